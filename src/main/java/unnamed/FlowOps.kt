package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Flow operators as the media screens call them. */
object FlowOps {
    /** [flow] through [mapper], still a state flow (its value is the mapped current value), so a screen can collect it as state. */
    @JvmStatic
    fun map(flow: StateFlow<*>, mapper: (Any?) -> Any?): FlowRef = MappedStateFlow(flow, mapper)
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class MappedStateFlow(private val source: StateFlow<*>, private val mapper: (Any?) -> Any?) : StateFlow<Any?>, FlowRef {
    override val value: Any? get() = mapper(source.value)

    override val replayCache: List<Any?> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.map(mapper).distinctUntilChanged().collect(collector)
        error("a state flow never completes")
    }
}
