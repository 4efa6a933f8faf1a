/*
 * A data class of one download's stored fields. Equality and copy cover only the constructor
 * fields, so key, which is declared in the body, never takes part.
 */
package unnamed

/**
 * One download as downloadTask stores it. [key] is its [id], under which the manager keeps its job;
 * [bytesDone] of [bytesTotal] tell the progress of the current [stage] ("fetch" or "convert").
 */
data class CacheEntry(
    @JvmField val id: String,
    @JvmField val videoId: String,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val fileType: FileType,
    @JvmField val height: Int?,
    @JvmField val mp3Bitrate: Int,
    @JvmField val audioTrack: String?,
    @JvmField val relativePath: String?,
    @JvmField val status: CacheStatus,
    @JvmField val stage: String?,
    @JvmField val bytesDone: Long,
    @JvmField val bytesTotal: Long,
    @JvmField val error: ErrorHandler?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
) {
    @JvmField val key: String = id

    /** The progress of the current stage from 0 to 1, or null while its size is not known. */
    val fraction: Float? get() = if (bytesTotal > 0) (bytesDone.toFloat() / bytesTotal).coerceIn(0f, 1f) else null
}
