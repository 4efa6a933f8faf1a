/*
 * Collects release callbacks and runs them, newest first, when the view leaves its pool.
 */
package unnamed;

import java.util.ArrayList;

/**
 * androidx.customview's PoolingContainerListenerHolder (not served): the listeners a view in a
 * pooling container (a RecyclerView) is told to release its resources through.
 */
public final class PoolingListener {
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        // Removes the first equal entry only, so a listener added twice stays once.
        listeners.remove(listener);
    }

    /** Tells the listeners, the last added first, that the view is released from the pool. */
    public void onRelease() {
        // Counting down lets a listener remove itself without skipping those added before it.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).run();
        }
    }
}
