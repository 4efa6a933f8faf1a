/*
 * Wraps one suspending step so the loading flag becomes false on every exit, including a failure
 * or a cancellation. The failure or cancellation still propagates to the caller.
 */
package unnamed

/** Runs a step of the app that a loading flag follows (DelayedSuspension keeps the flag and the app's parts while it waits). */
object SourceEmitter {
    /** Runs [step] on [owner], then clears [loading] (false), whether the step ended or failed. */
    @JvmStatic
    suspend fun emit(owner: AppComponents, loading: ImportSource, step: suspend (AppComponents) -> Unit) {
        try {
            step(owner)
        } finally {
            loading.setValue(false)
        }
    }
}
