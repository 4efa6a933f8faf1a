/*
 * A DocumentLauncher whose kind picks one of two activity launchers. launch suspends until that
 * launcher's callback completes the Subscription stored in the activity. Everything runs on the
 * main dispatcher, so the activity's fields and launchers are only touched from the main thread.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import io.eltavan.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The screens MainActivity opens for the application (its DocumentLauncher slots), by kind:
 * 0 the app's notification settings (settingsLauncher) -> whether notifications are on when the user
 *   comes back;
 * 1 a file to send along (contentLauncher, any type) -> its Attachment, or null.
 * Each keeps its Subscription in the activity and waits until the launcher's callback (or onDestroy)
 * completes it. completion is the continuation a suspend lambda is made with: null here.
 */
class StateSink(
    @JvmField val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : DocumentLauncher {

    /**
     * Main.immediate runs the block at once when the caller is already on the main thread, instead
     * of dispatching again.
     */
    override suspend fun launch(): Any? = withContext(Dispatchers.Main.immediate) {
        val request = Subscription()
        // A request still waiting ends with its neutral value; the new one takes its place.
        when (kind) {
            0 -> {
                // Completing the old request first lets any earlier caller resume with false
                // before its slot is overwritten. Storing the new request before launching ensures
                // the callback finds it.
                activity.notificationsSubscription?.complete(false)
                activity.notificationsSubscription = request
                activity.settingsLauncher.launch(notificationSettings())
                // The settings screen gives no result of its own; what counts is the switch on return.
                request.await()
                // Whatever await returned is discarded; the result is read fresh from the system
                // after the user returns.
                NotificationSupport(activity).compat.areNotificationsEnabled()
            }
            1 -> {
                activity.linkSubscription?.complete(null)
                activity.linkSubscription = request
                activity.contentLauncher.launch("*/*")
                request.await()
            }
            else -> throw IllegalStateException("unknown state sink $kind")
        }
    }

    /** The per-app notification screen from API 26, the app details page before it. */
    private fun notificationSettings(): Intent =
        if (Build.VERSION.SDK_INT >= 26) {
            Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
        } else {
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.packageName, null))
        }
}
