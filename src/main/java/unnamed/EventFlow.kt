/*
 * The shared flow has no replay, so a collector gets nothing sent before it started; with
 * DROP_OLDEST, send's tryEmit always succeeds.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Events as they happen, to each collector there at the time. Sending never waits: a collector that falls
 * [BUFFER] events behind loses the oldest.
 */
class EventFlow<T> private constructor(private val events: MutableSharedFlow<T>) : Flow<T> by events {
    constructor() : this(MutableSharedFlow(0, BUFFER, BufferOverflow.DROP_OLDEST))

    fun send(event: T) {
        events.tryEmit(event)
    }

    companion object {
        const val BUFFER = 64
    }
}
