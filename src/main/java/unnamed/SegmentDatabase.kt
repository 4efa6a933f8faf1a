/*
 * Runs hand-written SQL through a sqldelight SqlDriver against the three tables that Schema
 * creates. Each method binds its parameters by zero-based index in the order they appear in the
 * statement, and read methods map cursor columns by position and return the rows through
 * QueryResult.Value. SegmentStore, SegmentIndex and SegmentLog each wrap their own instance, and
 * an instance keeps no state beyond its driver.
 */
package unnamed

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/** A byte range of one cached stream, as the player cache keeps it in one file. */
data class CacheSpan(val key: String, val start: Long, val length: Long)

/**
 * The statements of the segment databases (yt_segments.db for the player, download_segments.db for
 * downloads), in the shape of sqldelight's generated queries: the cached byte spans of each stream
 * (blob_span), the media segments known for each stream (media_segment) and when each stream was last
 * used (segment_use).
 */
class SegmentDatabase(private val driver: SqlDriver) {

    // ---- blob_span ----

    fun insertSpan(key: String, start: Long, length: Long, lastUsed: Long) {
        // OR IGNORE turns a repeat of the same key, start and length into a no-op that keeps the
        // old last_used; touchSpan is the way to refresh that time.
        driver.execute(null, "INSERT OR IGNORE INTO blob_span(key, start, len, last_used) VALUES (?, ?, ?, ?)", 4) {
            bindString(0, key)
            bindLong(1, start)
            bindLong(2, length)
            bindLong(3, lastUsed)
        }
    }

    fun deleteSpan(key: String, start: Long, length: Long) {
        // Matches the whole primary key, so it deletes at most one span.
        driver.execute(null, "DELETE FROM blob_span WHERE key = ? AND start = ? AND len = ?", 3) {
            bindString(0, key)
            bindLong(1, start)
            bindLong(2, length)
        }
    }

    fun touchSpan(key: String, start: Long, length: Long, lastUsed: Long) {
        // Also matches the whole primary key; a span that was never inserted stays absent, because
        // UPDATE creates no row.
        driver.execute(null, "UPDATE blob_span SET last_used = ? WHERE key = ? AND start = ? AND len = ?", 4) {
            bindLong(0, lastUsed)
            bindString(1, key)
            bindLong(2, start)
            bindLong(3, length)
        }
    }

    fun deleteSpans(key: String) {
        // Drops every span of one stream, whatever their starts.
        driver.execute(null, "DELETE FROM blob_span WHERE key = ?", 1) { bindString(0, key) }
    }

    fun deleteAllSpans() {
        // Empties only the span table; media_segment and segment_use keep their rows.
        driver.execute(null, "DELETE FROM blob_span", 0)
    }

    /**
     * coalesce turns the NULL sum of an empty table into 0, and the cursor fallback covers a
     * missing row, so the result is never null.
     */
    fun totalSize(): Long =
        driver.executeQuery(null, "SELECT coalesce(sum(len), 0) FROM blob_span", { cursor ->
            QueryResult.Value(if (cursor.next().value) cursor.getLong(0) ?: 0L else 0L)
        }, 0).value

    /**
     * Rows come back ordered by start, so neighbouring ranges of a stream sit next to each other
     * in the list.
     */
    fun spans(key: String): List<CacheSpan> =
        driver.executeQuery(null, "SELECT key, start, len FROM blob_span WHERE key = ? ORDER BY start", ::readSpans, 1) {
            bindString(0, key)
        }.value

    /** The [limit] spans used longest ago, oldest first. */
    fun leastRecentlyUsed(limit: Long): List<CacheSpan> =
        driver.executeQuery(null, "SELECT key, start, len FROM blob_span ORDER BY last_used, key, start LIMIT ?", ::readSpans, 1) {
            // Ties on last_used are broken by key and then start, so the same table always yields
            // the same order.
            bindLong(0, limit)
        }.value

