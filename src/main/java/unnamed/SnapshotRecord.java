/*
 * Subclasses implement only copyFrom and copyWithTime. The final overrides keep every
 * snapshot-system call going to those two. The parameterless create stamps its copy with the id of
 * the snapshot current at the call.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Compose's StateRecord under the names the map-state copy uses: copyFrom is assign,
 * copyWithTime(id) is create(id). The snapshot system calls the real members.
 */
public abstract class SnapshotRecord extends StateRecord {
    protected SnapshotRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(SnapshotRecord value);

    public abstract SnapshotRecord copyWithTime(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        // A record that is not a SnapshotRecord throws ClassCastException here.
        copyFrom((SnapshotRecord) value);
    }

    @Override
    public final StateRecord create() {
        return copyWithTime(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return copyWithTime(snapshotId);
    }
}
