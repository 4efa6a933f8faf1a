/*
 * Hosts media playback as a media library service. follow and nowPlaying are how the media
 * notification and the watch are kept current with the player, and the two collectors started in
 * onCreate watch the shared list state. show chooses between the foreground, a detached
 * notification while paused, and stopping. The library session is built on first use and released
 * in onDestroy only if it was built. Play requests arrive as intent actions and are resolved in
 * the service scope once the app's session bridge exists.
 */
package io.eltavan.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CarLibrarySession
import unnamed.ImageSource
import unnamed.ListState
import unnamed.PlaybackCollector
import unnamed.QueueItem
import unnamed.LoadRequest
import unnamed.MediaItem
import unnamed.MediaSessionBridge
import unnamed.PlayPhase
import unnamed.PlayerStatus
import unnamed.TaskResult
import unnamed.TrackInfo
import unnamed.WatchSync

/**
 * Keeps playback going while no screen of the app is open: a foreground service with the media notification of
 * the app's session while something plays. The notification stays, without the service in the foreground, while
 * paused, and goes with the service when the player has nothing left. Its buttons, and the intents of other
 * apps, come back here as play requests. Cars (and the watch's helper) browse and play the in-car tree through its
 * media library session.
 */
class PlaybackService : MediaLibraryService() {
    /**
     * Main.immediate keeps the notification and the foreground flag on the main thread;
     * SupervisorJob keeps a failed request coroutine from cancelling the collectors.
     */
    @JvmField val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** [serviceScope] under the name the merged steps launch in. */
    @JvmField val coroutineScope: CoroutineScope = serviceScope

    /**
     * True while startForeground is in effect; show, goForeground and stopPlaybackService keep it
     * in step.
     */
    private var foreground = false

    /** What the service follows of what plays: the app's session and its player's status. */
    private val listState = ListState()

    /** Whether the app's session was followed: once it is gone, so is playback. */
    private var followed = false

    /** [librarySession]'s holder, which tells whether it was built and so has to be released with the service. */
    private val librarySessionHolder = lazy {
        // The session is built on first access. The callback is attached to the player session in
        // a coroutine that waits for the app components, so building the session does not wait for
        // them.
        val components = (application as EltaVanApplication).appComponents
        val callback = CarLibrarySession(components, serviceScope)
        serviceScope.launch { components.await().playerSession.callback = callback }
        // Under the media3 builder's signature the callback object serves both as the session's
        // player and as its callback.
        MediaLibrarySession.Builder(this, callback, callback).build()
    }

    private val librarySession by librarySessionHolder

    /**
     * Every controller, cars included, gets this one session; the first call builds it.
     */
    override fun onGetSession(): MediaLibrarySession = librarySession

