/*
 * Hands each event to one listener function: dispatch calls it directly, and close closes the
 * events channel.
 */
package unnamed

/** Hands the events sent to [events] to [listener], in order, until it is closed. */
class EventDispatcher(private val listener: (Event) -> Unit) {
    @JvmField val events = TaskChannel()

    fun close() = events.close()

    companion object {
        @JvmStatic
        fun dispatch(dispatcher: EventDispatcher, event: Event) = dispatcher.listener(event)
    }
}
