/*
 * A suspend callback that takes one value at a time, so accepting a value may suspend.
 */
package unnamed

/** Takes each value a flow emits (StreamCollector hands them on). */
fun interface ValueConsumer {
    suspend fun accept(value: Any?)
}
