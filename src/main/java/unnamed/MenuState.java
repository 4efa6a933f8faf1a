/*
 * Holds at most one PendingAction, which callers set directly and reset clears to null.
 */
package unnamed;

/** The text toolbar's action mode callback state: an action left to run when the mode ends. */
public final class MenuState {
    public PendingAction pending;

    /** Forgets the pending action. */
    public void reset() {
        pending = null;
    }
}
