/*
 * Implementers write only accept; emit forwards every event to it, whatever the sticky flag says.
 */
package unnamed;

/** Where events go: each is accepted in the order it comes. */
public interface EventSink {
    void accept(Event event);

    /** Accepts an event as a producer hands it on; sticky ones would be kept for later sinks, which this sink has none of. */
    default void emit(Event event, boolean sticky) {
        accept(event);
    }
}
