/*
 * clamp boxes the value and calls Kotlin's coerceIn; a value outside the range gives the nearer
 * bound, so 1.5 in 0..1 gives 1.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** Kotlin's Float.coerceIn(range) as the Java callbacks call it. */
public final class Floats {
    private Floats() {
    }

    public static float clamp(float value, ClosedFloatingPointRange<Float> range) {
        return RangesKt.coerceIn(Float.valueOf(value), range);
    }
}
