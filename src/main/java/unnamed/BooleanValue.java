/*
 * Read-only state that reports the boolean fixed at construction, boxed on each getValue call.
 */
package unnamed;

public final class BooleanValue implements ReadOnlyState {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
