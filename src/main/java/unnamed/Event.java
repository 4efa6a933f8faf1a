package unnamed;

/** Something that happened, as the event sinks and dispatchers of the app pass it on. */
public interface Event {
}
