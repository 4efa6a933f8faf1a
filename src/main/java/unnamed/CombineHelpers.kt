/*
 * Turns the streams into one flow. Once collected, it hands the collector a transformed array of
 * every stream's latest value each time any stream emits.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** kotlinx's combine(flows, transform).collect(collector) as the bodies call it. */
object CombineHelpers {
    @JvmStatic
    suspend fun combineInto(collector: FlowCollector<Any?>, transform: suspend (Array<Any?>) -> Any?, streams: Array<DataStream>) =
        combine(streams.toList()) { values: Array<Any?> -> transform(values) }.collect(collector)
}