    private val watchSync by lazy { WatchSync(this, (application as EltaVanApplication).logger.child("wear", null)) }

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26; below that the builder works without one.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        // The notification and the watch follow what plays through PlaybackCollector's two collectors.
        for (variant in 0..1) {
            // Each collector is started with this coroutine's continuation, so its work runs as
            // that coroutine and is cancelled along with serviceScope.
            serviceScope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> PlaybackCollector(listState, this@PlaybackService, c, variant).t(Unit) }
            }
        }
    }

    /** The notification follows the app's [session] (its bridge and its player's status); before the app has built one a request waits for it. */
    fun follow(session: Pair<MediaSessionBridge, PlayerStatus>?) {
        // A null session stops the service only if a session had been followed before; a null that
        // comes before any session does nothing.
        if (session == null) {
            if (followed) stopPlaybackService()
            return
        }
        followed = true
        show(session.first, session.second)
    }

    /** A paired watch hears of each item and of play and pause, as the notification does. */
    suspend fun nowPlaying(item: QueueItem, playing: Boolean) {
        // The cover is handed over as a suspending lambda, not a bitmap; cover gives null when
        // there is no URL or no image loader.
        val track = TrackInfo(item.id, item.title, thumbnailUrl = item.artworkUrl)
        track.artist = item.artist
        track.playing = playing
        watchSync.updateNowPlaying(track) { cover(item.artworkUrl) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A service started with startForegroundService must be in the foreground at once, before the
        // player's state reaches it.
        val bridge = MediaSessionBridge.active.value
        if (!foreground) {
            // With a bridge the real notification is forced into the foreground even when paused;
            // without one, a placeholder titled with the app label is shown.
            if (bridge != null) show(bridge, bridge.player.status.value, force = true) else goForeground(placeholder())
        }
        val request = intent?.action
        // Each action is resolved in its own coroutine, which waits for a bridge, so
        // onStartCommand returns at once.
        if (request != null) serviceScope.launch { resolvePlayRequest(this@PlaybackService, request) }
        // A killed service is not restarted with a null intent.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = super.onBind(intent)

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Swiping the app away ends a paused session; a playing one goes on.
        val status = MediaSessionBridge.active.value?.player?.status?.value
        // No bridge, or no player status, counts as paused, so the service stops.
        if (status == null || !status.playWhenReady) stopPlaybackService()
    }

    override fun onDestroy() {
        // The scope is cancelled first, so no collector calls show while the service is torn down.
        serviceScope.cancel()
        MediaSessionBridge.active.value?.onServiceStopped()
        // isInitialized avoids building the session only to release it.
        if (librarySessionHolder.isInitialized()) librarySession.release()
        super.onDestroy()
    }

    /**
     * The queue step's hand-off (PlaybackServiceTask, after the queue is restored): the entries of [items] (the
     * home's items, by id) are taken out of the player's queue from [index] on.
     */
    fun removeCallbacks(index: Int, items: List<MediaItem?>) {
        val player = MediaSessionBridge.active.value?.player ?: return
        val ids = items.mapNotNullTo(HashSet()) { it?.id }
        val queue = player.queue.state.value.items
        // Walking the queue backwards keeps the lower indices valid while entries are removed.
        for (i in queue.indices.reversed()) {
            // An entry matches by videoId when it has one, else by id. Example: with index 2 and
            // ids {a}, entries from 2 on whose key is a are removed, while entries 0 and 1 stay.
            if (i >= index && (queue[i].videoId ?: queue[i].id) in ids) player.removeAt(i)
        }
    }

    private fun show(bridge: MediaSessionBridge, status: PlayerStatus, force: Boolean = false) {
        val item = status.item
        // There is nothing to show when no item is loaded, or when the player is idle and not
        // meant to play. A forced call still builds a notification, since a foreground start needs
        // one at once.
        if (item == null || status.phase == PlayPhase.IDLE && !status.playWhenReady) {
            if (!force) {
                stopPlaybackService()
                return
            }
        }
        val notification = notificationOf(bridge, status)
        if (status.playWhenReady || force) {
            goForeground(notification)
        } else {
            // Paused: the notification stays, but the system may end the service.
            if (foreground) {
                // DETACH leaves the notification in place after leaving the foreground; it is then
                // posted again below with the paused state.
                stopForeground(STOP_FOREGROUND_DETACH)
                foreground = false
            }
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
        }
    }

    private fun goForeground(notification: Notification) {
        // The three-argument form with a service type exists from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        foreground = true
    }

    private fun stopPlaybackService() {
        // Leaves the foreground and removes the notification, tells the bridge, then stops;
        // foreground is cleared so a later show starts over.
        stopForeground(STOP_FOREGROUND_REMOVE)
        foreground = false
        MediaSessionBridge.active.value?.onServiceStopped()
        stopSelf()
    }

    /** The cover at [url] through the app's image loader, at the size the watch keeps; null without one. */
    private suspend fun cover(url: String?): Bitmap? {
        val loader = (application as EltaVanApplication).imageLoader
        if (url == null || loader == null) return null
        // Asks for a 240 by 240 image; a load that yields null gives null.
        return loader.load(LoadRequest(url, listOf(ImageSource(url)), 240, 240))?.asAndroidBitmap()
    }

    private fun builder(): Notification.Builder =
        if (Build.VERSION.SDK_INT >= 26) Notification.Builder(this, CHANNEL_ID) else Notification.Builder(this)

    /**
     * Used only when the service must enter the foreground before any session exists.
     */
    private fun placeholder(): Notification =
        builder().setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(applicationInfo.loadLabel(packageManager)).build()

    private fun notificationOf(bridge: MediaSessionBridge, status: PlayerStatus): Notification {
        val item = status.item
        val playing = status.playWhenReady
        // The compact view shows actions 0, 1 and 2 in the order they are added: previous, play or
        // pause, next. Only a playing notification is ongoing, so a paused one can be swiped away,
        // which sends ACTION_STOP through the delete intent.
        val builder = builder()
            .setSmallIcon(if (playing) android.R.drawable.ic_media_play else android.R.drawable.ic_media_pause)
            .setContentTitle(item?.title ?: applicationInfo.loadLabel(packageManager))
            .setContentText(item?.artist)
            .setSubText(item?.album)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setOngoing(playing)
            .setShowWhen(false)
            .setDeleteIntent(request(ACTION_STOP))
            .addAction(Notification.Action.Builder(null, "Previous", request(ACTION_PREVIOUS)).build())
            .addAction(
                if (playing) Notification.Action.Builder(null, "Pause", request(ACTION_PAUSE)).build()
                else Notification.Action.Builder(null, "Play", request(ACTION_PLAY)).build(),
            )
            .addAction(Notification.Action.Builder(null, "Next", request(ACTION_NEXT)).build())
            .setStyle(Notification.MediaStyle().setMediaSession(bridge.session.sessionToken).setShowActionsInCompactView(0, 1, 2))
        // Without a launch intent for the package the notification has no content intent.
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        return builder.build()
    }

    /**
     * Each button's intent carries only its action and comes back to this service's
     * onStartCommand.
     */
    private fun request(action: String): PendingIntent =
        PendingIntent.getService(this, action.hashCode(), intentOf(this, action), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    companion object {
        const val CHANNEL_ID = "playback"
        const val NOTIFICATION_ID = 1
        const val ACTION_PLAY = "io.eltavan.android.action.PLAY"
        const val ACTION_PAUSE = "io.eltavan.android.action.PAUSE"
        const val ACTION_TOGGLE = "io.eltavan.android.action.TOGGLE"
        const val ACTION_NEXT = "io.eltavan.android.action.NEXT"
        const val ACTION_PREVIOUS = "io.eltavan.android.action.PREVIOUS"
        const val ACTION_STOP = "io.eltavan.android.action.STOP"

        /** The custom commands of the session: a thumbs up or down for what plays. */
        @JvmField val THUMBS_UP_COMMAND = SessionCommand("io.eltavan.android.command.THUMBS_UP", Bundle.EMPTY)
        @JvmField val THUMBS_DOWN_COMMAND = SessionCommand("io.eltavan.android.command.THUMBS_DOWN", Bundle.EMPTY)

        /** Runs a session's request ([LoadAction]) in [scope] as the future the session answers with (UuidValue). */
        @JvmStatic
        fun submit(scope: CoroutineScope, load: suspend (CoroutineScope) -> Any?): TaskResult =
            TaskResult(scope.future { load(this) })

        // Explicit intent to this service that carries only the action; the notification buttons
        // use it.
        @JvmStatic
        fun intentOf(context: Context, action: String): Intent = Intent(context, PlaybackService::class.java).setAction(action)

        /**
         * Carries out one play request on the app's player, waiting for the app to have one: a request made
         * by the notification or another app may start the service before the app has built its player. No
         * request resumes what is loaded. Returns whether the request was known.
         */
        @JvmStatic
        suspend fun resolvePlayRequest(service: PlaybackService, request: String?): Boolean {
            // Suspends until a bridge is published, then applies the request to that bridge's
            // player.
            val bridge = MediaSessionBridge.active.filterNotNull().first()
            val player = bridge.player
            when (request) {
                null, ACTION_PLAY -> player.play()
                ACTION_PAUSE -> player.pause()
                // Toggle reads playWhenReady: a playing player pauses and a paused one plays.
                ACTION_TOGGLE -> if (player.status.value.playWhenReady) player.pause() else player.play()
                ACTION_NEXT -> player.next()
                ACTION_PREVIOUS -> player.previous()
                ACTION_STOP -> {
                    // Stop pauses before ending the service, so playback does not go on after the
                    // notification is gone.
                    player.pause()
                    service.stopPlaybackService()
                }
                else -> return false
            }
            return true
        }
    }
}
