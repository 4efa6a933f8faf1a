/*
 * Wraps a flow with a suspend transform that runs on each value. The kind constructor picks one of
 * three fixed extractions and first turns source into a flow through Stream.flowOf.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** [source] with each value turned by [transform]. */
class MappedStream(transform: suspend (Any?) -> Any?, source: Flow<*>) {
    @JvmField val stream: Flow<Any?> = source.map { transform(it) }

    /** [source] with each value turned by the mapping of [kind]: 4 a status's item, 5 a list's size, 6 a status's error. */
    constructor(source: Any, kind: Int) : this({ value ->
        when (kind) {
            // A kind other than 4, 5 or 6 throws only when the first value arrives, not at
            // construction, because the lambda runs inside map; a value of the wrong type fails
            // its cast at that point as well.
            4 -> (value as PlayerStatus).item
            5 -> (value as List<*>).size
            6 -> (value as PlayerStatus).error
            else -> throw IllegalStateException("MappedStream kind $kind")
        }
    }, Stream.flowOf(source))
}
