/*
 * Pairs a reorder adapter with a snapshot int counter. After the adapter's items change,
 * invalidate(true) bumps the counter, so Compose code that reads version recomposes.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * A reorderable list's controller: a drag moves the item in the adapter (ComposeSwitchLambda case
 * 24), then invalidate makes the list read its items again.
 */
public final class ListController {
    public final ReorderAdapter adapter;
    /** Bumped by invalidate(true); the list reads it, so it recomposes with the new order. */
    public final MutableIntState version = SnapshotIntStateKt.mutableIntStateOf(0);

    public ListController(ReorderAdapter adapter) {
        this.adapter = adapter;
    }

    /** changed: the adapter's items changed, so the list must show them again. */
    public void invalidate(boolean changed) {
        if (changed) {
            // Each change adds 1, so 0 becomes 1; invalidate(false) leaves version untouched and
            // nothing recomposes.
            version.setIntValue(version.getIntValue() + 1);
        }
    }
}
