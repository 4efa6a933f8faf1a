package unnamed;

import androidx.compose.material3.SnackbarHostKt;

/** The home screen's player-area views: messageHost shows the host's current message (material3 SnackbarHost). */
public final class PlayerViews {
    private PlayerViews() {
    }

    /** SnackbarHost(host, modifier, snackbar); a null snackbar takes material3's default Snackbar. */
    public static void messageHost(MessageHost host, androidx.compose.ui.Modifier modifier, Object snackbar, Composer composer, int changed) {
        composer.flush();
        SnackbarHostKt.SnackbarHost(host.real, ViewModelRef.real(modifier), snackbar == null ? null : (kotlin.jvm.functions.Function3) ComposeBridge.content(snackbar),
                composer.real, 0, snackbar == null ? 4 : 0);
        composer.sync();
    }
}
