/*
 * Gets Column's measure policy for an arrangement and alignment inside the current composition,
 * through the app's Composer wrapper.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

/** a: Column's remembered measure policy (ColumnKt.columnMeasurePolicy). */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static ColumnMeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // 0 is passed as the changed flags, so the library compares its arguments itself. The cast
        // expects the returned policy to be a ColumnMeasurePolicy.
        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, 0);
        composer.sync();
        return policy;
    }
}
