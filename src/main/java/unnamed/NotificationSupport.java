/*
 * Looks up the system NotificationManager once, at construction, and keeps it for the object's
 * life, standing in for NotificationManagerCompat.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * androidx.core's NotificationManagerCompat.from(context) (not served): compat is the system's
 * NotificationManager, which answers areNotificationsEnabled on every release the app runs on (API 24+).
 */
public final class NotificationSupport {
    public final NotificationManager compat;

    public NotificationSupport(Context context) {
        this.compat = context.getSystemService(NotificationManager.class);
    }
}
