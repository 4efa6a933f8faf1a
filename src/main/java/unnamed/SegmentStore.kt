/*
 * Wraps blob_span through its own SegmentDatabase and stamps inserts and touches with the clock's
 * time, so leastRecentlyUsed can rank spans for eviction.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver

/**
 * The record of what the player cache holds: one row per cached byte span of a stream, with the time
 * it was last used, so the cache can evict the spans used longest ago.
 */
class SegmentStore(driver: SqlDriver, private val clock: Clock) {
    private val database = SegmentDatabase(driver)

    private fun now(): Long = (clock.now() as Number).toLong()

    /**
     * A span that is already recorded keeps its old time here; call touch to refresh it.
     */
    fun insert(span: CacheSpan) = database.insertSpan(span.key, span.start, span.length, now())

    fun delete(span: CacheSpan) = database.deleteSpan(span.key, span.start, span.length)

    fun touch(span: CacheSpan) = database.touchSpan(span.key, span.start, span.length, now())

    fun deleteKey(key: String) = database.deleteSpans(key)

    fun deleteAll() = database.deleteAllSpans()

    /** The spans of [key], by start. */
    fun spans(key: String): List<CacheSpan> = database.spans(key)

    /**
     * The Int limit is widened to Long, and a limit of 0 returns no spans.
     */
    fun leastRecentlyUsed(limit: Int): List<CacheSpan> = database.leastRecentlyUsed(limit.toLong())

    /** Bytes held in all spans. */
    fun totalSize(): Long = database.totalSize()
}
