/*
 * Two untyped fields fixed at construction and read through getValue and source(). The constructor
 * accepts null for either.
 */
package unnamed;

/** A value found by a lookup, with the source it came from (a cache, the network, ...). */
public final class SourcedValue {
    private final Object value;
    private final Object source;

    public SourcedValue(Object value, Object source) {
        this.value = value;
        this.source = source;
    }

    /** Null when the source had nothing under the key. */
    public Object getValue() {
        return value;
    }

    public Object source() {
        return source;
    }
}
