/*
 * Another entry point to Column's measure policy. It forwards all four arguments to
 * ColumnLayout.columnMeasurePolicy, so the result is LayoutKt.a's policy wrapped in a
 * ColumnPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** policy: Column's remembered measure policy for an arrangement and a horizontal alignment (ColumnLayout). */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
