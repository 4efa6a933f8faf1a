/*
 * Keeps a host's listeners and runs one event against each of them.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Listeners of one host; an event added here goes to every listener there is. */
public final class ObserverRegistry {
    /**
     * Copy-on-write, so a listener added or removed while addObserver loops cannot disturb that
     * loop.
     */
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        // Removes one equal entry; the same listener added twice stays registered once.
        listeners.remove(listener);
    }

    /** Hands the event (a call to make on a listener) to each listener. */
    public void addObserver(Consumer<Object> event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
