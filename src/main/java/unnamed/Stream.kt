/*
 * Lets code holding a bare continuation collect a flow, and unwraps the wrapper types to the Flow
 * inside them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow as the hand-written coroutine bodies collect it (ServiceStartupLambda, PlaybackCollector): collect (a under
 * its short name) runs the collection with the body as its continuation, and gives COROUTINE_SUSPENDED while it goes on.
 */
open class Stream(@JvmField val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        // The suspend lambda runs at once on the calling thread, with no dispatcher in between. If
        // the flow completes without suspending, its result comes back directly instead of
        // COROUTINE_SUSPENDED.
        val body: suspend () -> Unit = { flow.collect(collector) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    fun a(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? = collect(collector, continuation)

    /**
     * A value that is neither wrapper is cast to Flow here, so a non-Flow fails with
     * ClassCastException at this call rather than later.
     */
    companion object {
        /** The flow of [value]: a flow, a stream's or a mapped stream's. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun flowOf(value: Any): Flow<Any?> = when (value) {
            is Stream -> value.flow
            is MappedStream -> value.stream
            else -> value as Flow<Any?>
        }
    }
}
