/*
 * Each constant fixes a file's extension, MIME type and whether it is video; needsFfmpeg is true
 * for MP3 and both video types, and false for M4A and audio WebM.
 */
package unnamed

/** The kind of file a download is saved as, with the extension and MIME type it is written with. */
enum class FileType(@JvmField val extension: String, @JvmField val mimeType: String, @JvmField val isVideo: Boolean) {
    M4A("m4a", "audio/mp4", false),
    AUDIO_WEBM("webm", "audio/webm", false),
    MP3("mp3", "audio/mpeg", false),
    VIDEO_MP4("mp4", "video/mp4", true),
    VIDEO_WEBM("webm", "video/webm", true);

    /** MP3 is transcoded and video is joined with its audio, which both take ffmpeg. */
    val needsFfmpeg: Boolean get() = this == MP3 || isVideo
}
