// Stand-in for the support library's MediaControllerCompat.MediaControllerImplApi21 (not served):
// a controller of another app's media session through the platform's MediaController, and the
// session's extra binder once the session hands it over.
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import java.util.concurrent.atomic.AtomicReference;

public class SessionControllerImpl {
    public final MediaController mediaController;
    public final AtomicReference<SessionExtraBinder> extraBinderRef = new AtomicReference<>();

    public SessionControllerImpl(Context context, MediaSession.Token token) {
        // Never requests the session's extra binder, unlike the support library.
        mediaController = new MediaController(context, token);
    }
}
