/*
 * Keeps listener entries in an ArrayList, in the order added, open to direct changes by callers.
 */
package unnamed;

import java.util.ArrayList;

/** Callbacks registered for one kind of event; each is told the event with the argument it was registered with. */
public final class Registry {
    public final ArrayList<ListenerEntry> listeners = new ArrayList<>();
}
