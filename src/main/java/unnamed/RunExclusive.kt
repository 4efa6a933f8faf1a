/*
 * Runs suspend blocks one at a time for each key, with one Mutex per key, kept in a shared map
 * only while callers hold it or wait for it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One lock per key, with the number of callers holding or waiting for it. */
private class KeyLock {
    val mutex = Mutex()
    var users = 0
}

private val keyLocks = HashMap<String, KeyLock>()

/** Runs [block] while no other runExclusive of the same [key] runs; other keys run alongside. */
suspend fun <T> runExclusive(key: String, block: suspend () -> T): T {
    val lock = synchronized(keyLocks) {
        // The user is counted under the map's lock before waiting, so the entry stays while anyone
        // is queued for it.
        keyLocks.getOrPut(key) { KeyLock() }.also { it.users++ }
    }
    try {
        return lock.mutex.withLock { block() }
    } finally {
        synchronized(keyLocks) {
            // The last user removes the entry; a later call makes a fresh one.
            if (--lock.users == 0) {
                keyLocks.remove(key)
            }
        }
    }
}
