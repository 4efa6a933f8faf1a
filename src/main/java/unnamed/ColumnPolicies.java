/*
 * Makes the same LayoutKt.a call as ColumnLayout.columnMeasurePolicy. It returns the policy
 * unwrapped, typed as ColumnMeasurePolicy instead of ColumnPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

/** Column's measure policy (columnMeasurePolicy) as some composables call it; see LayoutKt.a. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return LayoutKt.a(arrangement, alignment, composer, changed);
    }
}
