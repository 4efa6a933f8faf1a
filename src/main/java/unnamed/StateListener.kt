/*
 * A functional interface, so a suspending lambda can serve as a listener, and onState may suspend.
 */
package unnamed

/** Takes each value a flow emits (StreamCollector hands them on). */
fun interface StateListener {
    suspend fun onState(value: Any?)
}
