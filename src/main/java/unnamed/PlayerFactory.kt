/*
 * Builds a player from a freshly created stream backend and drives it. Each create() call asks the
 * supplied function for a new backend. The video host is made lazily, on the first load that has
 * video, and is then reused. After each load the controller shows or hides the host to match the
 * media, and reset and release also hide it. Every other playback call goes straight to the
 * backend.
 */
package unnamed

import android.view.Surface

/**
 * Makes the player that does the playing: a new stream backend (which carries on from the session of
 * the one before it) and the video views, which are made the first time a video loads. [kind] is the
 * first commit's number for this factory; the app has only this one kind.
 */
class PlayerFactory(
    private val videoHost: () -> VideoHost,
    @JvmField val kind: Int,
    private val createBackend: () -> StreamBackend,
) {
    /**
     * Each call gets a new backend from createBackend; the host function is shared, but each
     * controller makes and keeps its own host.
     */
    fun create(): PlayerController = PlayerController(createBackend(), videoHost)
}

/** One player made by [PlayerFactory]: a stream backend with the video views it shows. */
class PlayerController(@JvmField val backend: StreamBackend, private val videoHost: () -> VideoHost) {
    /**
     * Stays null until the first load with video, so an audio-only player never builds the video
     * views.
     */
    private var host: VideoHost? = null

    /** Where the player's init request (PlayerActionCoroutine step 1) is logged; null for none. */
    @JvmField var logger: Logger? = null

    /** The ids the player's init request carries: the item it starts on and the session's queue. */
    @JvmField var initPrimary: String? = null
    @JvmField var initSecondary: String? = null

    val session: PlaybackSession get() = backend.session
    val positionMs: Long get() = backend.positionMs
    val audioSessionId: Int get() = backend.audioSessionId

    /** Loads [item] paused at [startMs]; the video views show for a video and hide otherwise. */
    suspend fun load(item: QueueItem, startMs: Long, responses: PlayerResponseSource?): LoadedMedia {
        val media = backend.load(item, startMs, responses)
        // The host is made on the first video and kept; later audio loads only hide it, and the
        // hide is skipped while no host exists.
        if (media.hasVideo) {
            (host ?: videoHost().also { host = it }).show()
        } else {
            host?.hide()
        }
        return media
    }

    /** Loads what [snapshot] holds, paused where it was left; nothing when it holds no item. */
    suspend fun load(snapshot: PlaybackSnapshot) {
        val item = snapshot.item ?: return
        load(item, snapshot.positionMs, null)
    }

    fun play() = backend.play()

    fun pause() = backend.pause()

    fun seekTo(positionMs: Long) = backend.seekTo(positionMs)

    fun setSpeed(speed: Float) = backend.setSpeed(speed)

    fun setVolume(volume: Float) = backend.setVolume(volume)

    fun setSurface(surface: Surface?) = backend.setSurface(surface)

    /** Unloads the item; the player can load another. */
    fun reset() {
        backend.reset()
        host?.hide()
    }

    fun release() {
        backend.release()
        host?.hide()
    }
}
