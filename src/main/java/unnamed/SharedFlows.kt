/*
 * Makes EventChannels backed by a MutableSharedFlow built from the caller's buffer settings.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlows {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a null overflow suspends the sender. */
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?): EventChannel<T> =
        EventChannel(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND))
}
