/*
 * Checks the bit layout of doubles and computes a base-2 logarithm rounded up. log2 reads the
 * exponent with Math.getExponent and uses isPowerOfTwo to decide whether to add one; very small
 * values are scaled and handled by a recursive call.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * Zero counts as an integer; otherwise x is whole when the lowest set significand bit, placed
     * at 52 minus its trailing zeros, lies no deeper than the exponent, so no bit sits below the
     * binary point.
     */
    public static boolean isMathematicalInteger(double x) {
        return CoroutineLauncher.isFinite(x) && (x == 0.0 || 52 - Long.numberOfTrailingZeros(CoroutineLauncher.getSignificand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        // Only positive finite values qualify; zero, negatives, infinities and NaN return false.
        if (x > 0.0 && CoroutineLauncher.isFinite(x)) {
            long bits = CoroutineLauncher.getSignificand(x);
            // bits & (bits - 1) is zero exactly when at most one bit of the significand is set.
            return (bits & bits - 1L) == 0L;
        } else {
            return false;
        }
    }

    public static int log2(double x) {
        // The mode is fixed to CEILING, so the result is the smallest integer n with 2^n >= x.
        RoundingMode rounding = RoundingMode.CEILING;
        // Zero, negative, infinite and NaN inputs fail this condition.
        ResultChecks.requireArgument("x must be positive and finite", x > 0.0 && CoroutineLauncher.isFinite(x));
        int exponent = Math.getExponent(x);
        // At or above -1022, x is normal and getExponent gives floor(log2 x). Example: 5.0 has
        // exponent 2 and isn't a power of two, so 3 is returned; 4.0 returns 2, and 0.75 returns
        // 0.
        if (Math.getExponent(x) >= -1022) {
            boolean increment = false;
            switch (rounding) {
                case UNNECESSARY:
                    ParcelUtils.checkRoundingUnnecessary(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        increment = !isPowerOfTwo(x);
                    }
                    break;
                case UP:
                    if (exponent >= 0) {
                        increment = !isPowerOfTwo(x);
                    }
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double xScaled = x;
                    long significand = Double.doubleToRawLongBits(x) & 4503599627370495L;
                    xScaled = Double.longBitsToDouble(significand | 4607182418800017408L);
                    increment = xScaled * xScaled > 2.0;
                    break;
                default:
                    throw new AssertionError();
            }

            return increment ? exponent + 1 : exponent;
        } else {
            // Subnormal x is multiplied into the normal range, and the same power of two is
            // subtracted from the result.
            return log2(x * 4.503599627370496E15) - 52;
        }
    }
}
