package unnamed;

/**
 * Strings (RemoteCall, built on first use) of the library screens: save, signIn and nameLabel (the
 * entries Res.string.save, signIn and playlistName read), playlistsUnavailable (mx_signed_out_playlists).
 */
public final class LibraryStrings {
    public static final LazyValue save = new LazyValue(() -> new StringResources(4).getResources());
    public static final LazyValue signIn = new LazyValue(() -> ScreenStrings.common("signIn", 29212L, 26L));
    public static final LazyValue nameLabel = new LazyValue(() -> new StringResourceProvider2(3).get());
    public static final LazyValue playlistsUnavailable = new LazyValue(() -> new StringResources(15).getResources());

    private LibraryStrings() {
    }
}
