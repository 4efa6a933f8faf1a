/*
 * Keeps one listener in a volatile field, so a clear to null on one thread is seen by every thread
 * that reads the field afterwards.
 */
package unnamed;

/** Holds one listener; cleared when the listener must no longer be called. */
public final class ListenerHolder {
    public volatile Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
