/*
 * Holds a lazily made player, the playback session it resumes from, and paged queue state. load
 * replaces the queue and starts an item, applyPending plays the item a page load marked pending,
 * and awaitUpdates suspends until the session is active.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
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
    /**
     * Null until the factory makes one; every load call uses ?. so nothing plays while it is null.
     */
    @JvmField var player: PlayerController? = null

    /**
     * Reads the session at call time; later changes to the session do not reach the snapshot.
     */
    fun playbackSnapshot(): PlaybackSnapshot = PlaybackSnapshot(session.item, session.positionMs)

    /** Whether the queue follows its player; off while a new queue replaces it. */
    @JvmField var active = true

    fun setActive(value: Boolean) {
        active = value
    }

    // The queue as a paged list (PlayerActionCoroutine step 5): its items, the loader of its next page (a superseded
    // loader's page is dropped), where it is, whether a page loads, and the item play goes on at once a page is in.
    @JvmField val store = QueueStore()
    @JvmField var activeLoader: PageLoader? = null
    @JvmField var paging: PagingState? = null
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val positions = PlayOrder()
    @JvmField var pendingIndex = -1
    @JvmField var resetPending = false
    @JvmField var scrollPending = false

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /** Plays the pending item of [store]: from its start when [resetPending], else where the session left off. */
    suspend fun applyPending() {
        // The cast expects store to hold a QueueState; an index of -1 or past the end returns here
        // and leaves pendingIndex as it was.
        val item = (store.state as QueueState).items.getOrNull(pendingIndex) ?: return
        // Cleared before the suspending load, so a second call during it finds nothing pending.
        pendingIndex = -1
        player?.load(item, if (resetPending) 0L else session.positionMs, null)
    }

    companion object {
        /** Kotlin's load with defaults (mask): [items] become the queue, whose item [startIndex] the player loads at [positionMs]. */
        @JvmStatic
        suspend fun load(owner: QueueManager, items: List<*>, startIndex: Int, positionMs: Long, a: Any?, b: Any?, mask: Int) {
            val queue = items.filterIsInstance<QueueItem>()
            // Example: three items and startIndex 5 store index 2, and an empty list stores -1.
            owner.store.state = QueueState(queue, if (queue.isEmpty()) -1 else startIndex.coerceIn(0, queue.size - 1))
            val item = queue.getOrNull(startIndex) ?: return
            owner.player?.load(item, positionMs, null)
        }

        /** Waits until the queue's session plays. */
        @JvmStatic
        suspend fun awaitUpdates(owner: QueueManager) {
            // Returns at the first true value the flow emits, suspending until then.
            owner.session.active.first { it }
        }
    }
}

/** kotlinx's delay under its short name. */
object ep6 {
    /**
     * Suspends the coroutine without blocking its thread; cancellation ends the wait with an
     * exception.
     */
    suspend fun v(millis: Long) = delay(millis)
}
