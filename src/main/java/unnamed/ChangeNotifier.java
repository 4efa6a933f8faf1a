/*
 * Delivers changed values to observing scopes in two steps. changed only queues a scope and value
 * pair under the queue's own monitor. drainPending later copies each pair into that scope's
 * changed set under lock, which is the same lock addScope takes to add to the observer list. The
 * class itself never reads or sets notifying.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Tells each observing scope of the values that changed for it (the notify pass is TaskDispatcher
 * kind 17). Changes that arrive while a pass runs wait in a queue; drainPending moves them onto
 * the scopes and says whether another pass is due.
 */
public final class ChangeNotifier {
    public final Object lock = new Object();
    public boolean notifying;
    public final ObjectList observers = new ObjectList();
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();

    public void addScope(ObservedScope scope) {
        synchronized (lock) {
            observers.add(scope);
        }
    }

    /** Queues a changed value for one scope; the next pass delivers it. */
    public void changed(ObservedScope scope, Object value) {
        synchronized (pending) {
            pending.add(new Object[]{scope, value});
        }
    }

    /** Moves the queued changes onto their scopes; true when there was any. */
    public boolean drainPending() {
        boolean any = false;
        while (true) {
            Object[] change;
            // Each pair is polled under the queue's monitor alone and only then added under lock.
            // So a thread calling changed never waits for lock while a drain runs.
            synchronized (pending) {
                change = pending.poll();
            }
            // An empty queue ends the loop, and any is still false when nothing had been queued at
            // all.
            if (change == null) {
                return any;
            }
            synchronized (lock) {
                ((ObservedScope) change[0]).changed.add(change[1]);
            }
            any = true;
        }
    }
}
