/*
 * Gives TextUnit values as raw longs for Java. sp forwards its int to Dp.B.
 */
package unnamed;

/** Compose's text units as packed TextUnit values. */
public final class TextUnits {
    /** TextUnit.Unspecified. */
    public static final long Unspecified = 0L;

    private TextUnits() {
    }

    /** value.sp */
    public static long sp(int value) {
        return Dp.B(value);
    }
}
