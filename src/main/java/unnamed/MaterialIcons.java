package unnamed;

import androidx.compose.material.icons.Icons;

/**
 * Material icons (Icons.Filled / Icons.Outlined / Icons.AutoMirrored, the served material-icons
 * package), wrapped on first use and kept. The fields are the caches that composables fill as they
 * build an icon inline; the getters wrap the others.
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
            outlinedHome = new VectorIcon(androidx.compose.material.icons.outlined.HomeKt.getHome(Icons.Outlined.INSTANCE));
        }
        return outlinedHome;
    }

    public static VectorIcon outlinedLibraryMusic() {
        if (outlinedLibraryMusic == null) {
            outlinedLibraryMusic = new VectorIcon(androidx.compose.material.icons.outlined.LibraryMusicKt.getLibraryMusic(Icons.Outlined.INSTANCE));
        }
        return outlinedLibraryMusic;
    }

    public static VectorIcon filledSearch() {
        if (filledSearch == null) {
            filledSearch = new VectorIcon(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE));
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
            filledPerson = new VectorIcon(androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE));
        }
        return filledPerson;
    }

    public static VectorIcon filledPersonAdd() {
        if (filledPersonAdd == null) {
            filledPersonAdd = new VectorIcon(androidx.compose.material.icons.filled.PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE));
        }
        return filledPersonAdd;
    }

    public static VectorIcon filledQueueMusic() {
        if (filledQueueMusic == null) {
            filledQueueMusic = new VectorIcon(androidx.compose.material.icons.automirrored.filled.QueueMusicKt.getQueueMusic(Icons.AutoMirrored.Filled.INSTANCE));
        }
        return filledQueueMusic;
    }

    public static VectorIcon filledPeople() {
        if (filledPeople == null) {
            filledPeople = new VectorIcon(androidx.compose.material.icons.filled.PeopleKt.getPeople(Icons.Filled.INSTANCE));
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
            filledHistory = new VectorIcon(androidx.compose.material.icons.filled.HistoryKt.getHistory(Icons.Filled.INSTANCE));
        }
        return filledHistory;
    }

    public static VectorIcon filledSettings() {
        if (filledSettings == null) {
            filledSettings = new VectorIcon(androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE));
        }
        return filledSettings;
    }

    public static VectorIcon filledFeedback() {
        if (filledFeedback == null) {
            filledFeedback = new VectorIcon(androidx.compose.material.icons.filled.FeedbackKt.getFeedback(Icons.Filled.INSTANCE));
        }
        return filledFeedback;
    }

    public static VectorIcon filledInfo() {
        if (filledInfo == null) {
            filledInfo = new VectorIcon(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
        }
        return filledInfo;
    }

    // The media screens' top bar's back button (MediaRowsHandOn).
    private static VectorIcon filledArrowBack;

    public static VectorIcon filledArrowBack() {
        if (filledArrowBack == null) {
            filledArrowBack = new VectorIcon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
        }
        return filledArrowBack;
    }

    // A playlist header's buttons (TrackDetailsSection).
    private static VectorIcon filledShuffle;
    private static VectorIcon filledDownload;
    private static VectorIcon filledShare;

    public static VectorIcon filledShuffle() {
        if (filledShuffle == null) {
            filledShuffle = new VectorIcon(androidx.compose.material.icons.filled.ShuffleKt.getShuffle(Icons.Filled.INSTANCE));
        }
        return filledShuffle;
    }

    public static VectorIcon filledDownload() {
        if (filledDownload == null) {
            filledDownload = new VectorIcon(androidx.compose.material.icons.filled.DownloadKt.getDownload(Icons.Filled.INSTANCE));
        }
        return filledDownload;
    }

    public static VectorIcon filledShare() {
        if (filledShare == null) {
            filledShare = new VectorIcon(androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE));
        }
        return filledShare;
    }
}
