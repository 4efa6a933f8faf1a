/*
 * Forwards a float straight to Dp.format, so both give the same text.
 */
package unnamed;

/** The Dp text form ("16.0.dp", NaN as "Dp.Unspecified") under the name DpOffset calls it by. */
public final class DpFormatter {
    private DpFormatter() {
    }

    public static String format(float value) {
        return Dp.format(value);
    }
}
