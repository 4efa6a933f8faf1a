/*
 * Holds a fixed event kind; deliver calls the listener's onEvent with the given time and id, plus
 * that kind.
 */
package unnamed;

/** What an analytics listener is told by one event; kind names the renderer event, as the listener reads it. */
public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }

    public void deliver(AnalyticsDispatcher.Listener listener, AnalyticsDispatcher.EventTime time, int eventId) {
        listener.onEvent(time, eventId, kind);
    }
}
