/*
 * Forwards to LayoutHelpers.spacer with the arguments unchanged, so these screens place the same
 * spacer as LayoutHelpers does.
 */
package unnamed;

/** Foundation's Spacer as some screens call it: place(composer, modifier), as LayoutHelpers.spacer. */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void place(Composer composer, androidx.compose.ui.Modifier modifier) {
        LayoutHelpers.spacer(composer, modifier);
    }
}
