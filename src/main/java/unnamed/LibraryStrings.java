/*
 * Holds the library screens' strings as static LazyValues, each built by its provider on first
 * read and then reused. Loading the class only creates the wrappers, and no provider runs until
 * its value is read.
 */
package unnamed;

/**
 * Strings (RemoteCall, built on first use) of the library screens: save, signIn and nameLabel (the
 * entries Res.string.save, signIn and playlistName read), playlistsUnavailable (mx_signed_out_playlists),
 * libraryUnavailable (mx_lib_signup_hint) and unlike (the liked heart's description).
 */
public final class LibraryStrings {
    public static final LazyValue save = new LazyValue(() -> new StringResources(4).getResources());
    public static final LazyValue signIn = new LazyValue(() -> ScreenStrings.common("signIn", 29212L, 26L));
    public static final LazyValue nameLabel = new LazyValue(() -> new StringResourceProvider2(3).get());
    public static final LazyValue playlistsUnavailable = new LazyValue(() -> new StringResources(15).getResources());
    public static final LazyValue libraryUnavailable = new LazyValue(() -> new ResourceSwitch(22).getResource());
    public static final LazyValue unlike = new LazyValue(() -> ScreenStrings.media("media_unlike", 131L, 28L));
    /** The sections of a search list (RoutingFunction): the playlists (mx_playlists) and the followed (mx_following). */
    public static final LazyValue primarySectionTitle = new LazyValue(() -> new StringResourceProvider2(21).get());
    public static final LazyValue secondarySectionTitle = new LazyValue(() -> new ResourceSwitch(10).getResource());

    /**
     * The class has no instances; only its static fields are used.
     */
    private LibraryStrings() {
    }
}
