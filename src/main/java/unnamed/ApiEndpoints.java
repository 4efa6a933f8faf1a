/*
 * Holds the screen strings as static lazy values, so each one is resolved only when a screen first
 * reads it, and offers wrap for handing a loaded list on as a read-only copy. Most values come
 * from a numbered ResourceSwitch, StringResourceProvider2 or StringResourceFactory case. The rest
 * name their resource directly through ScreenStrings.media or ScreenStrings.common.
 */
package unnamed;

/**
 * Strings (RemoteCall, built on first use) of the artist and playlist rows: follow and following
 * (the artist pill), like, likedSongs (Res.string.likedSongs's entry); of the playlist screen:
 * renamePlaylist (menu_rename), delete (menu_delete_playlist) and deleteConfirm
 * (mx_delete_playlist_text, formatted with the playlist's name), untitled (a playlist without a name)
 * and noResults (mx_not_found_playlist, for a remote playlist that failed to load); of the artists
 * list: artistsHeader (mx_following); of the liked songs row: likedSubtitle (formatted with the
 * playlist the downloads go to).
 */
public final class ApiEndpoints {
    /**
     * Each LazyValue holds a supplier that runs on first read. following and artistsHeader build
     * the same ResourceSwitch(10) case through separate lazy holders.
     */
    public static final LazyValue follow = new LazyValue(() -> new ResourceSwitch(7).getResource());
    public static final LazyValue following = new LazyValue(() -> new ResourceSwitch(10).getResource());
    public static final LazyValue like = new LazyValue(() -> new ResourceSwitch(23).getResource());
    public static final LazyValue likedSongs = new LazyValue(() -> new ResourceSwitch(28).getResource());
    public static final LazyValue renamePlaylist = new LazyValue(() -> new StringResourceProvider2(22).get());
    public static final LazyValue delete = new LazyValue(() -> new ResourceSwitch(2).getResource());
    public static final LazyValue deleteConfirm = new LazyValue(() -> new StringResourceFactory(15).create());
    public static final LazyValue untitled = new LazyValue(() -> ScreenStrings.media("media_untitled", 10L, 34L));
    public static final LazyValue noResults = new LazyValue(() -> ScreenStrings.common("mx_not_found_playlist", 25138L, 105L));
    public static final LazyValue artistsHeader = new LazyValue(() -> new ResourceSwitch(10).getResource());
    public static final LazyValue likedSubtitle = new LazyValue(() -> ScreenStrings.media("media_liked_download_subtitle", 45L, 85L));
    /** "Created %1$s", what a new playlist's creation says. */
    public static final LazyValue resultCall = new LazyValue(() -> new StringResourceFactory(12).create());

    private ApiEndpoints() {
    }

    /** A loaded list as a reply hands it on: a read-only copy, which later loads into the same state leave alone. */
    public static java.util.List wrap(Object value) {
        // The ArrayList copy is taken before wrapping, so a later change to the source collection
        // does not show through. A value that is not a Collection fails the cast with
        // ClassCastException, and a null one fails in the ArrayList constructor.
        return java.util.Collections.unmodifiableList(new java.util.ArrayList((java.util.Collection) value));
    }
}
