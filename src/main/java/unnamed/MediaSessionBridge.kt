/*
 * Mirrors MediaPlayerController into a platform MediaSession both ways: the collectors
 * observePlayer and observeQueue push status, metadata and queue into the session, and callback
 * turns transport commands back into player calls. Neither collector returns, so the caller must
 * launch each one. Both rebuild the playback state, because it depends on the status and on the
 * queue. The bridge registers itself in active when built and is released when the given scope's
 * job completes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaDescription
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Build
import io.eltavan.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's media session: it shows the player's state, current item and queue to the system (notification,
 * lock screen, headsets, cars, watches) and hands the commands that come from there on to the player. While
 * something plays, [PlaybackService] is kept started so playback goes on with no screen open.
 */
class MediaSessionBridge(
    val context: Context,
    val player: MediaPlayerController,
    val settings: AppSettings,
    scope: CoroutineScope,
) {
    val session = MediaSession(context, "EltaVan")

    private val playbackStateFlow = MutableStateFlow<PlaybackState?>(null)
    private val metadataFlow = MutableStateFlow<MediaMetadata?>(null)
    private val queueFlow = MutableStateFlow<List<MediaSession.QueueItem>>(emptyList())

    /** The state last given to the session; the system's copy of it is not readable back in-process. */
    val playbackState: StateFlow<PlaybackState?> = playbackStateFlow.asStateFlow()
    val metadata: StateFlow<MediaMetadata?> = metadataFlow.asStateFlow()
    val queue: StateFlow<List<MediaSession.QueueItem>> = queueFlow.asStateFlow()

    /** The commands of the system, a headset or the notification, as the player's own calls. */
    val callback = object : MediaSession.Callback() {
        override fun onPlay() = player.play()
        override fun onPause() = player.pause()
        override fun onStop() = player.stop()
        override fun onSeekTo(pos: Long) = player.seekTo(pos)
        override fun onSkipToNext() = player.next()
        override fun onSkipToPrevious() = player.previous()
        override fun onFastForward() = player.seekForward()
        override fun onRewind() = player.seekBack()
        // Queue item ids are indices, as observeQueue sets them, so the id maps back to a queue
        // position; skipTo ignores one out of range.
        override fun onSkipToQueueItem(id: Long) = player.skipTo(id.toInt())
    }

    private var serviceStarted = false
    private var lastMetadataKey: Any? = null

    init {
        session.setCallback(callback)
        // A later bridge replaces an earlier one here; release clears the slot only while it still
        // holds this one.
        active.value = this
        // With no Job in the scope's context the bridge is never released on its own.
        scope.coroutineContext[Job]?.invokeOnCompletion { release() }
    }

    /** Keeps the session's playback state and metadata on the player's, and the service started while playing. */
    suspend fun observePlayer() {
        player.status.collect { status ->
            updateState(status, player.queue.state.value)
            val item = status.item
            // Keyed on item and duration only, so position ticks update the state without
            // rebuilding metadata, while a duration that becomes known after loading does rebuild
            // it.
            val metadataKey = if (item == null) null else Pair(item, status.durationMs)
            if (metadataKey != lastMetadataKey) {
                lastMetadataKey = metadataKey
                val metadata = item?.let { metadataOf(it, status.durationMs) }
                session.setMetadata(metadata)
                metadataFlow.value = metadata
            }
            // The session is offered to media buttons only while it has something to play.
            session.isActive = item != null
            // Pausing does not stop the service here; the flag keeps repeated plays from starting
            // it again until onServiceStopped.
            if (status.playWhenReady && item != null) startService()
        }
    }

    /** Keeps the session's queue on the player's, with each item's index as its queue id. */
    suspend fun observeQueue() {
        player.queue.state.collect { queue ->
            val items = queue.items.mapIndexed { index, item ->
                val description = MediaDescription.Builder()
                    .setMediaId(item.id)
                    .setTitle(item.title)
                    .setSubtitle(item.artist)
                    .setDescription(item.album)
                    .setIconUri(item.artworkUrl?.let(Uri::parse))
                    .build()
                // The index is the id, matching setActiveQueueItemId and onSkipToQueueItem; after
                // a move or removal the same item can get a new id.
                MediaSession.QueueItem(description, index.toLong())
            }
            session.setQueue(items)
            queueFlow.value = items
            // Whether there is a next item depends on the queue as well.
            updateState(player.status.value, queue)
        }
    }

    private fun updateState(status: PlayerStatus, queue: QueueState) {
        val state = playbackStateOf(status, queue)
        session.setPlaybackState(state)
        playbackStateFlow.value = state
    }

    private fun startService() {
        // Set before the call and reset only on failure, so a refused start is tried again on the
        // next playing status.
        if (serviceStarted) return
        serviceStarted = true
        val intent = Intent(context, PlaybackService::class.java)
        try {
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        } catch (e: IllegalStateException) {
            // Started from the background where that is not allowed: the next play tries again.
            serviceStarted = false
        }
    }

    /** Called by [PlaybackService] when it stops, so the next play starts it again. */
    fun onServiceStopped() {
        serviceStarted = false
    }

    fun release() {
        active.compareAndSet(this, null)
        session.release()
    }

    companion object {
        /** The session of the running app, for [PlaybackService], which the system starts apart from it. */
        @JvmField val active = MutableStateFlow<MediaSessionBridge?>(null)

        fun playbackStateOf(status: PlayerStatus, queue: QueueState): PlaybackState {
            // An error wins over everything, then a missing item; IDLE and ENDED both map to
            // STOPPED. Example: READY with playWhenReady false gives STATE_PAUSED.
            val state = when {
                status.error != null -> PlaybackState.STATE_ERROR
                status.item == null -> PlaybackState.STATE_NONE
                status.phase == PlayPhase.BUFFERING -> PlaybackState.STATE_BUFFERING
                status.phase == PlayPhase.READY -> if (status.playWhenReady) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED
                else -> PlaybackState.STATE_STOPPED
            }
            // Play-pause, stop and queue skips are offered even with no item; seeking, previous
            // and the exact play or pause only with one.
            var actions = PlaybackState.ACTION_PLAY_PAUSE or PlaybackState.ACTION_STOP or PlaybackState.ACTION_SKIP_TO_QUEUE_ITEM
            if (status.item != null) {
                actions = actions or PlaybackState.ACTION_SEEK_TO or PlaybackState.ACTION_FAST_FORWARD or
                    PlaybackState.ACTION_REWIND or PlaybackState.ACTION_SKIP_TO_PREVIOUS
                actions = actions or if (status.playWhenReady) PlaybackState.ACTION_PAUSE else PlaybackState.ACTION_PLAY
            }
            // Example: the second of three items offers next; the last of three does only with
            // repeat-all or shuffle on.
            if (queue.index + 1 < queue.items.size || queue.repeatMode == QueueState.REPEAT_MODE_ALL || queue.shuffle) {
                actions = actions or PlaybackState.ACTION_SKIP_TO_NEXT
            }
            // Speed 0 while not playing tells the system not to advance the position from
            // updatedAt; UNKNOWN_ID marks no selected item.
            val builder = PlaybackState.Builder()
                .setState(state, status.positionMs, if (status.isPlaying) status.speed else 0f, status.updatedAt)
                .setActions(actions)
                .setActiveQueueItemId(if (status.index >= 0) status.index.toLong() else MediaSession.QueueItem.UNKNOWN_ID.toLong())
            // The error's message, or its code name when it has none, becomes the state's error
            // message.
            status.error?.let { builder.setErrorMessage(it.message ?: it.errorCodeName) }
            return builder.build()
        }

        fun metadataOf(item: QueueItem, durationMs: Long): MediaMetadata {
            // The player's duration wins once it is known; before that the item's own is used, so
            // the bar has a length while buffering.
            val builder = MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_MEDIA_ID, item.id)
                .putString(MediaMetadata.METADATA_KEY_TITLE, item.title)
                .putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, item.title)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, if (durationMs > 0) durationMs else item.durationMs)
            item.artist?.let {
                builder.putString(MediaMetadata.METADATA_KEY_ARTIST, it)
                builder.putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, it)
            }
            item.album?.let { builder.putString(MediaMetadata.METADATA_KEY_ALBUM, it) }
            // Artwork goes in as a uri only; no bitmap is put in the metadata.
            item.artworkUrl?.let {
                builder.putString(MediaMetadata.METADATA_KEY_ART_URI, it)
                builder.putString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI, it)
            }
            return builder.build()
        }
    }
}
