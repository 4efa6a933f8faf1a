/*
 * Forwards to MediaIcons.heartOutline, so both names give the same Painter.
 */
package unnamed;

/** heartOutline: Outlined.FavoriteBorder, the not-liked heart (MediaIcons). */
public final class OutlineIcons {
    private OutlineIcons() {
    }

    public static Painter heartOutline() {
        return MediaIcons.heartOutline();
    }
}
