/*
 * Java entry to Kotlin's float coerceIn: 5 within 0 to 1 gives 1, and a minimum above the maximum
 * throws.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range functions (kotlin.ranges) under the name the Java code calls. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** value.coerceIn(minimum, maximum). */
    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
