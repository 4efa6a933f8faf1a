/*
 * Boxes a packed Compose colour as a long; equality and hashing follow that long.
 */
package unnamed;

/** A Compose Color held as its packed long value, for code that boxes a colour (a CompositionLocal value). */
public final class PackedColor {
    /** Color.Black. */
    public static final long b = ComposeThin.black();
    /** Color.White. */
    public static final long c = ComposeHandOn.white();

    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the packed longs match, and hashCode agrees, so two boxes of one colour work
        // as the same map key.
        return other instanceof PackedColor && ((PackedColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
