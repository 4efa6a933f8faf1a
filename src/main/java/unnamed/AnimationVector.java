/*
 * Connects the snapshot system's StateRecord calls to the two abstract members a record class
 * implements. assign casts its argument and copies from it. Both create calls make a record
 * through newInstance, the no-argument one using the current snapshot's id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Compose's StateRecord (one snapshot's copy of a state value) under the names its copies use:
 * copyFrom is assign, newInstance(id) is create(id). The snapshot system calls the real members.
 */
public abstract class AnimationVector extends StateRecord {
    protected AnimationVector(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(AnimationVector other);

    public abstract AnimationVector newInstance(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        // The snapshot system assigns records of the same state, so the cast holds as long as
        // every record of that state is an AnimationVector.
        copyFrom((AnimationVector) value);
    }

    @Override
    public final StateRecord create() {
        return newInstance(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return newInstance(snapshotId);
    }
}
