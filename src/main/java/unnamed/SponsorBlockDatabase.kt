/*
 * Runs raw SQL through a SqlDriver against one table keyed by videoId. updatedAt is set on each
 * store, and usedAt on each store or read. The usedAt index serves the prune's range delete.
 * Schema creates the table at version 1, and its migrate changes nothing.
 */
package unnamed

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/** The statements of sponsor-block.db: the segments of each video, kept as the JSON list they were stored as. */
class SponsorBlockDatabase(private val driver: SqlDriver) {

    /** INSERT OR IGNORE followed by UPDATE acts as an upsert: the row is made if missing and always refreshed. */
    fun upsert(videoId: String, segments: String, now: Long) {
        // Binder indexes start at 0, and the trailing count is the number of parameters.
        driver.execute(null, "INSERT OR IGNORE INTO sponsorBlockCache(videoId, segments, updatedAt, usedAt) VALUES (?, ?, ?, ?)", 4) {
            bindString(0, videoId)
            bindString(1, segments)
            bindLong(2, now)
            bindLong(3, now)
        }
        // This runs even when the insert just made the row, so a new row gets the same values
        // twice. An existing row has its segments and both times replaced.
        driver.execute(null, "UPDATE sponsorBlockCache SET segments = ?, updatedAt = ?, usedAt = ? WHERE videoId = ?", 4) {
            bindString(0, segments)
            bindLong(1, now)
            bindLong(2, now)
            bindString(3, videoId)
        }
    }

    /**
     * At most one row matches, since videoId is the primary key. With no row the cursor's first
     * next is false and the result is null.
     */
    fun segments(videoId: String): String? =
        driver.executeQuery(null, "SELECT segments FROM sponsorBlockCache WHERE videoId = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) cursor.getString(0) else null)
        }, 1) {
            bindString(0, videoId)
        }.value

    fun markUsed(videoId: String, now: Long) {
        driver.execute(null, "UPDATE sponsorBlockCache SET usedAt = ? WHERE videoId = ?", 2) {
            bindLong(0, now)
            bindString(1, videoId)
        }
    }

    fun deleteUnusedSince(cutoff: Long) {
        // Strictly older than cutoff, so a row used exactly at the cutoff stays.
        driver.execute(null, "DELETE FROM sponsorBlockCache WHERE usedAt < ?", 1) { bindLong(0, cutoff) }
    }

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        /**
         * Version 1 with a migrate that changes nothing, so any upgrade leaves the existing table
         * as it is.
         */
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, """
                |CREATE TABLE sponsorBlockCache (
                |  videoId TEXT NOT NULL PRIMARY KEY,
                |  segments TEXT NOT NULL,
                |  updatedAt INTEGER NOT NULL,
                |  usedAt INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            driver.execute(null, "CREATE INDEX sponsorBlockCache_usedAt ON sponsorBlockCache(usedAt)", 0)
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
            QueryResult.Unit
    }
}
