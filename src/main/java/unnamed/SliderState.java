/*
 * Holds the slider value in a primitive float snapshot state, so the value is not boxed, and
 * composables that read it recompose when update sets a new one.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** The value a slider shows, as Compose state, so the slider redraws when a drag moves it. */
public final class SliderState {
    public final MutableFloatState value;

    public SliderState(float initial) {
        this.value = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }

    /** Moves the slider to value. */
    public static void update(SliderState state, float value) {
        state.value.setFloatValue(value);
    }
}
