/*
 * Bridges both calls to MediaRowsHandOn in the same way: it flushes the wrapper composer, calls
 * with its underlying composer and zero changed flags, then syncs.
 */
package unnamed;

/** Whether a row's item is what the player plays now (isPlaying), and the mark its artwork then shows (show). */
public final class PlayingIndicator {
    private PlayingIndicator() {
    }

    public static boolean isPlaying(PageItem item, Composer composer) {
        composer.flush();
        boolean playing = MediaRowsHandOn.isPlaying(item, composer.real, 0);
        composer.sync();
        return playing;
    }

    public static void show(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        composer.flush();
        // A null modifier becomes the empty Modifier, so the mark draws with no extra decoration.
        MediaRowsHandOn.playingMark(modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier), composer.real, 0);
        composer.sync();
    }
}
