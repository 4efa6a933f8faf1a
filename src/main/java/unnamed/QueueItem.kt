package unnamed

/**
 * One entry of the play queue. A local track has a [uri] (a content or file uri); a video of the music
 * service has a [videoId], and its streams come from the video's player response; an entry with neither
 * plays as a stand-in for [durationMs].
 */
data class QueueItem(
    /** Tells entries apart in a queue and in the play history: the video id, or the local document id. */
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val artworkUrl: String? = null,
    /** 0 when not known; the stream tells it then. */
    @JvmField val durationMs: Long = 0L,
    @JvmField val uri: String? = null,
    @JvmField val videoId: String? = null,
    @JvmField val isVideo: Boolean = false,
)
