/*
 * Decides whether download steps may post their notification. Below API 33 there is no runtime
 * permission to hold, so checkReady returns true. From API 33 on, it checks POST_NOTIFICATIONS
 * against the context of owner.videoUrl, and ensureReady asks through owner.policy.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * What a download step needs before it runs: the app may post its download notification. On
 * Android 13 and later that takes the user's permission.
 */
object AppChecks {
    /** Whether the downloads can show their notification. */
    @JvmStatic
    fun checkReady(owner: AppComponents): Boolean {
        if (Build.VERSION.SDK_INT < 33) return true
        // With no videoUrl to give a context, the check answers false rather than assuming the
        // permission.
        val context = owner.videoUrl?.context() ?: return false
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether [scope] (the scope of a state being produced) is still active. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Asks the activity in front for the permission; whether it was given (false with no activity to ask). */
    @JvmStatic
    suspend fun ensureReady(owner: AppComponents, callback: Callback): Boolean = owner.policy?.invoke() == true
}
