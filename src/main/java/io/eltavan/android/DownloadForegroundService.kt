/*
 * Holds downloads in a foreground service with one low-importance notification. A coroutine
 * started in onCreate feeds the manager's entries to show. show enters the foreground the first
 * time, updates the posted notification after that, and stops the service once nothing is active.
 * The foreground flag records whether startForeground is in effect, so that onStartCommand and
 * show know whether to start or only notify. The pause-all button comes back to onStartCommand as
 * an intent action.
 */
package io.eltavan.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.CacheEntry
import unnamed.CoroutineLauncher
import unnamed.DownloadCoroutine2
import unnamed.DownloadManager
import unnamed.RetryActionRunnable

/**
 * Keeps the process in the foreground while downloads run, with a notification of their progress that
 * opens the downloads screen and can pause them all. It stops itself once no download is queued or running.
 */
class DownloadForegroundService : Service() {
    /**
     * Main.immediate keeps show, onStartCommand and the foreground flag on the main thread; the
     * supervisor job keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The manager whose downloads are shown, once it has resumed. */
    @JvmField var downloadManager: DownloadManager? = null

    /** The settings the downloads are made with. */
    @JvmField var downloadConfig: AppSettings? = null

    /**
     * True between startForeground and stopForeground; decides whether show posts an update or
     * starts the foreground.
     */
    private var foreground = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW))
        // Waits for the app graph, takes its download manager and shows its downloads (DownloadCoroutine2 kind 2).
        CoroutineLauncher.launch(scope, null, DownloadCoroutine2(this, null, 2), 3)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A service started for the foreground must post its notification at once.
        if (!foreground) {
            startInForeground(build(emptyList()))
        }
        // Pause all acts only on active entries, and does nothing while the manager has not been
        // set yet.
        if (intent?.action == ACTION_PAUSE_ALL) {
            val downloads = downloadManager
            // Each active entry is paused by running a retry action directly on this thread, not
            // by posting it.
            downloads?.state?.value?.filter { it.status.isActive }?.forEach { RetryActionRunnable(downloads, it, 0).invoke() }
        }
        // The system does not recreate the service with a null intent after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    fun show(entries: List<CacheEntry>) {
        // Every entry is passed in; only active ones count toward the notification and the stop
        // decision.
        val active = entries.filter { it.status.isActive }
        if (active.isEmpty()) {
            // With nothing active the notification is removed together with the foreground, and
            // the service stops itself.
            stopForeground(STOP_FOREGROUND_REMOVE)
            foreground = false
            stopSelf()
            return
        }
        val notification = build(active)
        if (foreground) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
        } else {
            startInForeground(notification)
        }
    }

    private fun startInForeground(notification: Notification) {
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        foreground = true
    }

    /** The notification for [active] downloads: the first running one with its progress, and how many wait. */
    private fun build(active: List<CacheEntry>): Notification {
        // Request codes 0 and 1 keep the two pending intents apart; FLAG_UPDATE_CURRENT refreshes
        // an existing one instead of keeping stale extras.
        val open = PendingIntent.getActivity(
            this, 0,
            Intent(ACTION_OPEN_DOWNLOADS).setClassName(this, "io.eltavan.android.MainActivity"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val pause = PendingIntent.getService(
            this, 1,
            Intent(this, DownloadForegroundService::class.java).setAction(ACTION_PAUSE_ALL),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val builder = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentIntent(open)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
        // The notification features the first running entry, or else the first active one.
        val current = active.firstOrNull { it.status == unnamed.CacheStatus.RUNNING } ?: active.firstOrNull()
        if (current == null) {
            builder.setContentTitle("Downloads").setProgress(0, 0, true)
        } else {
            val fraction = current.fraction
            builder.setContentTitle(current.title)
                .setProgress(1000, ((fraction ?: 0f) * 1000).toInt(), fraction == null)
            // Example: three active entries read 2 more waiting.
            if (active.size > 1) builder.setContentText("${active.size - 1} more waiting")
            builder.addAction(Notification.Action.Builder(null, "Pause all", pause).build())
        }
        return builder.build()
    }

    companion object {
        const val CHANNEL_ID = "downloads"
        const val NOTIFICATION_ID = 7301
        const val ACTION_PAUSE_ALL = "io.eltavan.android.action.PAUSE_DOWNLOADS"
        const val ACTION_OPEN_DOWNLOADS = "io.eltavan.android.action.OPEN_DOWNLOADS"
    }
}
