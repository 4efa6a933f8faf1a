package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** [source] with each value turned by [transform]. */
class MappedStream(transform: suspend (Any?) -> Any?, source: Flow<*>) {
    @JvmField val stream: Flow<Any?> = source.map { transform(it) }
}
