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
}
