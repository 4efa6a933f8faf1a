/*
 * Static wrappers over Compose's snapshot state factories.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's state builders under the names the components call them by. */
public final class Builders {
    private Builders() {
    }

    /** mutableStateOf(value), with Compose's default (structural) equality. */
    public static <T> MutableState<T> mutableState(T value) {
        // Under structuralEqualityPolicy, writing a value that equals the current one counts as no
        // change, so readers do not recompose.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState mutableIntState(int value) {
        // An int-specialised state that holds its value without boxing.
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
