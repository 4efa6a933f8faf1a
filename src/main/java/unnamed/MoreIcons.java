/*
 * Returns the overflow button's icon by delegating to MediaIcons.moreVert.
 */
package unnamed;

/** moreVert: Filled.MoreVert, the overflow menu button (MediaIcons). */
public final class MoreIcons {
    private MoreIcons() {
    }

    public static Painter moreVert() {
        return MediaIcons.moreVert();
    }
}
