/*
 * Holds one runnable and lets it run at most once, however often run is called, beside a
 * Subscriptions object that callers share.
 */
package unnamed;

/** An action kept to run later, at most once. */
public final class PendingAction implements Runnable {
    private Runnable action;
    /** The subscribers that follow the action's source (DispatchFunction kind 16 registers one when a job ends). */
    public Subscriptions subscriptions = new Subscriptions();

    public PendingAction(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        // Clearing before running makes a second call, or a reentrant call from inside the action,
        // do nothing. The action is dropped even if it throws.
        Runnable current = action;
        action = null;
        if (current != null) {
            current.run();
        }
    }
}
