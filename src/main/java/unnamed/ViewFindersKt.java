/*
 * Lets Java composables materialize a modifier or tag it with a layout id. ViewModelRef values are
 * unwrapped before Compose sees them, and the results are wrapped back.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutIdKt;

/** M materializeModifier (resolves composed modifiers for a node), K Modifier.layoutId(id). */
public final class ViewFindersKt {
    private ViewFindersKt() {
    }

    public static ViewModelRef M(Composer composer, androidx.compose.ui.Modifier modifier) {
        // Compose gets the real modifier, so composed elements inside a wrapper are resolved; sync
        // follows once the real composer has been used.
        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer.real, ViewModelRef.real(modifier));
        composer.sync();
        return ViewModelRef.of(materialized);
    }

    public static ViewModelRef K(androidx.compose.ui.Modifier modifier, Object layoutId) {
        return ViewModelRef.of(LayoutIdKt.layoutId(modifier, layoutId));
    }
}
