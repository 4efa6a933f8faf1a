package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of [streams] put together by [combiner] each time one of them changes; [kind] tells the combinations apart. */
class CombinedStream(
    streams: Array<DataStream>,
    @JvmField val kind: Int,
    combiner: suspend (Array<Any?>) -> Any?,
) : Flow<Any?> by combine(streams.toList(), { values: Array<Any?> -> combiner(values) }) {
    /** The latest values of two flows or streams put together by [combiner]. */
    constructor(first: Any, second: Any, combiner: (Any?, Any?) -> Any?) :
        this(arrayOf(Stream.flowOf(first), Stream.flowOf(second)), -1, { values -> combiner(values[0], values[1]) })
}
