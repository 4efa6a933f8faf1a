/*
 * Once access is granted, completes the activity's waiting notification request with true and
 * clears it, so each waiting request is answered once.
 */
package unnamed

import io.eltavan.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when notification access changes: once granted, a request that waits for notifications to
 * be enabled (the activity's notifyEnabledSubscription) is answered true.
 */
class NotificationEffect(
    @JvmField val granted: Boolean,
    @JvmField val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without access the waiting request is left in place for a later run.
        if (!granted) {
            return
        }
        val waiting = activity.notifyEnabledSubscription ?: return
        // Cleared before complete, so a second run with granted true finds null and returns.
        activity.notifyEnabledSubscription = null
        waiting.complete(true)
    }
}
