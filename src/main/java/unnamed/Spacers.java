/*
 * Same forwarding as SpacerHelper.place under another name: both arguments go to
 * LayoutHelpers.spacer as they are.
 */
package unnamed;

/** spacer: foundation's Spacer(modifier), as the media screens call it (LayoutHelpers.spacer). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        LayoutHelpers.spacer(composer, modifier);
    }
}
