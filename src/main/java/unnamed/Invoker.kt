/*
 * Single-method suspend callback that takes and returns an untyped value.
 */
package unnamed

/** A suspend call with one argument (SuspendInvokeState is the state of one waiting invoke). */
fun interface Invoker {
    suspend fun invoke(argument: Any?): Any?
}
