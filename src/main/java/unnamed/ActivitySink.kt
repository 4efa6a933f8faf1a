/*
 * Bridges a suspend pick call to the activity's result launchers. Each call switches to the main
 * thread, parks a fresh Subscription in the activity's slot for its kind, starts the matching
 * launcher and suspends until something completes that Subscription. The slots are shared with the
 * activity's result handling, which completes them. Only kind 1 post-processes the result, turning
 * the returned tree Uri into a DocumentFolder.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import io.eltavan.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The picks MainActivity does for the application (its FolderPicker slots), by kind:
 * 0 documents (permissionLauncher, several documents) -> a List of Uri, empty when cancelled;
 * 1 a library folder (qrScanLauncher, a folder tree) -> its DocumentFolder, or null;
 * 2 a QR code (QrScanActivity, request code 81) -> the scanned text, or null.
 * Each keeps its Subscription in the activity and waits until the launcher's callback (or onDestroy,
 * with the neutral value) completes it. completion is the continuation a suspend lambda is made with:
 * the activity makes its sinks outside any coroutine, so it is null.
 */
class ActivitySink(
    @JvmField val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : FolderPicker {

    override suspend fun pick(): Any? {
        // Launchers are started from the main thread, where their results also come back.
        val result = withContext(Dispatchers.Main.immediate) {
            // A new Subscription per call, so each pick waits only for its own result.
            val request = Subscription()
            // A request still waiting ends with its neutral value; the new one takes its place.
            when (kind) {
                0 -> {
                    activity.themeSubscription?.complete(EmptyList.INSTANCE)
                    activity.themeSubscription = request
                    // The MIME filters limit the document picker to audio and video files.
                    activity.permissionLauncher.launch(arrayOf("audio/*", "video/*"))
                }
                1 -> {
                    activity.activitySubscription?.complete(null)
                    activity.activitySubscription = request
                    activity.qrScanLauncher.launch(null)
                }
                2 -> {
                    activity.qrSubscription?.complete(null)
                    activity.qrSubscription = request
                    // Started by class name with request code 81, so its result comes back through
                    // onActivityResult under that code rather than through a registered launcher.
                    activity.startActivityForResult(Intent().setClassName(activity, "io.eltavan.android.QrScanActivity"), 81)
                }
                else -> throw IllegalStateException("unknown activity sink $kind")
            }
            request.await()
        }
        // A folder is kept by the id of its tree Uri, as the library stores it.
        return if (kind == 1) (result as Uri?)?.toString()?.toDocumentFolder() else result
    }
}
