/*
 * Hands playback state on from one backend's session to the next. The constructor takes previous's
 * item, position, play flag, controller, languages and cached player responses. It seeds new
 * active and flag flows with previous's values and keeps the very same listState object. record
 * updates the position and the active flow. stop, resume and release drive the controller as the
 * app leaves the screen, comes back, or the picture-in-picture window closes, with pausedByStop
 * tying stop to resume.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What one stream backend knows about playback that a backend made after it carries on with: the item
 * and position last played, the player responses of recent videos, and the picture-in-picture flag.
 * It also holds the screen's side of playback: leaving the app stops a playing video (audio plays on),
 * and coming back resumes it.
 */
class PlaybackSession(previous: PlaybackSession?) {
    /** Player responses by video id, oldest first; at most [MAX_RESPONSES] are kept. */
    private val responses = LinkedHashMap<String, String>()

    /**
     * Volatile, so a value set by record on one thread is seen by readers on another.
     */
    @Volatile var item: QueueItem? = previous?.item
    @Volatile var positionMs: Long = previous?.positionMs ?: 0L
    @Volatile var playWhenReady: Boolean = previous?.playWhenReady ?: false

    /** Whether the session's player is playing. */
    @JvmField val active: MutableStateFlow<Boolean> = MutableStateFlow(previous?.active?.value ?: false)

    /** Whether the video shows in picture-in-picture. */
    @JvmField val flag: MutableStateFlow<Boolean> = MutableStateFlow(previous?.flag?.value ?: false)

    /** What the screen follows of what plays (the video shown); one for the app's life, handed on like [flag]. */
    @JvmField val listState: ListState = previous?.listState ?: ListState()

    /** The player this session serves; set when the player takes the session's backend. */
    @Volatile var controller: MediaPlayerController? = previous?.controller

    /** Where the session's changes of its audio and caption languages go, as events. */
    @JvmField val events = LanguageEvents()

    /** Who is told of a change of the session's languages; the session itself keeps them. */
    @JvmField var listener = LanguageListener { audio, captions ->
        audioLanguage = audio
        captionLanguage = captions
    }

    @Volatile var audioLanguage: String? = previous?.audioLanguage
    @Volatile var captionLanguage: String? = previous?.captionLanguage

    /** Set when [stop] paused a playing video, so [resume] knows to play it again. */
    private var pausedByStop = false

    init {
        // The map is copied under previous's lock, so a put on the old session can't change it
        // mid-copy; insertion order, and with it age, is kept.
        if (previous != null) synchronized(previous.responses) { responses.putAll(previous.responses) }
    }

    fun putPlayerResponse(videoId: String, response: String) {
        synchronized(responses) {
            // Removing first moves a known id to the end; putting an existing key alone would
            // leave it at its old place in insertion order.
            responses.remove(videoId)
            responses[videoId] = response
            // Example: with 16 held, adding a 17th id evicts the oldest, the first key.
            while (responses.size > MAX_RESPONSES) responses.remove(responses.keys.first())
        }
    }

    /**
     * A read does not reorder the map, so age counts from the last put, not the last use.
     */
    fun playerResponse(videoId: String): String? = synchronized(responses) { responses[videoId] }

    /** Remembers where playback is, for a backend made after this one. */
    fun record(item: QueueItem?, positionMs: Long, playWhenReady: Boolean) {
        this.item = item
        this.positionMs = positionMs
        this.playWhenReady = playWhenReady
        // active is true only for a play request with an item; e.g. record(null, 0, true) leaves
        // it false.
        active.value = playWhenReady && item != null
    }

    /** True while a video plays: that one stops when the app leaves the screen, where audio plays on. */
    fun shouldStop(): Boolean {
        // With no controller there is nothing to stop.
        val status = controller?.status?.value ?: return false
        return status.isPlaying && status.item?.isVideo == true
    }

    /** A playing video may go on in a picture-in-picture window: the one that leaving would stop. */
    fun canPip(): Boolean = shouldStop()

    /** Pauses a playing video when the app leaves the screen. */
    fun stop() {
        if (shouldStop()) {
            // Set only when a pause is actually sent, so a resume after a stop that did nothing
            // plays nothing.
            pausedByStop = true
            controller?.pause()
        }
    }

    /** Plays again what [stop] paused. */
    fun resume() {
        if (pausedByStop) {
            pausedByStop = false
            controller?.play()
        }
    }

    /** The picture-in-picture window was closed: playback pauses and is not resumed on return. */
    fun release() {
        // Cleared so a later resume does not restart what the closed window paused.
        pausedByStop = false
        flag.value = false
        controller?.pause()
    }

    companion object {
        const val MAX_RESPONSES = 16

        /** The event of [session]'s languages becoming [audio] and [captions]. */
        @JvmStatic
        fun buildEvent(session: PlaybackSession, audio: String?, captions: String?): Event = LanguagesChanged(audio, captions)
    }
}

/** A playback session's audio and caption languages changed. */
class LanguagesChanged(@JvmField val audio: String?, @JvmField val captions: String?) : Event

/** The language changes of a session, latest last, for whoever follows them. */
class LanguageEvents : EventSink {
    /**
     * replay = 1 gives a new collector the latest change at once.
     */
    @JvmField val flow = kotlinx.coroutines.flow.MutableSharedFlow<Event>(replay = 1, extraBufferCapacity = 16)

    override fun accept(event: Event) {
        // tryEmit never suspends, so accept works from code that is not suspending.
        flow.tryEmit(event)
    }
}

fun interface LanguageListener {
    fun onValuesChanged(audio: String?, captions: String?)
}
