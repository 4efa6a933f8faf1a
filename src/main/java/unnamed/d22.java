package unnamed;

/** Filled.PlayArrow, the play all button of a playlist's header (TrackDetailsSection), under its short name. */
public final class d22 {
    private d22() {
    }

    public static VectorIcon z() {
        return StateHelpers.inactiveIcon();
    }
}
