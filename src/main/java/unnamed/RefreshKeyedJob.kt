/*
 * A suspend job that requeues one cached download. Every check and the status change run while
 * holding manager.mutex, so concurrent refreshes of one key run one after another.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Resumes or retries the download stored under [key]: a paused, failed or cancelled download is queued
 * again and continues from the bytes it kept. A running, queued or completed one is left as it is.
 */
class RefreshKeyedJob(
    private val manager: CacheManager,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        manager.mutex.withLock {
            // A key present in jobs or queue returns before the database lookup.
            if (manager.jobs.containsKey(key) || key in manager.queue) return
            val entry = withContext(Dispatchers.IO) { manager.dao.find(key) } ?: return
            if (entry.status == CacheStatus.COMPLETED || entry.status.isActive) return
            // QUEUED is recorded before requeue hands the key on.
            manager.setStatus(key, CacheStatus.QUEUED, null)
            manager.requeue(key)
        }
    }
}
