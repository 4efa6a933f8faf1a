/*
 * Carries a sync's outcome and what it runs through: SyncStats is an immutable tally of keys
 * processed, entries added and updated, and one SyncError per failed key, so progress is reported
 * by copying it with new counts. ActiveCounter bundles the fetch API, the store and the semaphore
 * that limits concurrent fetches.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Semaphore

/**
 * How far a sync is (ActiveCounterUpdater counts each key): keys [processed], entries [added] and [updated],
 * and the [errors] of the keys that failed.
 */
data class SyncStats(
    val processed: Int = 0,
    val added: Int = 0,
    val updated: Int = 0,
    val errors: List<SyncError> = emptyList(),
)

/** A key whose sync failed: its [id] and the [cause]. */
class SyncError(val id: String, val cause: Throwable)

/** What a sync fetches through and saves into: [permits] bound how many fetches run at once. */
class ActiveCounter(val permits: Semaphore, val api: Api, val cache: Store) {
    /** Fetches the entry a key refers to; null when there is none. */
    fun interface Api {
        suspend fun fetch(key: SongRef): SongItem?
    }

    /** Stores fetched entries, on its [dispatcher]. */
    interface Store {
        val dispatcher: CoroutineDispatcher

        fun save(item: SongItem, timeoutMillis: Long)
    }
}
