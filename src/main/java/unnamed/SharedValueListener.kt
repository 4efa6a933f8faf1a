/*
 * A suspending one-method callback that Kotlin lambdas convert to; the caller waits while onValue
 * suspends.
 */
package unnamed

/** Takes each value a flow emits (StreamCollector hands them on). */
fun interface SharedValueListener {
    suspend fun onValue(value: Any?)
}
