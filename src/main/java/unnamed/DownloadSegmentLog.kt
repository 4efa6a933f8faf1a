/*
 * Spans are recorded with the clock's current time through SegmentDatabase. completedLength folds
 * a stream's spans into one gap-free length from the start, and forget drops all of a stream's
 * spans.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver

/**
 * The byte spans of each download stream already written to its part file (blob_span of
 * download_segments.db), so a download continues after the last span a restart or pause left complete.
 * A stream's key is the download id and the stream's label.
 */
class DownloadSegmentLog(driver: SqlDriver, private val clock: Clock) {
    private val database = SegmentDatabase(driver)

    private fun now(): Long = (clock.now() as Number).toLong()

    fun record(key: String, start: Long, length: Long) = database.insertSpan(key, start, length, now())

    /** How many bytes from the start of the stream are written without a gap. */
    fun completedLength(key: String): Long {
        // Walks the spans by ascending start and stretches the end over overlaps; a span that
        // starts past the end is a gap and stops the walk. For example, spans (0,100), (50,100)
        // and (200,10) give 150.
        var end = 0L
        for (span in database.spans(key)) {
            if (span.start > end) break
            end = maxOf(end, span.start + span.length)
        }
        return end
    }

    fun forget(key: String) = database.deleteSpans(key)

    companion object {
        @JvmStatic
        fun keyOf(downloadId: String, label: String): String = "$downloadId/$label"
    }
}
