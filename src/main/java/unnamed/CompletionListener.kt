/*
 * Completes the deferred with Unit; calls after the first change nothing.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Queued behind earlier commands; completing it tells the waiter that everything before it is done. */
class CompletionListener(private val deferred: CompletableDeferred<Any?>) {
    fun complete() {
        deferred.complete(Unit)
    }
}
