/*
 * Draws a cover by flushing the wrapper composer, calling playlistArtwork on its underlying
 * composer with zero changed flags, then syncing.
 */
package unnamed;

/** Cover(playlist, size): a playlist's cover at size dp, as the rows draw it (MediaRowsHandOn.playlistArtwork). */
public final class PlaylistCovers {
    private PlaylistCovers() {
    }

    public static void Cover(PageRequest playlist, float size, Composer composer, int changed) {
        composer.flush();
        MediaRowsHandOn.playlistArtwork(playlist, size, composer.real, 0);
        composer.sync();
    }
}
