/*
 * Wraps the policy from BoxKt.d in a LayoutPolicy. The BoxAlignment overload unwraps real and
 * delegates, so both overloads give the same policy for the same alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** boxMeasurePolicy: Box's measure policy for an alignment (BoxKt.d). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.d(alignment, propagateMinConstraints));
    }

    public static LayoutPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment.real, propagateMinConstraints);
    }
}
