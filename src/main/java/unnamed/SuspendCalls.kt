/*
 * Applies a collection of suspend actions to one Cache, strictly one after another; an empty
 * collection does nothing, and a call that throws stops the ones after it.
 */
package unnamed

/** Runs suspend calls on the playlist store (SuspendStateMachine keeps the store and the calls left while one waits). */
object SuspendCalls {
    /** Runs each of [calls] on [cache], in order, each after the one before has finished. */
    @JvmStatic
    suspend fun run(cache: Cache, calls: Collection<suspend (Cache) -> Unit>) {
        for (call in calls) call(cache)
    }
}
