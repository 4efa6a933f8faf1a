/*
 * Subclasses the snapshot int state implementation directly, so Java code can create one with a
 * starting value by calling new.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Compose's MutableIntState (what mutableIntStateOf builds; on Android its parcelable subclass),
 * starting at the value given.
 */
public final class IntValueState extends SnapshotMutableIntStateImpl {
    public IntValueState(int value) {
        super(value);
    }
}