    /**
     * Reads every row into a new list; the !! holds because all three columns are NOT NULL.
     */
    private fun readSpans(cursor: app.cash.sqldelight.db.SqlCursor): QueryResult<List<CacheSpan>> {
        val rows = ArrayList<CacheSpan>()
        while (cursor.next().value) {
            rows.add(CacheSpan(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!))
        }
        return QueryResult.Value(rows)
    }

    // ---- media_segment ----

    fun upsertSegment(header: MediaHeader) {
        // OR REPLACE, keyed on cacheKey and segmentIndex, means storing the same segment again
        // replaces its header instead of failing.
        driver.execute(
            null,
            "INSERT OR REPLACE INTO media_segment(cacheKey, segmentIndex, headerId, videoId, itag, lmt, xtag, startRange, isInit, startMs, durationMs, contentLength) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            12,
        ) {
            bindString(0, header.cacheKey)
            bindLong(1, header.segmentIndex.toLong())
            bindLong(2, header.headerId.toLong())
            bindString(3, header.videoId)
            bindLong(4, header.itag.toLong())
            bindLong(5, header.lmt)
            bindString(6, header.xtag)
            bindLong(7, header.startRange)
            bindBoolean(8, header.isInitSegment)
            bindLong(9, header.startMs)
            bindLong(10, header.durationMs)
            bindLong(11, header.contentLength)
        }
    }

    /**
     * The column order here must match the positions readHeader reads, because segment, segmentAt
     * and segments all select this list.
     */
    private val segmentColumns =
        "headerId, videoId, itag, lmt, xtag, startRange, isInit, segmentIndex, startMs, durationMs, contentLength"

