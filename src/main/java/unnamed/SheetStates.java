/*
 * Creates and remembers a modal bottom sheet state through material3 and wraps it for Java.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;

/**
 * material3's rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) as the Java
 * composables call it: a(changed, defaults, composer), where defaults bit 0 and 1 leave those two
 * parameters at Compose's defaults (false, always confirm).
 */
public final class SheetStates {
    private SheetStates() {
    }

    public static SheetState a(int changed, int defaults, Composer composer) {
        // defaults | 3 sets both default bits whatever the caller passes, so the literal false and
        // null are always replaced by Compose's defaults.
        SheetState state = new SheetState(ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer.real, changed, defaults | 3));
        composer.sync();
        return state;
    }
}
