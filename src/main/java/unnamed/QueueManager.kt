package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/** Where a queue manager's player comes from. */
class PlayerProviders(@JvmField val playerFactory: PlayerFactory)

/** What played last and where, as a new player takes it on. */
class PlaybackSnapshot(@JvmField val item: QueueItem?, @JvmField val positionMs: Long)

/**
 * A queue whose player its [providers]' factory makes when first needed, and which carries on from [session]:
 * a moment after start, the player loads what played last, where it was left (DelayedInitCoroutine).
 */
class QueueManager(@JvmField val providers: PlayerProviders, @JvmField val session: PlaybackSession) {
    @JvmField var player: PlayerController? = null

    fun playbackSnapshot(): PlaybackSnapshot = PlaybackSnapshot(session.item, session.positionMs)

    companion object {
        /** Waits until the queue's session plays. */
        @JvmStatic
        suspend fun awaitUpdates(owner: QueueManager) {
            owner.session.active.first { it }
        }
    }
}

/** kotlinx's delay under its short name. */
object ep6 {
    suspend fun v(millis: Long) = delay(millis)
}
