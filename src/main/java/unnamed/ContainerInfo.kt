package unnamed

/** The container of a media file as ffmpeg reports it. */
data class ContainerInfo(
    val format: String?,
    val durationMs: Long?,
    val bitrate: Long?,
    /** The container's tags with lower-case keys (title, artist, album, track, date, ...). */
    val tags: Map<String, String>,
)

/** One stream of a media file. */
data class StreamInfo(
    val index: Int,
    /** "audio", "video", "subtitle", "data" or "attachment". */
    val type: String,
    val codec: String?,
    val width: Int?,
    val height: Int?,
    /** A video stream that is a cover picture rather than moving video. */
    val attachedPicture: Boolean,
)

/** The tags of a media file as the library stores them. */
class MediaTags(
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val albumArtist: String? = null,
    val genre: String? = null,
    val trackNumber: Long? = null,
    val discNumber: Long? = null,
    val year: Long? = null,
    val artworkUrl: String? = null,
    val durationMs: Long? = null,
    val embeddedArt: Long? = null,
    val videoTrack: Long? = null,
    val bitrate: Long? = null,
    val container: String? = null,
    val codec: String? = null,
)
