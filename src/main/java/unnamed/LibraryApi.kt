/*
 * Declares what the playback side needs from the playlist store: adding songs and videos to
 * playlists, storing a video's shown details, and reaching the saved queues. PlaybackSetup pairs
 * queue storage (resolve and save on its dispatcher) with the player sheet's control bindings and
 * state, and Record holds one queue's resume point. AppComponents.library reaches the store by
 * casting onEvent, so it gives null whenever onEvent is anything else.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The user's playlists and saved queues as the playback controller writes and reads them. The
 * playlist store implements it; [AppComponents.library] finds it among the app's parts.
 */
interface LibraryApi {
    /** Adds the library song with [key] to playlist [playlistId]. */
    fun addSong(playlistId: Long, key: String)

    /** Adds video [videoId] to playlist [playlistId]; [saveVideo] stores what it shows. */
    fun addVideo(playlistId: Long, videoId: String)

    /**
     * The nullable parameters are the details a video may lack; the non-null ones must always be
     * given.
     */
    fun saveVideo(videoId: String, title: String, artist: String?, thumbnailUrl: String, album: String?, durationMs: Long?, restricted: Boolean)

    /** The saved queues, a [PlaybackSetup]; null when there is none. */
    val queueStore: Any?
}

/**
 * The saved queues: [resolve] gives a queue's [Record] and its entries, [save] stores them; both on
 * [dispatcher]. It is also the player sheet's setup: the actions its controls are bound to, and the
 * sheet's state.
 */
abstract class PlaybackSetup {
    abstract val dispatcher: CoroutineDispatcher

    abstract fun resolve(id: String): Pair<Record, List<Item>>?

    abstract fun save(record: Record, items: List<Item>)

    /**
     * The three bindings start as null and stay so until something assigns them, so readers must
     * handle an unset binding.
     */
    @JvmField var primaryBinding: Binding? = null
    @JvmField var secondaryBinding: Binding? = null
    @JvmField var contentBinding: Binding? = null
    @JvmField val sheetState = PlayerSheet()
}

/** A saved queue: where it stood ([index], [positionMs] of [durationMs]) and what continues it ([resumeToken]). */
class Record(
    @JvmField val id: String,
    @JvmField val index: Int,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val resumeToken: String?,
) {
    /**
     * With MIN_REMAINING at ten seconds, an item stopped at 3:55 of 4:00 has 5 seconds left and so
     * restarts, while one stopped at 3:40 resumes there.
     */
    companion object {
        /** Less than this left of an item restarts it instead of resuming at its end. */
        val MIN_REMAINING = 10.seconds
    }
}

/** The playlist store among the app's parts, or null while the app has none. */
val AppComponents.library: LibraryApi?
    get() = onEvent as? LibraryApi
