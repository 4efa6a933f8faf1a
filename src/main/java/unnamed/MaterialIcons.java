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

    // The drawer's row icons (DrawerComposables.drawerMenu).
    private static VectorIcon filledPerson;
    private static VectorIcon filledPersonAdd;
    private static VectorIcon filledQueueMusic;
    private static VectorIcon filledPeople;

    public static VectorIcon filledPerson() {
        if (filledPerson == null) {
            filledPerson = build("Filled.Person", "M12,12c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4 -4,1.79 -4,4 1.79,4 4,4zM12,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z");
        }
        return filledPerson;
    }

    public static VectorIcon filledPersonAdd() {
        if (filledPersonAdd == null) {
            filledPersonAdd = build("Filled.PersonAdd", "M15,12c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4 -4,1.79 -4,4 1.79,4 4,4zM6,10L6,7L4,7v3L1,10v2h3v3h2v-3h3v-2L6,10zM15,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z");
        }
        return filledPersonAdd;
    }

    public static VectorIcon filledQueueMusic() {
        if (filledQueueMusic == null) {
            filledQueueMusic = build("Filled.QueueMusic", "M15,6H3v2h12V6zM15,10H3v2h12v-2zM3,16h8v-2H3v2zM17,6v8.18C16.69,14.07 16.35,14 16,14c-1.66,0 -3,1.34 -3,3s1.34,3 3,3 3,-1.34 3,-3V8h3V6h-5z");
        }
        return filledQueueMusic;
    }

    public static VectorIcon filledPeople() {
        if (filledPeople == null) {
            filledPeople = build("Filled.People", "M16,11c1.66,0 2.99,-1.34 2.99,-3S17.66,5 16,5c-1.66,0 -3,1.34 -3,3s1.34,3 3,3zM8,11c1.66,0 2.99,-1.34 2.99,-3S9.66,5 8,5C6.34,5 5,6.34 5,8s1.34,3 3,3zM8,13c-2.33,0 -7,1.17 -7,3.5L1,19h14v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5zM16,13c-0.29,0 -0.62,0.02 -0.97,0.05 1.16,0.84 1.97,1.97 1.97,3.45L17,19h6v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5z");
        }
        return filledPeople;
    }

    // The media screens' top bar's back button (MediaRowsHandOn).
    private static VectorIcon filledArrowBack;

    public static VectorIcon filledArrowBack() {
        if (filledArrowBack == null) {
            filledArrowBack = build("Filled.ArrowBack", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z");
        }
        return filledArrowBack;
    }

    // A playlist header's buttons (TrackDetailsSection through h12, hm2 and e92).
    private static VectorIcon filledShuffle;
    private static VectorIcon filledDownload;
    private static VectorIcon filledShare;

    public static VectorIcon filledShuffle() {
        if (filledShuffle == null) {
            filledShuffle = build("Filled.Shuffle", "M10.59,9.17L5.41,4 4,5.41l5.17,5.17 1.42,-1.41zM14.5,4l2.04,2.04L4,18.59 5.41,20 17.96,7.46 20,9.5L20,4h-5.5zM14.83,13.41l-1.41,1.41 3.13,3.13L14.5,20L20,20v-5.5l-2.04,2.04 -3.13,-3.13z");
        }
        return filledShuffle;
    }

    public static VectorIcon filledDownload() {
        if (filledDownload == null) {
            filledDownload = build("Filled.Download", "M5,20h14v-2H5V20zM19,9h-4V3H9v6H5l7,7L19,9z");
        }
        return filledDownload;
    }

    public static VectorIcon filledShare() {
        if (filledShare == null) {
            filledShare = build("Filled.Share", "M18,16.08c-0.76,0 -1.44,0.3 -1.96,0.77L8.91,12.7c0.05,-0.23 0.09,-0.46 0.09,-0.7s-0.04,-0.47 -0.09,-0.7l7.05,-4.11c0.54,0.5 1.25,0.81 2.04,0.81 1.66,0 3,-1.34 3,-3s-1.34,-3 -3,-3 -3,1.34 -3,3c0,0.24 0.04,0.47 0.09,0.7L8.04,9.81C7.5,9.31 6.79,9 6,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3c0.79,0 1.5,-0.31 2.04,-0.81l7.12,4.16c-0.05,0.21 -0.08,0.43 -0.08,0.65 0,1.61 1.31,2.92 2.92,2.92 1.61,0 2.92,-1.31 2.92,-2.92s-1.31,-2.92 -2.92,-2.92z");
        }
        return filledShare;
    }

    /** A 24 dp icon with one black path, as material icons are (the caller tints it). */
    static VectorIcon build(String name, String pathData) {
        IconBuilder builder = new IconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        IconBuilder.d(builder, ComposeHandOn.pathNodes(pathData), new SolidColor(PackedColor.b), 14336);
        return builder.e();
    }
}
