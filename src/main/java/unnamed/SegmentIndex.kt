/*
 * Forwards each call to its own SegmentDatabase on media_segment and adds no caching or checks of
 * its own.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver

/**
 * The media segments known for each cached stream (their headers: time range and byte range), so a
 * position in a video can be turned into the bytes that hold it.
 */
class SegmentIndex(@JvmField val driver: SqlDriver) {
    private val database = SegmentDatabase(driver)

    /**
     * Replaces any header already stored under the same cacheKey and segmentIndex.
     */
    fun put(header: MediaHeader) = database.upsertSegment(header)

    fun segment(cacheKey: String, segmentIndex: Int): MediaHeader? = database.segment(cacheKey, segmentIndex)

    /** The media segment of the stream whose time range holds [timeMs], or null when none is known. */
    fun segmentAt(cacheKey: String, timeMs: Long): MediaHeader? = database.segmentAt(cacheKey, timeMs)

    fun segments(videoId: String): List<MediaHeader> = database.segments(videoId)

    /**
     * Deletes only the segment rows; the cached bytes and the use record are left for
     * SegmentCache.remove to clear.
     */
    fun remove(cacheKey: String) = database.deleteSegments(cacheKey)
}
