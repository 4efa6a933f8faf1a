/*
 * Brings one song reference up to date in a cache and records the outcome in a shared SyncStats
 * flow. If the stored session already matches the reference's revision and stamp, it only counts
 * the item. Otherwise it fetches the song under one of the pool's permits and saves it on the
 * cache's dispatcher. It then counts the item as added or updated, depending on whether a session
 * existed before. Failures are appended as SyncError entries, while cancellation is passed
 * through.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class ActiveCounterUpdater(
    private val sessions: Map<String, SongItem>,
    private val key: SongRef,
    private val stateFlow: MutableStateFlow<SyncStats>,
    private val pool: ActiveCounter,
    private val timeoutMillis: Long,
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val existing = sessions[key.id]
            // Nothing to do when the stored entry is already current.
            if (existing != null && existing.revision == key.revision && existing.stamp == key.stamp) {
                stateFlow.update { it.copy(processed = it.processed + 1) }
                return
            }
            // The pool's permits cap how many fetches run at once across all updaters sharing this
            // pool.
            val fetched = pool.permits.withPermit { pool.api.fetch(key) }
            // A null fetch is counted as processed, but not as added, updated or an error.
            if (fetched == null) {
                stateFlow.update { it.copy(processed = it.processed + 1) }
                return
            }
            val cache = pool.cache
            withContext(cache.dispatcher) { cache.save(fetched, timeoutMillis) }
            stateFlow.update {
                if (existing == null) {
                    it.copy(processed = it.processed + 1, added = it.added + 1)
                } else {
                    it.copy(processed = it.processed + 1, updated = it.updated + 1)
                }
            }
        } catch (e: CancellationException) {
            // The coroutines cancellation type aliases this class, so coroutine cancellation is
            // rethrown here and never recorded as a sync error.
            throw e
        } catch (e: Throwable) {
            // If the surrounding scope was cancelled, this throws, so failures caused by shutdown
            // are not recorded as errors.
            scope.coroutineContext.ensureActive()
            stateFlow.update { it.copy(errors = it.errors + SyncError(key.id, e)) }
        }
    }
}
