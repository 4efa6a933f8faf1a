package unnamed;

/** Where events go: each is accepted in the order it comes. */
public interface EventSink {
    void accept(Event event);
}
