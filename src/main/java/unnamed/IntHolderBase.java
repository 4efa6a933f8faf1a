/*
 * Base class for types that carry one immutable int, set by their subclasses.
 */
package unnamed;

/** Holds one int given at construction. */
public abstract class IntHolderBase {
    public final int value;

    protected IntHolderBase(int value) {
        this.value = value;
    }
}
