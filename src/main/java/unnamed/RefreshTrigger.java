/*
 * On refresh, asks the playlist context's loader to load the entry with the selector. It then
 * attaches a success callback that carries the context, the entry and the animated and replace
 * flags, plus an error handler bound to the same context.
 */
package unnamed;

public final class RefreshTrigger implements Refreshable {
    public final MediaNode selector;
    public final PlaylistContext source;
    public final boolean animated;
    public final boolean replace;

    public RefreshTrigger(PlaylistContext source, MediaNode mediaNode, boolean z, boolean z2) {
        this.source = source;
        this.selector = mediaNode;
        this.animated = z;
        this.replace = z2;
    }

    @Override
    public final void refresh(MediaEntry mediaEntry) {
        PlaylistContext playlistContext = this.source;
        PendingResult loadAll = playlistContext.loader.load(mediaEntry, Constants.of(this.selector), -1, -9223372036854775807L);
        LoadCallback animationSpec = new LoadCallback(0);
        animationSpec.source = playlistContext;
        animationSpec.key = mediaEntry;
        animationSpec.animated = this.animated;
        animationSpec.replace = this.replace;
        ErrorHandler thumbnailUrl = new ErrorHandler(3, playlistContext);
        // The success listener also holds the pending result itself. The error handler takes the
        // failure path.
        loadAll.then(new Listener(loadAll, 0, animationSpec), thumbnailUrl);
    }
}
