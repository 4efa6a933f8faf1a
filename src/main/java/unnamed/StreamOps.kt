/*
 * The capacity goes straight to Flow.buffer, whose overflow then suspends the emitter unless the
 * capacity itself asks for conflation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/** Flow.buffer under the name the bodies call; a capacity of -1 (Channel.CONFLATED) keeps only the latest value. */
object StreamOps {
    @JvmStatic
    fun buffered(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)
}
