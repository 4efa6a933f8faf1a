/*
 * Holds a picture's zoom as snapshot float state, so Compose readers update when scale changes.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** A picture that can be zoomed: scale as Compose state (1 shows it whole). */
public final class ZoomItem {
    public final MutableFloatState scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
}
