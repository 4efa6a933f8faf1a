/*
 * Static helpers for a Box without children. draw emits foundation's Box with the unwrapped
 * modifier and 0 as its flags, then syncs the shared composer. box makes the same call under
 * another name. boxPolicy unwraps a ColorTokens alignment for BoxLayout.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/**
 * Foundation's content-less Box as the screens call it: draw(modifier, composer, changed) lays out
 * and draws only what the modifier gives (a sized, coloured bar or placeholder).
 */
public final class ButtonHelper {
    private ButtonHelper() {
    }

    public static void draw(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(ViewModelRef.real(modifier), composer.real, 0);
        composer.sync();
    }

    /** Box's measure policy for an alignment, as the home screen types both. */
    public static LayoutPolicy boxPolicy(ColorTokens alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment.real, propagateMinConstraints);
    }

    /** A content-less Box (as draw). */
    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        draw(modifier, composer, changed);
    }
}
