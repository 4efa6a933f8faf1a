/*
 * Asks for one runtime permission through the activity's result launchers and suspends until the
 * answer arrives. On the main thread, it stores a new Subscription in the activity field for its
 * kind and starts the launcher. The coroutine then waits on that subscription, which the
 * activity's callback completes.
 */
package unnamed

import android.os.Build
import io.eltavan.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The permissions MainActivity asks for on the application's behalf (its PermissionPrompt slots),
 * by kind: 0 posting notifications (attachmentPicker), 1 the camera, for the QR scan (fileLauncher).
 * The answer is Boolean granted. Each keeps its Subscription in the activity and waits until the
 * launcher's callback (or onDestroy) completes it. completion is the continuation a suspend lambda
 * is made with: null here.
 */
class ValueSink(
    @JvmField val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : PermissionPrompt {

    /**
     * Main.immediate runs at once when the caller is already on the main thread. The launchers are
     * started and the activity fields are touched only there.
     */
    override suspend fun request(): Any? = withContext(Dispatchers.Main.immediate) {
        val request = Subscription()
        // A request still waiting ends with its neutral value; the new one takes its place.
        when (kind) {
            0 -> {
                // Before API 33 posting notifications is no runtime permission: the user's switch decides.
                if (Build.VERSION.SDK_INT < 33) {
                    // This path returns the switch's state at once. Nothing is stored and no
                    // launcher runs.
                    return@withContext NotificationSupport(activity).compat.areNotificationsEnabled()
                }
                // A notification request that is still waiting gets null, while a waiting camera
                // request below gets false.
                activity.sessionSubscription?.complete(null)
                activity.sessionSubscription = request
                activity.attachmentPicker.launch("android.permission.POST_NOTIFICATIONS")
            }
            1 -> {
                activity.notifyEnabledSubscription?.complete(false)
                activity.notifyEnabledSubscription = request
                activity.fileLauncher.launch("android.permission.CAMERA")
            }
            else -> throw IllegalStateException("unknown value sink $kind")
        }
        // Suspends until the stored Subscription is completed. If a later request replaces it
        // first, this one ends with that null or false.
        request.await()
    }
}
