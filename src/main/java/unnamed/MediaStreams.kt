/*
 * Turns a JSON player response into the list of streams a download fetches for a cache entry.
 * choose first rejects live, unplayable and stream-less videos by throwing. It then parses every
 * adaptive format into a MediaStream through parse and picks one audio stream by container, track
 * and bitrate. For video file types it also picks one video stream by container, height and
 * bitrate. Each picked stream is copied by withLength to carry its part label and a duration,
 * falling back to the video's length.
 */
package unnamed

import io.eltavan.download.LiveVideoException
import io.eltavan.download.NoStreamException
import io.eltavan.download.PlayabilityException
import io.eltavan.download.StreamProcessingException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * One stream of a video that a download fetches: [label] names its part file ("audio" or "video"),
 * [lmt] and [itag] name it in the player cache, and [contentLength] is 0 when the response left it out.
 */
class MediaStream(
    @JvmField val label: String,
    @JvmField val itag: Int,
    @JvmField val url: String,
    @JvmField val mimeType: String,
    @JvmField val bitrate: Long,
    @JvmField val contentLength: Long,
    @JvmField val lmt: Long,
    @JvmField val height: Int?,
    @JvmField val durationMs: Long?,
    @JvmField val audioTrackId: String?,
    @JvmField val audioIsDefault: Boolean,
)

/** Picks the streams a download fetches from a player response. */
object MediaStreams {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The streams that make [entry]'s file: the video stream first when it has one, then its audio. A
     * live video, a refused one, and one without streams yet fail before any stream is picked.
     */
    @JvmStatic
    fun choose(response: String, entry: CacheEntry): List<MediaStream> {
        // A top-level value other than an object throws ClassCastException here, before any other
        // check.
        val root = json.parseToJsonElement(response) as JsonObject
        val details = root["videoDetails"] as? JsonObject
        // Checked before playability, so a live video fails with LiveVideoException whatever its
        // status.
        if ((details?.get("isLive"))?.jsonPrimitive?.booleanOrNull == true) throw LiveVideoException(entry.videoId)
        val playability = root["playabilityStatus"] as? JsonObject
        val status = playability?.get("status")?.jsonPrimitive?.contentOrNull
        // A missing status passes; any present value other than OK throws, carrying the response's
        // reason when it has one.
        if (status != null && status != "OK") {
            throw PlayabilityException(entry.videoId, status, playability["reason"]?.jsonPrimitive?.contentOrNull)
        }
        val streaming = root["streamingData"] as? JsonObject ?: throw StreamProcessingException(entry.videoId)
        // Only the adaptive streams carry audio and video apart; a stream without a plain URL is skipped.
        val adaptive = (streaming["adaptiveFormats"] as? JsonArray).orEmpty().mapNotNull { parse(it as JsonObject) }
        if (adaptive.isEmpty()) throw StreamProcessingException(entry.videoId)
        // lengthSeconds is read as text and scaled: 212 gives 212000 ms, and a missing or
        // non-numeric value gives null.
        val lengthMs = details?.get("lengthSeconds")?.jsonPrimitive?.contentOrNull?.toLongOrNull()?.times(1000)

        val type = entry.fileType
        // MP3 matches on the bare prefix audio/, so mp4 and webm audio both compete on bitrate.
        val audioMime = when (type) {
            FileType.M4A, FileType.VIDEO_MP4 -> "audio/mp4"
            FileType.AUDIO_WEBM, FileType.VIDEO_WEBM -> "audio/webm"
            // MP3 is encoded from the best audio of either kind.
            FileType.MP3 -> "audio/"
        }
        val audios = adaptive.filter { it.mimeType.startsWith(audioMime) }
        // The asked track when it is there, else the default track (streams without tracks count as default).
        val byTrack = entry.audioTrack?.let { track -> audios.filter { it.audioTrackId == track } }.orEmpty()
            .ifEmpty { audios.filter { it.audioIsDefault } }
            .ifEmpty { audios }
        // Example: the asked track is absent and two default streams run at 128000 and 160000 bps,
        // so the 160000 one wins. On equal bitrates the first in response order wins.
        val audio = byTrack.maxByOrNull { it.bitrate } ?: throw NoStreamException(entry.videoId, type.name, "audio")
        // Audio-only types return here with a single stream labelled audio.
        if (!type.isVideo) return listOf(withLength(audio, "audio", lengthMs))

        val videoMime = if (type == FileType.VIDEO_MP4) "video/mp4" else "video/webm"
        // Video streams without a height are dropped, so the later !! reads always find one.
        val videos = adaptive.filter { it.mimeType.startsWith(videoMime) && it.height != null }
        val height = entry.height
        // The tallest stream not above the asked height, or the shortest when every stream is taller.
        val fitting = if (height == null) videos else videos.filter { it.height!! <= height }
        // Example with heights 1080, 720 and 480: asking 720 gives 720, asking 360 gives 480, and
        // no asked height gives 1080. With no video streams chosenHeight is null, nothing matches,
        // and NoStreamException follows.
        val chosenHeight = if (fitting.isNotEmpty()) fitting.maxOf { it.height!! } else videos.minOfOrNull { it.height!! }
        val video = videos.filter { it.height == chosenHeight }.maxByOrNull { it.bitrate }
            ?: throw NoStreamException(entry.videoId, type.name, "video")
        // Video comes first, then the same audio stream chosen above.
        return listOf(withLength(video, "video", lengthMs), withLength(audio, "audio", lengthMs))
    }

    /**
     * Rebuilds the stream with its label; durationMs keeps the format's own approxDurationMs and
     * falls back to the video's length.
     */
    private fun withLength(stream: MediaStream, label: String, lengthMs: Long?) = MediaStream(
        label, stream.itag, stream.url, stream.mimeType, stream.bitrate, stream.contentLength, stream.lmt,
        stream.height, stream.durationMs ?: lengthMs, stream.audioTrackId, stream.audioIsDefault,
    )

    /**
     * Returns null for a format without a url, without a mimeType, or without an integer itag.
     * bitrate, contentLength and lastModified default to 0. A format without an audioTrack object
     * counts as the default track.
     */
    private fun parse(format: JsonObject): MediaStream? {
        fun text(name: String) = format[name]?.jsonPrimitive?.contentOrNull
        val url = text("url") ?: return null
        val track = format["audioTrack"] as? JsonObject
        return MediaStream(
            "",
            text("itag")?.toIntOrNull() ?: return null,
            url,
            text("mimeType") ?: return null,
            text("bitrate")?.toLongOrNull() ?: 0L,
            text("contentLength")?.toLongOrNull() ?: 0L,
            text("lastModified")?.toLongOrNull() ?: 0L,
            text("height")?.toIntOrNull(),
            text("approxDurationMs")?.toLongOrNull(),
            track?.get("id")?.jsonPrimitive?.contentOrNull,
            track?.get("audioIsDefault")?.jsonPrimitive?.booleanOrNull ?: true,
        )
    }
}
