package unnamed;

/** Strings of a playlist's header buttons (TrackDetailsSection): playAll (play_all), syncItem (mx_liked_download) and shareItem. */
public final class Strings1 {
    public static final LazyValue playAll = new LazyValue(() -> new StringResources(17).getResources());
    public static final LazyValue syncItem = new LazyValue(() -> new ResourceSwitch(25).getResource());
    public static final LazyValue shareItem = new LazyValue(() -> ScreenStrings.media("media_share", 203L, 27L));

    private Strings1() {
    }
}
