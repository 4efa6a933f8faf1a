package unnamed;

/** Filled.Download, the download (sync) button of a playlist's header (TrackDetailsSection), under its short name. */
public final class hm2 {
    private hm2() {
    }

    public static VectorIcon L() {
        return MaterialIcons.filledDownload();
    }
}
