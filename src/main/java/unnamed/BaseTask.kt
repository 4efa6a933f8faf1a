/*
 * Running the task only completes its deferred, so every await, before or after the run, returns
 * once run has been called. A subclass that overrides run must call super, or its awaiters never
 * resume.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A task that is posted to run later (a Runnable on a handler or a queue) and that others can await
 * until it has run; [kind] tells the tasks of one queue apart.
 */
abstract class BaseTask(@JvmField val kind: Int) : Runnable {
    private val done = CompletableDeferred<Unit>()

    override fun run() {
        done.complete(Unit)
    }

    /** Suspends until the task has run. */
    suspend fun await() = done.await()
}
