/*
 * A suspend lambda that, for kind 1, opens the system share sheet for a file's content uri and
 * returns that uri. Any other kind throws.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import io.eltavan.android.EltaVanApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Steps on a file the app made, by kind: 1 offers [uri] to the apps that take a shared file; gives the uri. */
class UriTask(
    @JvmField val application: EltaVanApplication,
    @JvmField val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            val send = Intent(Intent.ACTION_SEND).setType(application.contentResolver.getType(uri) ?: "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The application is not an Activity, so the chooser needs FLAG_ACTIVITY_NEW_TASK. The
            // null title leaves the system's own title in place.
            application.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            uri
        }
        else -> throw IllegalStateException("UriTask has no case $kind")
    }
}
