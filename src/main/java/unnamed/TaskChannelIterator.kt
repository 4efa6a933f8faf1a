/*
 * Iterates a TaskChannel's values. Call hasNext before each next, as the channel iterator
 * requires; hasNext is false once the channel is closed and drained.
 */
package unnamed

/** Walks the values of a TaskChannel until it is closed: hasNext waits for the next one. */
class TaskChannelIterator(channel: TaskChannel) {
    private val iterator = channel.channel.iterator()

    suspend operator fun hasNext(): Boolean = iterator.hasNext()

    operator fun next(): Any? = iterator.next()
}
