/*
 * Three forwarders to Kotlin's rounding; round and roundToInt make the same call.
 */
package unnamed;

import kotlin.math.MathKt;

/** Kotlin's rounding (kotlin.math roundToInt/roundToLong) under the names the layout code calls. */
public final class MathUtils {
    private MathUtils() {
    }

    /** x.roundToInt(); NaN throws, as in Kotlin. */
    public static int round(float x) {
        return MathKt.roundToInt(x);
    }

    public static int roundToInt(float x) {
        return MathKt.roundToInt(x);
    }

    public static long roundToLong(float x) {
        // Ties go toward positive infinity here too, so 2.5f gives 3, and NaN throws.
        return MathKt.roundToLong(x);
    }
}
