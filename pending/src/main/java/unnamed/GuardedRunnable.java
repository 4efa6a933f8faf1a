/*
 * Runs a callback on behalf of an Optional, but only while this runnable is the Optional's current
 * entry. It computes the value and completes the Optional only if a compare-and-set replaces this
 * runnable with the result.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final Output callback;
    public final Optional state;

    public GuardedRunnable(Optional optional, Output callback) {
        this.state = optional;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Optional optional = this.state;
        if (optional.current == this) {
            Object compute = Optional.computeValue(this.callback);
            if (Optional.STATE.compareAndSet(optional, this, compute)) {
                Optional.complete(optional, false);
            }
        }
    }
}
