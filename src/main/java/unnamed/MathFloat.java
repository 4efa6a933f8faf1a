package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Kotlin's number helpers: y Float.roundToInt(), G Int.coerceIn(min, max). */
public final class MathFloat {
    private MathFloat() {
    }

    public static int y(float value) {
        return MathKt.roundToInt(value);
    }

    public static int G(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
