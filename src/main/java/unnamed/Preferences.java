/*
 * Holds process-wide flags as Compose snapshot state, so composables that read them recompose on
 * change, plus a volatile started flag that only goes from false to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/** App-wide UI flags that screens read as Compose state. */
public final class Preferences {
    private Preferences() {
    }

    /** Whether the hint is showing; ResetAfterDelayTask clears it a few seconds after its conditions hold. */
    public static final MutableState<Boolean> hintShown =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** A count that each call of ValueConverter's kind 6 raises by one. */
    public static final FloatState counter = new FloatState(PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F));

    /** Whether the optional features are switched on, as the settings store it; EnabledFlagCollector follows it. */
    public static final MutableState<Boolean> enabled =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Volatile, so a start on one thread is seen by reads on any other; nothing in this class sets
     * it back to false.
     */
    private static volatile boolean active;

    /** Whether the features were started; once started they stay so for the process. */
    public static boolean isActive() {
        return active;
    }

    /** Starts the features the switch turns on. */
    public static void activate() {
        active = true;
    }
}
