package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow of values (kotlinx's MutableSharedFlow) under the name the components hold it by. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventChannel<T>(flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow
