/*
 * Holds Compose's MeasureScope and sends the calls Java cannot make, dp rounding and layout,
 * through MeasureHandOn, while isLookingAhead is read directly.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Compose's MeasureScope (the receiver of a layout's measure block) as the Java blocks type it;
 * each member hands on to the real scope.
 */
public final class MeasureScope {
    public final androidx.compose.ui.layout.MeasureScope real;

    public MeasureScope(androidx.compose.ui.layout.MeasureScope real) {
        this.real = real;
    }

    /** Dp.roundToPx: the dp value in whole pixels at the scope's density. */
    public int roundToPx(float dp) {
        return MeasureHandOn.roundToPx(real, dp);
    }

    public boolean isLookingAhead() {
        // True while Compose runs its lookahead measurement pass rather than the main one.
        return real.isLookingAhead();
    }

    /** layout(width, height, alignmentLines) { placement(placementScope) }. */
    @SuppressWarnings("unchecked")
    public androidx.compose.ui.layout.MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        // placement receives Compose's PlacementScope itself, untyped, so a Java block that places
        // children has to wrap it, for example in Measurer.
        return MeasureHandOn.layout(real, width, height, alignmentLines, placement);
    }
}
