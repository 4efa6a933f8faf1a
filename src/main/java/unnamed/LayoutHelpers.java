/*
 * Static composable helpers: a spacer that hands the app's modifier to Foundation's Spacer, and
 * the outlined home icon.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Foundation's Spacer as the Java composables call it: spacer(composer, modifier). */
public final class LayoutHelpers {
    /** The small icon before a home row's text (ComposableLambda3Impl). */
    public static VectorIcon smallIcon() {
        return MaterialIcons.outlinedHome();
    }

    private LayoutHelpers() {
    }

    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        // The changed flags are passed as 0, so Spacer compares its own arguments; sync then
        // follows the call on the app's composer.
        SpacerKt.Spacer(ViewModelRef.real(modifier), composer.real, 0);
        composer.sync();
    }
}
