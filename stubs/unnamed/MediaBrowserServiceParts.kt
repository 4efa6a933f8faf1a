// Stand-ins for the support library's media browser service parts that TaskRunnable's cases run (not
// served): a browser client the service hands its extras to (case 5), and the session token it publishes
// with its own binder (case 6, MediaSessionCompat.Token).
package unnamed

import android.media.session.MediaSession
import android.os.Bundle
import android.os.IInterface

/** A client of the media browser service: [dispatch] hands it the service's extras, to [onExtras]. */
class SessionClient(private val onExtras: (Bundle) -> Unit) {
    fun dispatch(extras: Bundle, resultReceiver: Any?) {
        onExtras(extras)
    }
}

/** A media session's token: the platform's [token] and the session's own binder, which root hints carry. */
class SessionBinder(@JvmField val token: MediaSession.Token?, private val extraBinder: IInterface?) {
    fun getBinder(): IInterface? = extraBinder
}
