package unnamed

/**
 * What the user asked to download: one video saved as [fileType]. [height] picks the video resolution,
 * [mp3Bitrate] (kbit/s) the MP3 encoding, [audioTrack] the audio language by track id, and
 * [relativePath] a subfolder of the download folder.
 */
class DownloadRequest @JvmOverloads constructor(
    @JvmField val videoId: String,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val fileType: FileType,
    @JvmField val height: Int? = null,
    @JvmField val mp3Bitrate: Int = 192,
    @JvmField val audioTrack: String? = null,
    @JvmField val relativePath: String? = null,
)
