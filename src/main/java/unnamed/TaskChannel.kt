/*
 * Wraps an unlimited channel so senders never suspend, while a single consumer takes values with
 * receive or TaskChannelIterator.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/** A queue of tasks or events that one coroutine takes in turn; sending never waits. */
class TaskChannel : TaskSender {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    override fun send(value: Any?) {
        // With unlimited capacity this fails only after close, and the value is then dropped.
        channel.trySend(value)
    }

    fun close() {
        channel.close()
    }

    companion object {
        /** The next value of [channel], waiting for one. */
        @JvmStatic
        suspend fun receive(channel: TaskChannel): Any? = channel.channel.receive()
    }
}
