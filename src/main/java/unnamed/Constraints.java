/*
 * Wraps the packed constraints long for equality and hashing. The static readers take a raw long
 * and hand it to ComposeThin.
 */
package unnamed;

/**
 * Compose's layout Constraints, a value class over a packed long; its members have mangled names,
 * so these hand them on: d hasBoundedWidth, j minWidth, h maxWidth, g maxHeight.
 */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /**
     * These readers work on a raw long and never read the field, so pass an instance's value.
     */
    public static boolean d(long constraints) {
        return ComposeThin.constraintsHasBoundedWidth(constraints);
    }

    public static int j(long constraints) {
        return ComposeThin.constraintsMinWidth(constraints);
    }

    public static int h(long constraints) {
        return ComposeThin.constraintsMaxWidth(constraints);
    }

    public static int g(long constraints) {
        return ComposeThin.constraintsMaxHeight(constraints);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another Constraints holding the same packed long; the same long inside any
        // other type does not match.
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the two halves, which keeps it consistent with equals on value.
        return Long.hashCode(value);
    }
}
