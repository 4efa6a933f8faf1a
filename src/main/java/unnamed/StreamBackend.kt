/*
 * load clears the current item, opens the new one by the form of its uri or videoId, and leaves it
 * paused at the start position. play, pause, seekTo and setSpeed re-anchor a clock kept as
 * basePositionMs at baseRealtime, and positionMs is worked out from it on every read. Remote and
 * video items go through fetcher, so their first PROBE_BYTES reach the segment cache. A video's
 * player response is looked up in session before responses is asked.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.SystemClock
import android.view.Surface
import androidx.media3.common.PlaybackException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** An item as the backend loaded it. */
class LoadedMedia(
    @JvmField val item: QueueItem,
    /** 0 when not known: such an item plays on until skipped. */
    @JvmField val durationMs: Long,
    @JvmField val hasVideo: Boolean,
    /** The stream the bytes come from; null for a local item or a stand-in one. */
    @JvmField val streamUrl: String?,
    @JvmField val cacheKey: String?,
)

/**
 * Plays one item at a time. It opens what an item points at (a local file, a stream URL, or the best
 * audio stream of a video's player response, read through [fetcher] and so through the cache) and then
 * plays it. Decoding and drawing are a device's work: here the playing is a clock that runs while
 * playing, at the speed set, which is all the rest of the app sees of it.
 *
 * [session] carries on from the backend before this one, so a new backend knows what played.
 */
