/*
 * Stamps and queries segment_use through its own SegmentDatabase, taking the current time from the
 * injected clock.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver

/** When each cached stream was last used, so streams left unused for long can be dropped. */
class SegmentLog(driver: SqlDriver, private val clock: Clock) {
    private val database = SegmentDatabase(driver)

    /**
     * The clock's result must be a Number, and unusedFor subtracts maxAgeMillis from it, so the
     * clock must count milliseconds.
     */
    fun now(): Long = (clock.now() as Number).toLong()

    fun markUsed(cacheKey: String, videoId: String) = database.markUsed(cacheKey, videoId, now())

    fun usedAt(cacheKey: String): Long? = database.usedAt(cacheKey)

    /** The streams not used for [maxAgeMillis]. */
    fun unusedFor(maxAgeMillis: Long): List<String> = database.unusedSince(now() - maxAgeMillis)

    fun forget(cacheKey: String) = database.deleteUse(cacheKey)
}
