/*
 * A plain value holder. isVideo asks the file type, so whether a format counts as video depends on
 * format alone, not on height.
 */
package unnamed

/**
 * One stream format of a video ([itag], [contentLength], [approxDurationMs]; 0 where not known), or the
 * format options chosen for one: the file type, the height of a video, the audio and caption language.
 */
class StreamFormat(
    @JvmField val itag: Int,
    @JvmField val format: FileType,
    @JvmField val height: Int?,
    @JvmField val contentLength: Long,
    @JvmField val approxDurationMs: Long,
    @JvmField val audioLanguage: String?,
    @JvmField val captionLanguage: String?,
) {
    fun isVideo(): Boolean = format.isVideo
}
