package unnamed;

/**
 * Material icons (Icons.Filled / Icons.Outlined, which the served Compose does not include), built
 * on first use from their path data and kept. The fields are the caches that composables fill as
 * they build an icon inline; the getters build the others.
 */
public final class MaterialIcons {
    public static VectorIcon filledHome;
    public static VectorIcon filledRadio;
    public static VectorIcon outlinedRadio;
    public static VectorIcon outlinedSearch;
    public static VectorIcon filledLibraryMusic;
    private static VectorIcon outlinedHome;
    private static VectorIcon outlinedLibraryMusic;
    private static VectorIcon filledSearch;

    private MaterialIcons() {
    }

    public static VectorIcon outlinedHome() {
        if (outlinedHome == null) {
            outlinedHome = build("Outlined.Home", "M12,5.69l5,4.5V18h-2v-6H9v6H7v-7.81l5,-4.5M12,3L2,12h3v8h6v-6h2v6h6v-8h3L12,3z");
        }
        return outlinedHome;
    }

    public static VectorIcon outlinedLibraryMusic() {
        if (outlinedLibraryMusic == null) {
            outlinedLibraryMusic = build("Outlined.LibraryMusic", "M20,2H8c-1.1,0 -2,0.9 -2,2v12c0,1.1 0.9,2 2,2h12c1.1,0 2,-0.9 2,-2V4c0,-1.1 -0.9,-2 -2,-2zM20,16H8V4h12v12zM12.5,15c1.38,0 2.5,-1.12 2.5,-2.5V7h3V5h-4v5.51c-0.42,-0.32 -0.93,-0.51 -1.5,-0.51 -1.38,0 -2.5,1.12 -2.5,2.5s1.12,2.5 2.5,2.5zM4,6H2v14c0,1.1 0.9,2 2,2h14v-2H4V6z");
        }
        return outlinedLibraryMusic;
    }

    public static VectorIcon filledSearch() {
        if (filledSearch == null) {
            filledSearch = build("Filled.Search", "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16c1.61,0 3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 14,9.5 11.99,14 9.5,14z");
        }
        return filledSearch;
    }

    /** A 24 dp icon with one black path, as material icons are (the caller tints it). */
    private static VectorIcon build(String name, String pathData) {
        IconBuilder builder = new IconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        IconBuilder.d(builder, ComposeHandOn.pathNodes(pathData), new SolidColor(PackedColor.b), 14336);
        return builder.e();
    }
}
