/*
 * Wraps a single value so it can be passed as one object.
 */
package unnamed;

/** One value handed on as is. */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
