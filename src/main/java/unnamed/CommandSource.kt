/*
 * Wraps one Channel: producers call send or consume, and a single consumer loops over iterator to
 * take the commands in order.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/** A queue of commands for one consumer coroutine; handing one in never suspends the caller. */
class CommandSource(capacity: Int, overflow: BufferOverflow) {
    @JvmField val channel = Channel<Any?>(capacity, overflow)

    fun consume(command: Any?) {
        // The result of trySend is ignored, so a command that a full or closed channel refuses is
        // dropped without notice.
        channel.trySend(command)
    }

    /** Hands a value in without suspending, as the activity's link handling calls it. */
    fun send(command: Any?) = consume(command)

    operator fun iterator(): ChannelIterator<Any?> = channel.iterator()
}
