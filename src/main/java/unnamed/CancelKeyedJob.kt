/*
 * Stops, pauses or removes the cache entry under a key while holding the manager's mutex. When a
 * job is running for the key, it only records the requested status and cancels the job. When no
 * job is running, it works on the queue and the stored status directly. Mode 2 also deletes the
 * stored row on the IO dispatcher and then emits a message for the key after the lock is released.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Mode 0 cancels, mode 1 pauses and any other mode removes the entry stored under [key]. */
class CancelKeyedJob(private val manager: CacheManager, private val key: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val mode: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        val job = manager.mutex
        // The lock is held across the whole step, including the suspending DAO delete, so other
        // holders of this mutex never see the job map and stored rows halfway through a change.
        job.lock()
        try {
            val task = manager.jobs.get(key)
            if (task != null) {
                when (mode) {
                    0 -> {
                        // The requested status is stored before cancel(), so it is already present
                        // when the cancellation takes effect.
                        manager.requestedStatuses.put(key, CacheStatus.CANCELED)
                        task.cancel()
                    }

                    1 -> {
                        manager.requestedStatuses.put(key, CacheStatus.PAUSED)
                        task.cancel()
                    }

                    else -> {
                        // Mode 2 takes this branch too, so a running job is cancelled as CANCELED
                        // before its row is deleted below.
                        manager.requestedStatuses.put(key, CacheStatus.CANCELED)
                        task.cancel()
                    }
                }
            } else {
                when (mode) {
                    0 -> {
                        manager.removeQueued(key)
                        manager.setStatus(key, CacheStatus.CANCELED, null)
                    }

                    // Only an entry whose stored status is QUEUED is marked PAUSED, and it stays
                    // in the queue; any other status, or a missing row, is left as is.
                    1 -> if (manager.dao.find(key)?.status == CacheStatus.QUEUED) manager.setStatus(key, CacheStatus.PAUSED, null)

                    else -> {
                        manager.removeQueued(key)
                    }
                }
            }

            if (mode == 2) {
                val dao = manager.dao
                withContext(Dispatchers.IO) { dao.delete(key) }
            }
        } finally {
            job.unlock()
        }

        // The emit happens after unlock, so a suspending collector cannot keep the mutex held.
        if (mode == 2) manager.events.emit(StatusReporter.Message(key))
    }
}