class StreamBackend(
    /** The app graph's dependencies (AppDependencies, typed as such once the lead's class exists); not read yet. */
    private val deps: Any,
    private val context: Context,
    private val fetcher: StreamFetcher,
    private val videoSurface: VideoSurface,
    previous: PlaybackSession?,
) {
    @JvmField val session = PlaybackSession(previous)

    /** The audio session the output would play in, for audio effects; 0 when none could be had. */
    val audioSessionId: Int = try {
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).generateAudioSessionId().coerceAtLeast(0)
    } catch (e: RuntimeException) {
        0
    }

    /**
     * Set only by a successful load, and cleared by load, reset and release; play does nothing
     * while it is null.
     */
    private var media: LoadedMedia? = null
    /**
     * Never cleared, so load's check makes a release final.
     */
    private var released = false

    // The clock: the position was basePositionMs at baseRealtime, and moves on while running.
    private var basePositionMs = 0L
    private var baseRealtime = 0L
    private var running = false
    private var speed = 1f

    var volume = 1f
        private set

    /** Where video would be drawn: the surface handed in, else the video surface's own. */
    private var surface: Surface? = null

    val outputSurface: Surface? get() = surface ?: videoSurface.surface

    val loaded: LoadedMedia? get() = media

    val isPlaying: Boolean get() = running

    val positionMs: Long
        get() {
            val m = media ?: return basePositionMs
            var position = basePositionMs
            // Elapsed real time is scaled by speed: a base of 1000 ms, then 2000 ms running at
            // speed 1.5, gives 1000 + 3000 = 4000.
            if (running) position += ((SystemClock.elapsedRealtime() - baseRealtime) * speed).toLong()
            // Only a known duration caps the position; with duration 0 it keeps growing while
            // running.
            return if (m.durationMs > 0) position.coerceAtMost(m.durationMs) else position
        }

    /**
     * Opens [item] and stops at [startMs], not playing. A video's player response comes from the
     * session, else from [responses]. Throws PlaybackException when the item cannot be opened.
     */
    suspend fun load(item: QueueItem, startMs: Long, responses: PlayerResponseSource?): LoadedMedia {
        check(!released) { "backend released" }
        // Clearing first means a failed open leaves nothing loaded and nothing running.
        running = false
        media = null
        val uri = item.uri
        val opened = when {
            // Only http and https go to the network. The key is the uri's hash as unsigned hex, so
            // a hash of -1 gives url.ffffffff.
            uri != null && (uri.startsWith("http://") || uri.startsWith("https://")) ->
                openStream(item, uri, "url." + uri.hashCode().toUInt().toString(16), item.durationMs)
            uri != null -> openLocal(item, uri)
            // videoId is used only when there is no uri. With neither, the item counts as loaded
            // without any read.
            item.videoId != null -> openVideo(item, item.videoId, responses)
            else -> LoadedMedia(item, item.durationMs, item.isVideo, null, null)
        }
        media = opened
        // A startMs of 90000 in a 60000 ms item starts at 60000; with duration 0, only a negative
        // start is raised to 0.
        basePositionMs = if (opened.durationMs > 0) startMs.coerceIn(0L, opened.durationMs) else startMs.coerceAtLeast(0L)
        baseRealtime = SystemClock.elapsedRealtime()
        return opened
    }

    fun play() {
        // Returning when already running keeps baseRealtime, since re-anchoring without folding in
        // the position would lose the time played.
        if (media == null || running) return
        baseRealtime = SystemClock.elapsedRealtime()
        running = true
    }

    fun pause() {
        if (!running) return
        // The position is folded in before running goes false, because positionMs only adds
        // elapsed time while running.
        basePositionMs = positionMs
        running = false
    }

    fun seekTo(positionMs: Long) {
        val duration = media?.durationMs ?: 0L
        basePositionMs = if (duration > 0) positionMs.coerceIn(0L, duration) else positionMs.coerceAtLeast(0L)
        baseRealtime = SystemClock.elapsedRealtime()
    }

    fun setSpeed(speed: Float) {
        // Folding in first keeps the time played at the old speed: 4 s at 1x, then 2x, gives 4000
        // plus twice the time since.
        basePositionMs = positionMs
        baseRealtime = SystemClock.elapsedRealtime()
        this.speed = speed
    }

    fun setVolume(volume: Float) {
        this.volume = volume
    }

    fun setSurface(surface: Surface?) {
        this.surface = surface
    }

    /** Unloads the item. */
    fun reset() {
        running = false
        media = null
        basePositionMs = 0L
    }

    fun release() {
        reset()
        released = true
        surface = null
        session.active.value = false
    }

    /** The player response this backend holds for [videoId]. */
    fun playerResponse(videoId: String): String? = session.playerResponse(videoId)

    private suspend fun openLocal(item: QueueItem, uri: String): LoadedMedia {
        // The open and the probe read run on the IO dispatcher. The bytes are not kept; only the
        // open and the read must succeed.
        withContext(Dispatchers.IO) {
            try {
                val input = context.contentResolver.openInputStream(Uri.parse(uri))
                    ?: throw IOException("no stream for $uri")
                // Reading the start of the file is as far as the stand-in decoder goes.
                input.use { it.read(ByteArray(PROBE_BYTES)) }
            } catch (e: IOException) {
                throw PlaybackException("cannot open $uri", e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND)
            } catch (e: SecurityException) {
                throw PlaybackException("no access to $uri", e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND)
            }
        }
        return LoadedMedia(item, item.durationMs, item.isVideo, null, null)
    }

    private suspend fun openStream(item: QueueItem, url: String, cacheKey: String, durationMs: Long): LoadedMedia {
        try {
            // The cache is given the item's videoId, else its id. Through fetcher, the first
            // PROBE_BYTES are cached for later reads.
            fetcher.read(url, cacheKey, item.videoId ?: item.id, 0L, PROBE_BYTES)
        } catch (e: IOException) {
            // fetcher reports bad URLs and HTTP errors as IOException too, so they get this
            // network code.
            throw PlaybackException("cannot read $url", e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)
        }
        return LoadedMedia(item, durationMs, item.isVideo, url, cacheKey)
    }

    private suspend fun openVideo(item: QueueItem, videoId: String, responses: PlayerResponseSource?): LoadedMedia {
        // A response from responses is stored in the session, so the next load of this video does
        // not ask again.
        val response = session.playerResponse(videoId)
            ?: responses?.playerResponse(videoId)?.also { session.putPlayerResponse(videoId, it) }
            ?: throw PlaybackException("no player response for $videoId", null, PlaybackException.ERROR_CODE_REMOTE_ERROR)
        val stream = bestAudioStream(response)
            ?: throw PlaybackException("no playable stream for $videoId", null, PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED)
        // The response's duration wins when positive; otherwise the item's is kept, which may be
        // 0.
        val duration = stream.durationMs.takeIf { it > 0 } ?: item.durationMs
        return openStream(item, stream.url, PageRepository.buildCacheKey(stream.lmt, stream.itag), duration)
    }

    private class AudioStream(val url: String, val itag: Int, val lmt: Long, val durationMs: Long)

    /**
     * The audio stream of highest bitrate that has a plain URL, and the video's duration: the largest
     * approxDurationMs of its formats, else lengthSeconds. Live videos are not played.
     */
    private fun bestAudioStream(response: String): AudioStream? {
        /**
         * A parse failure and a root that is not an object both become the same PlaybackException.
         */
        val root = try {
            Json.parseToJsonElement(response) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: throw PlaybackException("unreadable player response", null, PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED)
        val details = root["videoDetails"] as? JsonObject
        /**
         * This is checked before streamingData, so a live video fails even when it lists formats.
         */
        if ((details?.get("isLive") as? JsonPrimitive)?.booleanOrNull == true) {
            throw PlaybackException("live videos are not played", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW)
        }
        val streaming = root["streamingData"] as? JsonObject ?: return null
        val formats = listOfNotNull(streaming["adaptiveFormats"] as? JsonArray, streaming["formats"] as? JsonArray)
            .flatten().mapNotNull { it as? JsonObject }
        fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it.isString }?.content
        /**
         * Numbers may come as JSON numbers or as numeric strings: "215000" reads as 215000.
         */
        fun JsonObject.number(name: String): Long? = (this[name] as? JsonPrimitive)?.let { it.longOrNull ?: it.content.toLongOrNull() }
        /**
         * The largest positive approxDurationMs wins; else lengthSeconds, with 215 becoming 215000
         * ms; else 0.
         */
        val durationMs = formats.mapNotNull { it.number("approxDurationMs") }.maxOrNull()?.takeIf { it > 0 }
            ?: details?.number("lengthSeconds")?.times(1000L)
            ?: 0L
        val playable = formats.filter { it.text("url") != null }
        /**
         * Audio formats come first. When none has a url, any format with one is taken, video
         * included.
         */
        val audio = playable.filter { it.text("mimeType")?.startsWith("audio/") == true }.ifEmpty { playable }
        val best = audio.maxByOrNull { it.number("bitrate") ?: 0L } ?: return null
        /**
         * The !! holds because playable kept only formats with a url; a missing itag or
         * lastModified becomes 0.
         */
        return AudioStream(best.text("url")!!, (best.number("itag") ?: 0L).toInt(), best.number("lastModified") ?: 0L, durationMs)
    }

    companion object {
        /** How much of a stream is read when it is opened. */
        const val PROBE_BYTES = 65536
    }
}
