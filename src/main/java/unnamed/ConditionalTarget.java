/*
 * Pairs a callback with an enabled flag, rejecting a null callback at construction.
 */
package unnamed;

public final class ConditionalTarget {
    public final boolean enabled;
    public final Callback target;

    public ConditionalTarget(Callback target, boolean enabled) {
        target.getClass();
        this.enabled = enabled;
        this.target = target;
    }
}
