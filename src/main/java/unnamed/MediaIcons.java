/*
 * Caches three Painter wrappers around Material vector icons, each built on first request. The
 * getters are synchronized on the class, so concurrent first calls build each painter once and
 * every caller gets the same instance.
 */
package unnamed;

import androidx.compose.material.icons.Icons;

/**
 * The material icons the media screens draw (the served material-icons package's), wrapped on first
 * use: Filled.Favorite, Outlined.FavoriteBorder, Filled.MoreVert.
 */
public final class MediaIcons {
    private static Painter heartFilled;
    private static Painter heartOutline;
    private static Painter moreVert;

    private MediaIcons() {
    }

    /**
     * Holds the class lock across the null check and the build, so a second thread waits and then
     * finds the field already set.
     */
    public static synchronized Painter heartFilled() {
        if (heartFilled == null) {
            // The account screen's Favorite icon (AccountScreenParts.kt), one build for both.
            heartFilled = new Painter(new VectorIcon(AccountScreenPartsKt.getFavoriteIcon()));
        }
        return heartFilled;
    }

    public static synchronized Painter heartOutline() {
        if (heartOutline == null) {
            // Same locked, build-once pattern, wrapping the outlined FavoriteBorder vector twice,
            // first as a VectorIcon and then as a Painter.
            heartOutline = new Painter(new VectorIcon(androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(Icons.Outlined.INSTANCE)));
        }
        return heartOutline;
    }

    public static synchronized Painter moreVert() {
        if (moreVert == null) {
            moreVert = new Painter(new VectorIcon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE)));
        }
        return moreVert;
    }
}
