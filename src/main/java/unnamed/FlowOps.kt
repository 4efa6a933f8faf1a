/*
 * Adapts loose inputs, turned into flows by Stream.flowOf, to kotlinx flow operators and wraps the
 * results in Stream. map instead returns a MappedStateFlow, which stores no mapped value: it calls
 * mapper on the source's current value at each read.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Flow operators as the media screens call them. */
object FlowOps {
    /** [flow] through [mapper], still a state flow (its value is the mapped current value), so a screen can collect it as state. */
    @JvmStatic
    fun map(flow: StateFlow<*>, mapper: (Any?) -> Any?): FlowRef = MappedStateFlow(flow, mapper)

    /** [flow] (a flow, a [Stream] or a [MappedStream]) without a value equal to the one before, as a stream a body collects. */
    @JvmStatic
    fun distinct(flow: Any): Stream = Stream(Stream.flowOf(flow).distinctUntilChanged())

    /** The latest values of three flows or streams put together by [transform] each time one of them changes. */
    @JvmStatic
    fun combine(first: Any, second: Any, third: Any, transform: (Any?, Any?, Any?) -> Any?): Stream =
        Stream(kotlinx.coroutines.flow.combine(Stream.flowOf(first), Stream.flowOf(second), Stream.flowOf(third)) { a, b, c -> transform(a, b, c) })

    /** Hands each value of [flow] to [action], cancelling the action still running for the one before, in the body [continuation]. */
    @JvmStatic
    fun collectLatest(flow: Any, action: HostActionLambda, continuation: Continuation<*>): Any? {
        // startCoroutineUninterceptedOrReturn runs the body at once on the caller's thread. It
        // returns COROUTINE_SUSPENDED when collecting suspends, and the caller's continuation is
        // resumed when the body ends.
        val body: suspend () -> Unit = { Stream.flowOf(flow).collectLatest { action.invoke(it) } }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class MappedStateFlow(private val source: StateFlow<*>, private val mapper: (Any?) -> Any?) : StateFlow<Any?>, FlowRef {
    override val value: Any? get() = mapper(source.value)

    /**
     * Always one element, the current mapped value, as a state flow's replay cache has; mapper
     * runs again for it.
     */
    override val replayCache: List<Any?> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // Two source values that map to equal results reach the collector only once.
        source.map(mapper).distinctUntilChanged().collect(collector)
        // Reached only if the source's collection returns, which a StateFlow's never does
        // normally.
        error("a state flow never completes")
    }
}
