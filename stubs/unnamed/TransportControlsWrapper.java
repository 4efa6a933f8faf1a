// Stand-in for the support library's MediaControllerCompat.TransportControlsApi21 (not served): the
// transport controls (play, pause, seek, ...) of a media session, over the platform's.
package unnamed;

import android.media.session.MediaController;

public class TransportControlsWrapper {
    public final MediaController.TransportControls controls;

    public TransportControlsWrapper(MediaController.TransportControls controls) {
        this.controls = controls;
    }
}
