/*
 * Static wrappers that hand the home screen's player area to Compose functions. Each drawing call
 * flushes the wrapper composer, passes its underlying composer to the real composable and then
 * syncs it back.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;

/**
 * The home screen's player-area views: messageHost shows the host's current message (material3 SnackbarHost),
 * overlay what plays while the home starts, isPlayable whether the player bar has something to show.
 */
public final class PlayerViews {
    private PlayerViews() {
    }

    /** What plays (its title) over the start's dim; playerUi is the player's video output, which the player keeps. */
    public static void overlay(Session session, ComposableBlock playerUi, androidx.compose.ui.Modifier modifier, boolean expanded, Composer composer,
            int changed, int defaults) {
        composer.flush();
        // Passes 0 as the changed flags, so the overlay compares its own arguments.
        HomeViewsKt.PlayerOverlay(session, ViewModelRef.real(modifier), composer.real, 0);
        composer.sync();
    }

    /** Whether entry plays with options: a video needs the video shown, so none while the app plays audio only. */
    public static boolean isPlayable(QueueItem entry, PlayerOptions options) {
        // A null entry is never playable; with audio-only set a video entry gives false and an
        // audio entry gives true, and without it both give true.
        return entry != null && !(entry.isVideo && options.audioOnly);
    }

    /** SnackbarHost(host, modifier, snackbar); a null snackbar takes material3's default Snackbar. */
    public static void messageHost(MessageHost host, androidx.compose.ui.Modifier modifier, Object snackbar, Composer composer, int changed) {
        composer.flush();
        // The snackbar is passed as a content function only when given; the defaults mask is set
        // only for a null one, so SnackbarHost then draws its own Snackbar.
        SnackbarHostKt.SnackbarHost(host.real, ViewModelRef.real(modifier), snackbar == null ? null : (kotlin.jvm.functions.Function3) ComposeBridge.content(snackbar),
                composer.real, 0, snackbar == null ? 4 : 0);
        composer.sync();
    }
}
