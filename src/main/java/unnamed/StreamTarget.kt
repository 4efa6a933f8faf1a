/*
 * A functional interface, so a suspending lambda can serve as the target.
 */
package unnamed

/** Takes each value a flow emits (StreamCollector hands them on). */
fun interface StreamTarget {
    suspend fun receive(value: Any?)
}
