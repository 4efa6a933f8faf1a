/*
 * isZero uses exact equality, so 1e-7 fails it, while isApproxZero accepts any magnitude below
 * 1e-6, such as -5e-7; NaN fails both.
 */
package unnamed;

public final class FloatChecks {
    private FloatChecks() {
    }

    /** Whether a change is too small to count: float rounding leaves differences below 1e-6 of a step. */
    /** Whether value is exactly zero. */
    public static boolean isZero(float value) {
        return value == 0.0F;
    }

    public static boolean isApproxZero(float value) {
        return Math.abs(value) < 1.0E-6F;
    }
}
