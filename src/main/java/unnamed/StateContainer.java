/*
 * Holds one SnapshotStateList, created with the container. Because the field is final, callers
 * always reach that same list through real.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A container of snapshot state: Compose's SnapshotStateList (what mutableStateListOf() builds),
 * empty at first; real is the list, whose changes recompose the readers.
 */
public final class StateContainer {
    public final SnapshotStateList real = new SnapshotStateList();
}
