/*
 * Keeps a play queue and a published status in step with one player that is made only when first
 * needed. Every change goes through publish, which stamps the time and records the position in the
 * player's session, and load is the one path that puts an item into the player. load and the
 * ticking loop run as coroutines in scope; load cancels the previous load and the tick job first,
 * so only the newest item's work goes on. The player is remade after a failed load up to
 * maxRecreations times, and is never made again after release.
 */
package unnamed

import android.os.SystemClock
import android.view.Surface
import androidx.media3.common.PlaybackException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The app's player: the play queue and the transport (play, pause, seek, skip), on top of a player
 * that [factory] makes when the first item loads. Like media3's Player, it is driven from one thread,
 * the one of [dispatcher] (the main thread); [status] and [queue] tell what it does, for the media
 * session, the screen and the play history. While an item plays, stored SponsorBlock segments of its
 * video are skipped.
 */
class MediaPlayerController(
    private val factory: PlayerFactory,
    dispatcher: CoroutineDispatcher,
    @JvmField val config: PlayerConfig,
) {
    /**
     * The SupervisorJob keeps one failing child from cancelling the load and tick jobs beside it;
     * release cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    @JvmField val queue = PlaybackQueue()

    private val mutableStatus = MutableStateFlow(PlayerStatus())
    val status: StateFlow<PlayerStatus> = mutableStatus.asStateFlow()

    /**
     * tryEmit never suspends: with 16 starts already waiting for a slow collector a new one is
     * dropped, and with no collector a start is simply not kept.
     */
    private val mutableStarted = MutableSharedFlow<QueueItem>(extraBufferCapacity = 16)

    /** Each item as it starts to play (again, when repeated); the play history records these. */
    val started: SharedFlow<QueueItem> = mutableStarted.asSharedFlow()

    private val mutableAudioSession = MutableStateFlow(0)

    /** The audio session of the player, for audio effects; 0 until the player is made. */
    val audioSessionId: StateFlow<Int> = mutableAudioSession.asStateFlow()

    /** Where the SponsorBlock segments of a video are stored; none are skipped without it. */
    @Volatile var sponsorBlock: SponsorBlock? = null

    /** Where player responses come from when no session holds one (the script engine, once bound). */
    @Volatile var responseSource: PlayerResponseSource? = null

    /** The music service's account the engine's calls go out as; the app graph sets it. */
    @Volatile var account: MusicAccountRepository? = null

    /** Runs [block] with the engine's login on [account] (the login retry of runSession). */
    suspend fun <T> withEngine(block: suspend EngineLogin.() -> T): T = EngineLogin(account).block()

    private var instance: PlayerController? = null
    private var lastSession: PlaybackSession? = null
    private var loadJob: Job? = null
    private var tickJob: Job? = null
    private var videoSurface: Surface? = null
    private var segments: List<SponsorSegment> = emptyList()
    private var released = false

    /** The item loaded paused, until it first plays: only then is it told on [started]. */
    private var unstarted: QueueItem? = null

    /** The playback session the screens follow: the live player's, else the last one, else a new player's. */
    val session: PlaybackSession get() = instance?.session ?: lastSession ?: player().session

    /**
     * Making the player links its session back to this controller, applies the last surface and
     * publishes its audio session; after release the check throws IllegalStateException instead of
     * making one.
     */
    private fun player(): PlayerController {
        instance?.let { return it }
        check(!released) { "player released" }
        val made = factory.create()
        made.session.controller = this
        made.setSurface(videoSurface)
        instance = made
        lastSession = made.session
        mutableAudioSession.value = made.audioSessionId
        return made
    }

    // ---- the queue ----

    /** Replaces the queue and loads [startIndex] at [startPositionMs]. */
    fun setQueue(items: List<QueueItem>, startIndex: Int = 0, startPositionMs: Long = 0L, playWhenReady: Boolean = true) {
        // A queue set without the playback controller has no source to continue it.
        source = null
        queueId = null
        startQueue(items, startIndex, startPositionMs, playWhenReady)
    }

    private fun startQueue(items: List<QueueItem>, startIndex: Int, startPositionMs: Long, playWhenReady: Boolean) {
        queue.set(items, startIndex)
        // A negative index after set, as for an empty list, stops the player instead of loading.
        if (queue.index < 0) {
            stop()
            return
        }
        load(queue.index, startPositionMs, playWhenReady)
    }

    /** Adds items at the end; into an empty queue they load, playing when play was asked for. */
    fun enqueue(items: List<QueueItem>) {
        // Only a queue that was empty loads the new items; otherwise the playing item is left
        // alone and only its index, which may have shifted, is published.
        val wasEmpty = queue.index < 0
        queue.add(items)
        if (wasEmpty && queue.index >= 0) load(queue.index, 0L, status.value.playWhenReady) else publish { copy(index = queue.index) }
    }

    /** Puts items right after the current one. */
    fun playNext(items: List<QueueItem>) {
        val wasEmpty = queue.index < 0
        queue.insertNext(items)
        if (wasEmpty && queue.index >= 0) load(queue.index, 0L, status.value.playWhenReady) else publish { copy(index = queue.index) }
    }

    /** Removes an item; when it was the current one, the item now at its place loads. */
    fun removeAt(index: Int) {
        // Taken before the removal, since removeAt can shift the current index.
        val wasCurrent = index == queue.index
        queue.removeAt(index)
        when {
            queue.index < 0 -> stop()
            // The item that slid into the removed place loads from its start and keeps the current
            // play or pause wish.
            wasCurrent -> load(queue.index, 0L, status.value.playWhenReady)
            else -> publish { copy(index = queue.index) }
        }
    }

    fun move(from: Int, to: Int) {
        queue.move(from, to)
        publish { copy(index = queue.index) }
    }

    fun clearQueue() {
        queue.clear()
        stop()
    }

    /** Where more entries come from as the queue runs low (a radio, a long list); null for a queue that just ends. */
    @Volatile var source: QueueSource? = null

    /** The saved queue this queue continues; null for a new one. */
    @Volatile var queueId: String? = null

    /** Replaces the queue with the playback controller's entries and the [source] that continues them. */
    fun playQueue(items: List<Item>, index: Int = 0, positionMs: Long = 0L, queueId: String? = null, source: QueueSource? = null) {
        // The source is in place before the queue changes, so those who follow the queue see it with its source.
        this.source = source
        this.queueId = queueId
        // Unlike setQueue, this always starts playing.
        startQueue(items.map(Item::toQueueItem), index, positionMs, true)
    }

    @JvmName("enqueueItems")
    fun enqueue(items: List<Item>) = enqueue(items.map(Item::toQueueItem))

    fun setRepeatMode(mode: Int) = queue.setRepeatMode(mode)

    fun setShuffleEnabled(enabled: Boolean) = queue.setShuffleEnabled(enabled)

    // ---- the transport ----

    fun play() {
        val s = status.value
        when (s.phase) {
            // stop kept the position, so play loads the item again from there.
            PlayPhase.IDLE -> if (queue.index >= 0) load(queue.index, s.positionMs, true)
            // At the end of the queue, play starts the last item over.
            PlayPhase.ENDED -> {
                instance?.seekTo(0L)
                publish { copy(phase = PlayPhase.READY, positionMs = 0L, playWhenReady = true) }
                instance?.play()
                // A restart after the end counts as a new start for the play history.
                s.item?.let { mutableStarted.tryEmit(it) }
                startTicking()
            }
            // load's job reads playWhenReady when it finishes, so setting it here is enough for
            // the item to play once ready.
            PlayPhase.BUFFERING -> publish { copy(playWhenReady = true) }
            PlayPhase.READY -> if (!s.playWhenReady) {
                instance?.play()
                // Cleared right after, so a later pause and play does not record the item twice.
                unstarted?.let { mutableStarted.tryEmit(it) }
                unstarted = null
                publish { copy(playWhenReady = true, positionMs = currentPosition()) }
                startTicking()
            }
        }
    }

    fun pause() {
        val s = status.value
        if (!s.playWhenReady) return
        instance?.pause()
        stopTicking()
        // Outside READY the player is not asked; the last published position is kept.
        publish { copy(playWhenReady = false, positionMs = if (phase == PlayPhase.READY) currentPosition() else positionMs) }
    }

    fun togglePlayPause() = if (status.value.playWhenReady) pause() else play()

    /** Seeks in the current item; the position is kept within it. */
    fun seekTo(positionMs: Long) {
        val s = status.value
        val duration = s.durationMs
        // Example: with durationMs 200000 a seek to 250000 lands at 200000; with no known duration
        // (0) only a negative target is raised to 0.
        val target = if (duration > 0) positionMs.coerceIn(0L, duration) else positionMs.coerceAtLeast(0L)
        when (s.phase) {
            PlayPhase.IDLE -> publish { copy(positionMs = target) }
            // A seek while loading loads again at the new position.
            PlayPhase.BUFFERING -> load(s.index, target, s.playWhenReady)
            PlayPhase.READY, PlayPhase.ENDED -> {
                val player = instance ?: return
                player.seekTo(target)
                // A seek from ENDED goes back to READY, but play stays off there, so ticking
                // starts only when playWhenReady was already set.
                publish { copy(phase = PlayPhase.READY, positionMs = target) }
                if (status.value.playWhenReady) startTicking()
            }
        }
    }

    fun seekForward() = seekTo(currentPosition() + config.seekStepMs)

    fun seekBack() = seekTo(currentPosition() - config.seekStepMs)

    /** Goes to the next item (round to the first one when repeating all); nothing happens at the end. */
    fun next() {
        val next = queue.nextIndex() ?: return
        load(next, 0L, status.value.playWhenReady)
    }

    /** Goes back to the item before, or to the start of this one when it has played a while or is first. */
    fun previous() {
        val previous = queue.previousIndex()
        // Example: with restartThresholdMs 3000, at 5000 ms previous restarts the item, while at
        // 2000 ms it loads the item before; with no item before, it always restarts.
        if (previous == null || currentPosition() > config.restartThresholdMs) {
            seekTo(0L)
            return
        }
        load(previous, 0L, status.value.playWhenReady)
    }

    fun skipTo(index: Int) {
        // An index out of range is ignored.
        if (index !in queue.items.indices) return
        load(index, 0L, status.value.playWhenReady)
    }

    fun setSpeed(speed: Float) {
        // A zero or negative speed throws IllegalArgumentException before anything changes.
        require(speed > 0f) { "speed must be positive" }
        instance?.setSpeed(speed)
        // The position is published with the new speed so the session extrapolates from here;
        // ticking restarts so its waits use the new speed.
        publish { copy(speed = speed, positionMs = if (phase == PlayPhase.READY) currentPosition() else positionMs) }
        if (status.value.isPlaying) startTicking()
    }

    fun setVolume(volume: Float) {
        // Values outside 0..1 are clamped, for example 1.5 to 1.
        val level = volume.coerceIn(0f, 1f)
        instance?.setVolume(level)
        publish { copy(volume = level) }
    }

    /** Stops playing and unloads the item; the queue stays, and play() loads it again where it was. */
    fun stop() {
        loadJob?.cancel()
        stopTicking()
        // Read before reset, while the player still knows it, and kept only while the queue has an
        // item, so play can resume there.
        val position = currentPosition()
        instance?.reset()
        segments = emptyList()
        publish {
            copy(phase = PlayPhase.IDLE, playWhenReady = false, item = queue.current, index = queue.index,
                positionMs = if (queue.index >= 0) position else 0L, error = null)
        }
    }

    /** Releases the player for good. */
    fun release() {
        // The order matters: stop cancels the jobs and resets, then the player goes, then released
        // keeps player() from making another.
        stop()
        instance?.release()
        instance = null
        released = true
        scope.cancel()
    }

    /** Drops the player and makes a new one, which carries on from the old one's session. */
    fun recreate() {
        val s = status.value
        val position = currentPosition()
        loadJob?.cancel()
        stopTicking()
        instance?.release()
        instance = null
        // Only an item that was loading, ready or ended reloads, at the position read before the
        // old player went; an idle controller stays without a player until the next load.
        if (s.index >= 0 && s.phase != PlayPhase.IDLE) load(s.index, position, s.playWhenReady)
    }

    fun setVideoSurface(surface: Surface?) {
        videoSurface = surface
        instance?.setSurface(surface)
    }

    /** The position in the current item now. */
    fun currentPosition(): Long {
        val s = status.value
        val player = instance
        // Only in READY does the live player's position count; while buffering, idle or ended the
        // published one is used.
        if (s.phase != PlayPhase.READY || player == null) return s.positionMs
        return player.positionMs
    }

    val durationMs: Long get() = status.value.durationMs

    val isPlaying: Boolean get() = status.value.isPlaying

    /**
     * The player response of [videoId]: the one the player holds, else one from [responseSource], which
     * the player then keeps.
     */
    suspend fun playerResponse(videoId: String): String? {
        val session = instance?.session ?: lastSession
        // A response the session holds wins; with no session at all a fetched one is returned but
        // kept nowhere.
        session?.playerResponse(videoId)?.let { return it }
        val response = responseSource?.playerResponse(videoId) ?: return null
        session?.putPlayerResponse(videoId, response)
        return response
    }

    /** Keeps a player response that was got elsewhere, so the video can play from it. */
    fun putPlayerResponse(videoId: String, response: String) {
        // Unlike playerResponse, this makes the player when none exists, so the response has a
        // session to live in.
        val session = instance?.session ?: player().session
        session.putPlayerResponse(videoId, response)
    }

    // ---- loading and playing ----

    private fun load(index: Int, startMs: Long, playWhenReady: Boolean) {
        // Cancelling first means a slower earlier load can never publish over this one.
        loadJob?.cancel()
        stopTicking()
        queue.select(index)
        val item = queue.current ?: return
        segments = emptyList()
        // BUFFERING goes out at once with the item's own duration as a first guess, so screens
        // move before the player answers.
        publish {
            copy(phase = PlayPhase.BUFFERING, playWhenReady = playWhenReady, item = item, index = index,
                positionMs = startMs, durationMs = item.durationMs, error = null)
        }
        loadJob = scope.launch {
            var attempt = 0
            while (true) {
                try {
                    // After a failed attempt released the player, player() makes a fresh one here.
                    val media = player().load(item, startMs, responseSource)
                    segments = sponsorSegments(item)
                    val position = instance?.positionMs ?: startMs
                    publish { copy(phase = PlayPhase.READY, durationMs = media.durationMs, positionMs = position) }
                    // Set in both cases and cleared only when play starts now, so play() in READY
                    // can tell the item started later.
                    unstarted = item
                    if (status.value.playWhenReady) {
                        instance?.play()
                        mutableStarted.tryEmit(item)
                        unstarted = null
                    }
                    startTicking()
                    return@launch
                } catch (e: CancellationException) {
                    // Cancellation by a newer load or by release must not count as a failure or be
                    // retried.
                    throw e
                } catch (e: Throwable) {
                    // Example: with maxRecreations 2 an item gets three tries, each after the
                    // first on a fresh player, and the third failure is published as the error.
                    if (attempt < config.maxRecreations) {
                        // A new player may get past what broke the old one.
                        attempt++
                        instance?.release()
                        instance = null
                        continue
                    }
                    // Other errors are wrapped with ERROR_CODE_UNSPECIFIED and the item id, so the
                    // status always carries a PlaybackException.
                    val error = e as? PlaybackException
                        ?: PlaybackException("could not load ${item.id}: ${e.message}", e, PlaybackException.ERROR_CODE_UNSPECIFIED)
                    publish { copy(phase = PlayPhase.IDLE, playWhenReady = false, error = error) }
                    return@launch
                }
            }
        }
    }

    private suspend fun sponsorSegments(item: QueueItem): List<SponsorSegment> {
        if (!config.skipSponsorSegments) return emptyList()
        val videoId = item.videoId ?: return emptyList()
        val store = sponsorBlock ?: return emptyList()
        // Null from the store means no segments; the sort matters because the tick loop takes the
        // first later start as the next segment.
        return store.segments(videoId).orEmpty().sortedBy { it.startTime }
    }

    private fun stopTicking() {
        tickJob?.cancel()
        tickJob = null
    }

    /**
     * While playing, publishes the position every [PlayerConfig.progressIntervalMs], skips SponsorBlock
     * segments and moves on at the item's end. Each wait ends early at the item's end or the next
     * segment's start, so neither is overshot.
     */
    private fun startTicking() {
        stopTicking()
        // No loop runs unless the status says it is playing.
        if (!status.value.isPlaying) return
        tickJob = scope.launch {
            while (isActive) {
                val player = instance ?: return@launch
                val s = status.value
                val position = player.positionMs
                val duration = s.durationMs
                // A non-null target means a skip: one at or past a known end ends the item, any
                // other is sought to, and the loop checks again at once without waiting.
                val skipTo = SponsorBlock.skipTarget(segments, position)
                if (skipTo != null) {
                    if (duration > 0 && skipTo >= duration) {
                        onEnded()
                        return@launch
                    }
                    player.seekTo(skipTo)
                    publish { copy(positionMs = skipTo) }
                    continue
                }
                if (duration > 0 && position >= duration) {
                    onEnded()
                    return@launch
                }
                publish { copy(positionMs = position) }
                // Example: with an interval of 1000 ms, at 179400 of 180000 the wait is 600; at
                // 30000 with a segment starting at 30.5 s it is 500; at speed 2 either is halved
                // in real time. The 1 ms floor keeps a zero wait from spinning.
                var wait = config.progressIntervalMs
                if (duration > 0) wait = minOf(wait, duration - position)
                // Starts are multiplied by 1000 to compare with the millisecond position.
                val nextStart = segments.map { (it.startTime * 1000).toLong() }.firstOrNull { it > position }
                if (nextStart != null) wait = minOf(wait, nextStart - position)
                delay(maxOf((wait / s.speed).toLong(), 1L))
            }
        }
    }

    private fun onEnded() {
        val state = queue.state.value
        // Repeat-one restarts in place, with no reload, and counts as a new start.
        if (state.repeatMode == QueueState.REPEAT_MODE_ONE) {
            instance?.seekTo(0L)
            publish { copy(positionMs = 0L) }
            status.value.item?.let { mutableStarted.tryEmit(it) }
            startTicking()
            return
        }
        // With auto advance off the queue ends here even when items follow.
        val next = if (state.autoAdvance) queue.nextIndex() else null
        if (next != null) {
            load(next, 0L, true)
            return
        }
        instance?.pause()
        stopTicking()
        // ENDED holds the position at the duration, and play() restarts the item from 0.
        publish { copy(phase = PlayPhase.ENDED, playWhenReady = false, positionMs = durationMs) }
    }

    private inline fun publish(change: PlayerStatus.() -> PlayerStatus) {
        // updatedAt is the elapsed-realtime stamp the media session's state uses to extrapolate
        // the position.
        val next = status.value.change().copy(updatedAt = SystemClock.elapsedRealtime())
        mutableStatus.value = next
        // Before a player exists nothing is recorded in a session.
        instance?.session?.record(next.item, next.positionMs, next.playWhenReady)
    }
}
