/*
 * Adapts clipping and a track row's menu for Java screens; sized unwraps the ShapeValue and hands
 * the modifier and the Shape to RoundedCorners.s.
 */
package unnamed;

/** sized: Modifier.clip(shape) as the media screens call it (RoundedCorners.s). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ViewModelRef sized(androidx.compose.ui.Modifier modifier, ShapeValue shape) {
        return RoundedCorners.s(modifier, shape.real);
    }

    /** A track row's overflow menu: the trigger's entries behind a menu button (ComposeMediaUiKt.ShowEmptyState); bit 1 of defaults leaves the modifier out. */
    public static void showMenu(PageTrigger trigger, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        // Hands trigger.entries to ShowEmptyState with change mask 0, so the entries are compared
        // on each recomposition.
        ComposeMediaUiKt.ShowEmptyState(trigger.entries, composer, 0);
    }
}
