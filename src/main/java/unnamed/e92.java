package unnamed;

/** Filled.Share, the share button of a playlist's header (TrackDetailsSection), under its short name. */
public final class e92 {
    private e92() {
    }

    public static VectorIcon A() {
        return MaterialIcons.filledShare();
    }
}
