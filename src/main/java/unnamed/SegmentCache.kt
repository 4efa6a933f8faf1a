/*
 * Ties three stores together: every successful write or read marks the stream as used, writes also
 * index any known segment, and remove clears all three stores, which lets prune drop a stream in
 * one step.
 */
package unnamed

/**
 * The cache of media segments the player streams and downloads reuse: the bytes go to [playerCache]
 * under the stream's cache key, [index] knows each segment's time and byte range, and [log] when each
 * stream was last used. Streams not used for [keepDays] days are dropped by [prune].
 */
class SegmentCache(
    @JvmField val playerCache: PlayerCache,
    @JvmField val log: SegmentLog,
    @JvmField val index: SegmentIndex,
    @JvmField val keepDays: Int,
) : EffectProcessor {
    /** Stores one segment's bytes and header. */
    fun put(header: MediaHeader, data: ByteArray) {
        // The index and the use log are updated only when the bytes were stored, so a failed write
        // leaves no header pointing at missing data.
        if (playerCache.write(header.cacheKey, header.startRange, data)) {
            index.put(header)
            log.markUsed(header.cacheKey, header.videoId)
        }
    }

    /** The bytes of one segment, or null when they are not all cached. */
    fun read(header: MediaHeader): ByteArray? {
        // Reads exactly contentLength bytes from the segment's start; a miss returns null without
        // marking the stream as used.
        val data = playerCache.read(header.cacheKey, header.startRange, header.contentLength.toInt()) ?: return null
        log.markUsed(header.cacheKey, header.videoId)
        return data
    }

    /** Stores bytes of a stream that are not cut into known segments (a plain ranged read). */
    fun putRange(cacheKey: String, videoId: String, start: Long, data: ByteArray) {
        if (playerCache.write(cacheKey, start, data)) log.markUsed(cacheKey, videoId)
    }

    fun readRange(cacheKey: String, videoId: String, start: Long, length: Int): ByteArray? {
        val data = playerCache.read(cacheKey, start, length) ?: return null
        log.markUsed(cacheKey, videoId)
        return data
    }

    fun cachedLength(cacheKey: String, start: Long): Long = playerCache.cachedLength(cacheKey, start)

    /** The segment of a stream that holds [timeMs], when its header is known. */
    fun segmentAt(cacheKey: String, timeMs: Long): MediaHeader? = index.segmentAt(cacheKey, timeMs)

    fun segments(videoId: String): List<MediaHeader> = index.segments(videoId)

    fun remove(cacheKey: String) {
        playerCache.remove(cacheKey)
        index.remove(cacheKey)
        log.forget(cacheKey)
    }

    /** Drops the streams not used for [keepDays] days; returns how many. */
    fun prune(): Int {
        // keepDays is converted to milliseconds in Long arithmetic; for example, 30 days gives a
        // cutoff 2,592,000,000 ms before now.
        val stale = log.unusedFor(keepDays * 86400000L)
        // The returned count is the number of keys the log reported, whether or not any bytes were
        // still cached for them.
        stale.forEach { remove(it) }
        return stale.size
    }
}
