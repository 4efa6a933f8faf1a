// Stand-in for the support library's MediaControllerCompat.TransportControlsApi29 (not served): the
// transport controls of a media session from Android 10 on.
package unnamed;

import android.media.session.MediaController;

public class TransportControlsWrapperApi29 extends TransportControlsWrapper {
    public TransportControlsWrapperApi29(MediaController.TransportControls controls) {
        super(controls);
    }
}
