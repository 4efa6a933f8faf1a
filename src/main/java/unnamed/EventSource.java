/*
 * Holds one event flow, shared by every sender and collector.
 */
package unnamed;

/** Where the app's screens send their events (each collector sees those sent while it collects). */
public final class EventSource {
    public final EventFlow<Object> events = new EventFlow<>();
}
