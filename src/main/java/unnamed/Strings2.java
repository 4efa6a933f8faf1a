package unnamed;

/** The shuffle button's string of a playlist's header (TrackDetailsSection). */
public final class Strings2 {
    public static final LazyValue shuffleAll = new LazyValue(() -> ScreenStrings.media("media_shuffle", 231L, 33L));

    private Strings2() {
    }
}
