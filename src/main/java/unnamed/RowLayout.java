/*
 * Fetches Row's measure policy for an arrangement and a vertical alignment from Compose through
 * the wrapped composer, wraps it as a RowPolicy, and calls composer.sync() before returning it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy: Row's remembered measure policy (foundation.layout RowKt.rowMeasurePolicy). */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The caller's changed bits are dropped, and 0 goes in their place.
        RowPolicy policy = new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, 0));
        composer.sync();
        return policy;
    }
}
