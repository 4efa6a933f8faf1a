/*
 * Pairs a Registry callback with the fixed argument it was registered with; both fields are final,
 * so an entry never changes once it is made.
 */
package unnamed;

/** One registration of a Registry: the callback, called with the event and argument. */
public final class ListenerEntry {
    public final Callback callback;
    public final Object argument;

    public ListenerEntry(Callback callback, Object argument) {
        this.callback = callback;
        this.argument = argument;
    }
}
