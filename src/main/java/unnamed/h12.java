package unnamed;

/** Filled.Shuffle, the shuffle button of a playlist's header (TrackDetailsSection), under its short name. */
public final class h12 {
    private h12() {
    }

    public static VectorIcon T() {
        return MaterialIcons.filledShuffle();
    }
}
