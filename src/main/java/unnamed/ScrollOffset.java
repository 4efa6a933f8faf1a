/*
 * Holds a scroll position for the Java side: the integer value and the maximum live in Compose
 * state so their readers recompose, while accumulator is a plain field that Compose does not
 * observe.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * A scroll position in whole pixels (as Compose's ScrollState keeps it): value between 0 and
 * maxValue, and in accumulator the part of the last delta below a pixel, added to the next one.
 */
public final class ScrollOffset {
    public final IntValue value;
    public final MutableFloatState maxValue;
    public float accumulator;

    public ScrollOffset(int initial, float maxValue) {
        this.value = new IntValue(initial);
        this.maxValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(maxValue);
    }
}
