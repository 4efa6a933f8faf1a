/*
 * Wraps a snapshot int state behind plain get and set. A set tells the compositions that read the
 * value through get, so the screens that use it recompose.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** Compose's mutableIntStateOf as the home screen holds it: reads in composition are tracked. */
public final class IntValue {
    public final MutableIntState real;

    public IntValue(int initial) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public int get() {
        return real.getIntValue();
    }

    public void set(int value) {
        real.setIntValue(value);
    }
}
