package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A setting's value as a StateFlow (CoroutineUtils.u), which the screens collect as state. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowValue(private val real: StateFlow<Any?>) : StateFlow<Any?> by real
