/*
 * Remembers where long items were left and seeks back there when one is played again. follow runs
 * two collectors together. One watches player status changes and records or forgets a position per
 * item id in a concurrent map. The other takes each played item from the history flow, uses up its
 * stored position and launches a seek on the player's scope.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Lets a long item that is played again go on from where it was left. While the player moves from item to
 * item this notes where each one was left; when the history records an item that was left partway, the
 * player seeks there.
 */
class PlayAgainHandler(
    private val player: MediaPlayerController,
    private val played: Flow<QueueItem>,
    private val log: Logger?,
) {
    /** Where each item was left, by item id; an item that was finished or barely begun has none. */
    private val leftAt = ConcurrentHashMap<String, Long>()

    /** Follows the player and the history until the caller's scope ends. */
    suspend fun follow(): Unit = coroutineScope {
        // The status collector runs as a child, so both collectors stop together when follow is
        // cancelled. follow does not return on its own while the flows keep going.
        launch { noteWhereLeft() }
        played.collect { item -> resume(item) }
    }

    private suspend fun noteWhereLeft() {
        var last: PlayerStatus? = null
        player.status.collect { status ->
            val before = last
            val item = before?.item
            // An item counts as left only when the current item's id differs from the previous
            // one. A status update for the same id, such as a replay of that item, records
            // nothing.
            if (item != null && item.id != status.item?.id) {
                val duration = before.durationMs
                // The position comes from the last status seen before the change, which is the
                // final known place in the item that was left.
                val position = before.positionAt()
                // Example: a 45-minute item (2700000 ms) left at 600000 ms is stored. Left at
                // 2690000 ms, within 30 s of the end, its entry is removed. A 5-minute item is
                // never stored.
                if (duration >= MIN_DURATION_MS && position >= MARGIN_MS && position <= duration - MARGIN_MS) {
                    leftAt[item.id] = position
                } else {
                    leftAt.remove(item.id)
                }
            }
            // last is updated after the comparison, so each status is compared with the one before
            // it.
            last = status
        }
    }

    private fun resume(item: QueueItem) {
        // Removing the entry makes a stored position apply once. Playing the item again starts
        // from the beginning unless it was left partway again.
        val position = leftAt.remove(item.id) ?: return
        log?.log(LogLevel.INFO, "playing ${item.id} again from $position ms", null)
        // The player is driven from its own thread.
        player.scope.launch { player.seekTo(position) }
    }

    companion object {
        /** Items shorter than this (most songs) start from the beginning each time. */
        const val MIN_DURATION_MS = 10L * 60 * 1000

        /** A position this near the start or the end counts as not begun or as finished. */
        const val MARGIN_MS = 30_000L
    }
}
