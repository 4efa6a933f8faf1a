package unnamed;

/** An action kept to run later, at most once. */
public final class PendingAction implements Runnable {
    private Runnable action;
    /** The subscribers that follow the action's source (DispatchFunction kind 16 removes one when its job ends). */
    public Subscriptions subscriptions = new Subscriptions();

    public PendingAction(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        Runnable current = action;
        action = null;
        if (current != null) {
            current.run();
        }
    }
}
