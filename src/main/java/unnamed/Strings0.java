package unnamed;

/**
 * Strings (RemoteCall, built on first use) of a playlist's header (TrackDetailsSection): ownerLabel
 * (mx_by, formatted with the owner's handle), the owner's menu entries editItem (menu_rename) and
 * deleteItem (menu_delete_playlist), and footerNotice (mx_play_offline_note).
 */
public final class Strings0 {
    public static final LazyValue ownerLabel = new LazyValue(() -> new StringResourceFactory(6).create());
    public static final LazyValue editItem = new LazyValue(() -> new StringResourceProvider2(22).get());
    public static final LazyValue deleteItem = new LazyValue(() -> new ResourceSwitch(2).getResource());
    public static final LazyValue footerNotice = new LazyValue(() -> new StringResourceProvider2(19).get());

    private Strings0() {
    }
}
