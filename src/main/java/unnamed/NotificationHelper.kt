package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/** Posts the app's notifications. */
class NotificationHelper(private val context: Context) {
    /** Shows [notification] under [id], replacing the one shown under it. */
    fun notify(id: Int, notification: Notification?) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }
}
