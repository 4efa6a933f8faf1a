// Stand-in for the support library's MediaControllerCompat.MediaControllerImplApi29 (not served):
// the controller of a media session from Android 10 on.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

public class SessionControllerApi29 extends SessionControllerImpl {
    public SessionControllerApi29(Context context, MediaSession.Token token) {
        super(context, token);
    }
}
