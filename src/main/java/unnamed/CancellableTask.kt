/*
 * Wraps a kotlinx Job so callers see only isActive and cancel; launchTask launches the block in
 * the scope and wraps the Job it gets.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A launched coroutine (its Job) as the callers ask it: whether it still runs, and cancel. */
class CancellableTask(@JvmField val job: Job) {
    fun isActive(): Boolean = job.isActive

    /**
     * A null cause makes the Job use its default cancellation exception.
     */
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

/** Launches [block] in [scope]: the task that runs it. */
fun launchTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): CancellableTask = CancellableTask(scope.launch(block = block))
