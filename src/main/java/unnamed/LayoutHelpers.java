package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Foundation's Spacer as the Java composables call it: spacer(composer, modifier). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(ViewModelRef.real(modifier), composer.real, 0);
        composer.sync();
    }
}
