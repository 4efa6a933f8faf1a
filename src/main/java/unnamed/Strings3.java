package unnamed;

/** The menu entry of a playlist's header (TrackDetailsSection) that saves someone else's playlist to the account: copyItem (mx_save_copy). */
public final class Strings3 {
    public static final LazyValue copyItem = new LazyValue(() -> new StringResources(6).getResources());

    private Strings3() {
    }
}
