/*
 * Gets Column's measure policy from LayoutKt.a using the caller's composer and changed flags, and
 * wraps the result in a ColumnPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** columnMeasurePolicy: Column's remembered measure policy (LayoutKt.a). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(LayoutKt.a(arrangement, alignment, composer, changed));
    }
}