    fun segment(cacheKey: String, segmentIndex: Int): MediaHeader? =
        driver.executeQuery(null, "SELECT $segmentColumns FROM media_segment WHERE cacheKey = ? AND segmentIndex = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) readHeader(cursor) else null)
        }, 2) {
            bindString(0, cacheKey)
            bindLong(1, segmentIndex.toLong())
        }.value

    /** The media segment (not the init segment) of a stream whose time range holds [timeMs]. */
    fun segmentAt(cacheKey: String, timeMs: Long): MediaHeader? =
        driver.executeQuery(
            null,
            "SELECT $segmentColumns FROM media_segment WHERE cacheKey = ? AND isInit = 0 AND startMs <= ? AND startMs + durationMs > ? ORDER BY segmentIndex LIMIT 1",
            { cursor -> QueryResult.Value(if (cursor.next().value) readHeader(cursor) else null) },
            3,
        ) {
            // The time range is half-open: a segment that starts at 10000 ms and lasts 5000 ms
            // holds 10000 through 14999, and 15000 belongs to the next one. Rows with a NULL
            // startMs or durationMs never match, since a comparison with NULL is not true. When
            // ranges overlap, ORDER BY segmentIndex picks the lowest index.
            bindString(0, cacheKey)
            bindLong(1, timeMs)
            bindLong(2, timeMs)
        }.value

    /**
     * Returns the segments of every stream of the video, including init segments, grouped by itag
     * and in segment order within each group.
     */
    fun segments(videoId: String): List<MediaHeader> =
        driver.executeQuery(null, "SELECT $segmentColumns FROM media_segment WHERE videoId = ? ORDER BY itag, segmentIndex", { cursor ->
            val rows = ArrayList<MediaHeader>()
            while (cursor.next().value) rows.add(readHeader(cursor))
            QueryResult.Value(rows)
        }, 1) {
            bindString(0, videoId)
        }.value

    fun deleteSegments(cacheKey: String) {
        driver.execute(null, "DELETE FROM media_segment WHERE cacheKey = ?", 1) { bindString(0, cacheKey) }
    }

    /**
     * startMs and durationMs are read without !! because those columns may be NULL; every other
     * column read with !! is NOT NULL.
     */
    private fun readHeader(cursor: app.cash.sqldelight.db.SqlCursor): MediaHeader = MediaHeader(
        cursor.getLong(0)!!.toInt(),
        cursor.getString(1)!!,
        cursor.getLong(2)!!.toInt(),
        cursor.getLong(3)!!,
        cursor.getString(4),
        cursor.getLong(5)!!,
        cursor.getBoolean(6)!!,
        cursor.getLong(7)!!.toInt(),
        cursor.getLong(8),
        cursor.getLong(9),
        cursor.getLong(10)!!,
    )

    // ---- segment_use ----

    fun markUsed(cacheKey: String, videoId: String, now: Long) {
        // The table holds one row per stream; OR REPLACE overwrites videoId and usedAt, so usedAt
        // is always the latest mark.
        driver.execute(null, "INSERT OR REPLACE INTO segment_use(cacheKey, videoId, usedAt) VALUES (?, ?, ?)", 3) {
            bindString(0, cacheKey)
            bindString(1, videoId)
            bindLong(2, now)
        }
    }

    /**
     * Returns null when the stream was never marked or has been forgotten.
     */
    fun usedAt(cacheKey: String): Long? =
        driver.executeQuery(null, "SELECT usedAt FROM segment_use WHERE cacheKey = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) cursor.getLong(0) else null)
        }, 1) {
            bindString(0, cacheKey)
        }.value

    /** The streams last used before [cutoff]. */
    fun unusedSince(cutoff: Long): List<String> =
        driver.executeQuery(null, "SELECT cacheKey FROM segment_use WHERE usedAt < ? ORDER BY usedAt", { cursor ->
            val rows = ArrayList<String>()
            // Rows come oldest first, and the comparison is strict, so a stream used exactly at
            // the cutoff is kept.
            while (cursor.next().value) rows.add(cursor.getString(0)!!)
            QueryResult.Value(rows)
        }, 1) {
            bindLong(0, cutoff)
        }.value

    fun deleteUse(cacheKey: String) {
        driver.execute(null, "DELETE FROM segment_use WHERE cacheKey = ?", 1) { bindString(0, cacheKey) }
    }

    /**
     * Version 1 creates all three tables and their indexes in one pass.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The primary key spans key, start and len together, so one stream may hold several
            // spans, even overlapping ones, that differ in start or length.
            driver.execute(null, """
                |CREATE TABLE blob_span (
                |  key TEXT NOT NULL,
                |  start INTEGER NOT NULL,
                |  len INTEGER NOT NULL,
                |  last_used INTEGER NOT NULL,
                |  PRIMARY KEY (key, start, len)
                |)
                """.trimMargin(), 0)
            // Backs the ORDER BY last_used that leastRecentlyUsed runs.
            driver.execute(null, "CREATE INDEX blob_span_last_used ON blob_span(last_used)", 0)
            // Besides xtag, only startMs and durationMs may be NULL, and segmentIndex joins
            // cacheKey to form the key.
            driver.execute(null, """
                |CREATE TABLE media_segment (
                |  cacheKey TEXT NOT NULL,
                |  segmentIndex INTEGER NOT NULL,
                |  headerId INTEGER NOT NULL,
                |  videoId TEXT NOT NULL,
                |  itag INTEGER NOT NULL,
                |  lmt INTEGER NOT NULL,
                |  xtag TEXT,
                |  startRange INTEGER NOT NULL,
                |  isInit INTEGER NOT NULL,
                |  startMs INTEGER,
                |  durationMs INTEGER,
                |  contentLength INTEGER NOT NULL,
                |  PRIMARY KEY (cacheKey, segmentIndex)
                |)
                """.trimMargin(), 0)
            driver.execute(null, "CREATE INDEX media_segment_videoId ON media_segment(videoId)", 0)
            driver.execute(null, """
                |CREATE TABLE segment_use (
                |  cacheKey TEXT NOT NULL PRIMARY KEY,
                |  videoId TEXT NOT NULL,
                |  usedAt INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
            QueryResult.Unit
    }
}

/**
 * Exposes the schema from the class reference, so callers can write SegmentDatabase::class.schema.
 */
val KClass<SegmentDatabase>.schema: SqlSchema<QueryResult.Value<Unit>> get() = SegmentDatabase.Schema
