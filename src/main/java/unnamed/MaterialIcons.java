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

    // The other drawer screens' row icons (z70).
    private static VectorIcon filledHistory;
    private static VectorIcon filledSettings;
    private static VectorIcon filledFeedback;
    private static VectorIcon filledInfo;

    public static VectorIcon filledHistory() {
        if (filledHistory == null) {
            filledHistory = build("Filled.History", "M13,3c-4.97,0 -9,4.03 -9,9L1,12l3.89,3.89 0.07,0.14L9,12L6,12c0,-3.87 3.13,-7 7,-7s7,3.13 7,7 -3.13,7 -7,7c-1.93,0 -3.68,-0.79 -4.94,-2.06l-1.42,1.42C8.27,19.99 10.51,21 13,21c4.97,0 9,-4.03 9,-9s-4.03,-9 -9,-9zM12,8v5l4.28,2.54 0.72,-1.21 -3.5,-2.08L13.5,8L12,8z");
        }
        return filledHistory;
    }

    public static VectorIcon filledSettings() {
        if (filledSettings == null) {
            filledSettings = build("Filled.Settings", "M19.14,12.94c0.04,-0.3 0.06,-0.61 0.06,-0.94c0,-0.32 -0.02,-0.64 -0.07,-0.94l2.03,-1.58c0.18,-0.14 0.23,-0.41 0.12,-0.61l-1.92,-3.32c-0.12,-0.22 -0.37,-0.29 -0.59,-0.22l-2.39,0.96c-0.5,-0.38 -1.03,-0.7 -1.62,-0.94L14.4,2.81c-0.04,-0.24 -0.24,-0.41 -0.48,-0.41h-3.84c-0.24,0 -0.43,0.17 -0.47,0.41L9.25,5.35C8.66,5.59 8.12,5.92 7.63,6.29L5.24,5.33c-0.22,-0.08 -0.47,0 -0.59,0.22L2.74,8.87C2.62,9.08 2.66,9.34 2.86,9.48l2.03,1.58C4.84,11.36 4.8,11.69 4.8,12s0.02,0.64 0.07,0.94l-2.03,1.58c-0.18,0.14 -0.23,0.41 -0.12,0.61l1.92,3.32c0.12,0.22 0.37,0.29 0.59,0.22l2.39,-0.96c0.5,0.38 1.03,0.7 1.62,0.94l0.36,2.54c0.05,0.24 0.24,0.41 0.48,0.41h3.84c0.24,0 0.44,-0.17 0.47,-0.41l0.36,-2.54c0.59,-0.24 1.13,-0.56 1.62,-0.94l2.39,0.96c0.22,0.08 0.47,0 0.59,-0.22l1.92,-3.32c0.12,-0.22 0.07,-0.47 -0.12,-0.61L19.14,12.94zM12,15.6c-1.98,0 -3.6,-1.62 -3.6,-3.6s1.62,-3.6 3.6,-3.6s3.6,1.62 3.6,3.6S13.98,15.6 12,15.6z");
        }
        return filledSettings;
    }

    public static VectorIcon filledFeedback() {
        if (filledFeedback == null) {
            filledFeedback = build("Filled.Feedback", "M20,2L4,2c-1.1,0 -1.99,0.9 -1.99,2L2,22l4,-4h14c1.1,0 2,-0.9 2,-2L22,4c0,-1.1 -0.9,-2 -2,-2zM13,14h-2v-2h2v2zM13,10h-2L11,6h2v4z");
        }
        return filledFeedback;
    }

    public static VectorIcon filledInfo() {
        if (filledInfo == null) {
            filledInfo = build("Filled.Info", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,17h-2v-6h2v6zM13,9h-2L11,7h2v2z");
        }
        return filledInfo;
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
