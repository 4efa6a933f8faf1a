package unnamed;

/**
 * The material icons the media screens draw, built from the icons' path data on first use:
 * Filled.Favorite, Outlined.FavoriteBorder, Filled.MoreVert.
 */
public final class MediaIcons {
    private static Painter heartFilled;
    private static Painter heartOutline;
    private static Painter moreVert;

    private MediaIcons() {
    }

    private static Painter build(String name, String pathData) {
        return new Painter(MaterialIcons.build(name, pathData));
    }

    public static synchronized Painter heartFilled() {
        if (heartFilled == null) {
            // The account screen's Favorite icon (AccountScreenParts.kt), one build for both.
            heartFilled = new Painter(new VectorIcon(AccountScreenPartsKt.getFavoriteIcon()));
        }
        return heartFilled;
    }

    public static synchronized Painter heartOutline() {
        if (heartOutline == null) {
            heartOutline = build("Outlined.FavoriteBorder", "M16.5,3c-1.74,0 -3.41,0.81 -4.5,2.09C10.91,3.81 9.24,3 7.5,3 4.42,3 2,5.42 2,8.5"
                    + "c0,3.78 3.4,6.86 8.55,11.54L12,21.35l1.45,-1.32C18.6,15.36 22,12.28 22,8.5 22,5.42 19.58,3 16.5,3z"
                    + "M12.1,18.55l-0.1,0.1 -0.1,-0.1C7.14,14.24 4,11.39 4,8.5 4,6.5 5.5,5 7.5,5c1.54,0 3.04,0.99 3.57,2.36h1.87"
                    + "C13.46,5.99 14.96,5 16.5,5c2,0 3.5,1.5 3.5,3.5 0,2.89 -3.14,5.74 -7.9,10.05z");
        }
        return heartOutline;
    }

    public static synchronized Painter moreVert() {
        if (moreVert == null) {
            moreVert = build("Filled.MoreVert", "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2z"
                    + "M12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z"
                    + "M12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z");
        }
        return moreVert;
    }
}
