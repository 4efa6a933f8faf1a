/*
 * Passes its int straight to IntHolderBase and adds no behavior of its own.
 */
package unnamed;

public final class BoundedIntHolder extends IntHolderBase {
    public BoundedIntHolder(final int value) {
        super(value);
    }
}
