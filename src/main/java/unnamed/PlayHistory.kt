/*
 * Records each item that starts playing into a database table through a coroutine on the IO
 * dispatcher. After each insert, it emits the item on the inherited event flow. It serves the
 * newest entries back and prunes old rows as it goes.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What was played, newest first: an entry each time an item starts playing; [eventFlow] tells each as it is recorded. */
class PlayHistory(driver: SqlDriver) : BackHandler<QueueItem>(EventFlow()) {
    private val database = PlayHistoryDatabase(driver)
    /**
     * The counter lives in memory and starts at zero for each instance, so the first prune comes
     * on this instance's 50th record.
     */
    private val writes = java.util.concurrent.atomic.AtomicInteger()

    suspend fun record(item: QueueItem, playedAt: Long = System.currentTimeMillis()) = withContext(Dispatchers.IO) {
        database.insert(item.id, item.title, item.artist, playedAt)
        // The item is sent after the insert, so a listener that reads recent() right away sees the
        // new row.
        eventFlow.send(item)
        // Keeps the history to about a year, pruned on every 50th entry instead of on each.
        if (writes.incrementAndGet() % 50 == 0) database.deleteOlderThan(playedAt - MAX_AGE_MS)
    }

    suspend fun recent(limit: Int = 100): List<PlayHistoryEntry> = withContext(Dispatchers.IO) {
        database.recent(limit.toLong())
    }

    /** Records each item of [player] as it starts to play, again when it is played anew or repeated. */
    suspend fun observe(player: MediaPlayerController) {
        // Suspends while player.started keeps emitting, recording each item in turn.
        player.started.collect { item -> record(item) }
    }

    companion object {
        /**
         * 365 days in milliseconds: 31536000000.
         */
        const val MAX_AGE_MS = 365L * 24 * 60 * 60 * 1000
    }
}
