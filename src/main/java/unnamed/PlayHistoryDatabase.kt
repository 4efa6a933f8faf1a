/*
 * Runs the play history's SQL by hand against a sqldelight SqlDriver. It inserts rows, reads the
 * newest rows into entries and deletes old rows, and it creates the table and index at schema
 * version 1. Each write notifies listeners on the playHistory table, so observing queries re-run.
 */
package unnamed

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/** One row of the play history: an item that started playing, and when. */
class PlayHistoryEntry(
    @JvmField val id: Long,
    @JvmField val mediaId: String,
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val playedAt: Long,
)

/** The statements of play-history.db, in the shape of sqldelight's generated queries. */
class PlayHistoryDatabase(private val driver: SqlDriver) {

    fun insert(mediaId: String, title: String?, artist: String?, playedAt: Long) {
        // The final 4 is the count of bound parameters, and the binder fills them by zero-based
        // index. A null title or artist is stored as SQL NULL.
        driver.execute(null, "INSERT INTO playHistory(mediaId, title, artist, playedAt) VALUES (?, ?, ?, ?)", 4) {
            bindString(0, mediaId)
            bindString(1, title)
            bindString(2, artist)
            bindLong(3, playedAt)
        }
        // Tells sqldelight listeners on the playHistory table that its rows changed.
        driver.notifyListeners("playHistory")
    }

    /** The newest [limit] entries, newest first. */
    fun recent(limit: Long): List<PlayHistoryEntry> =
        driver.executeQuery(null, "SELECT id, mediaId, title, artist, playedAt FROM playHistory ORDER BY playedAt DESC, id DESC LIMIT ?", { cursor ->
            val rows = ArrayList<PlayHistoryEntry>()
            while (cursor.next().value) {
                // !! relies on id, mediaId and playedAt being NOT NULL or the primary key in the
                // schema below.
                rows.add(PlayHistoryEntry(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2), cursor.getString(3), cursor.getLong(4)!!))
            }
            QueryResult.Value(rows)
        }, 1) {
            bindLong(0, limit)
        }.value

    fun deleteOlderThan(cutoff: Long) {
        // The comparison is strict, so a row exactly at cutoff is kept.
        driver.execute(null, "DELETE FROM playHistory WHERE playedAt < ?", 1) { bindLong(0, cutoff) }
        driver.notifyListeners("playHistory")
    }

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, """
                |CREATE TABLE playHistory (
                |  id INTEGER PRIMARY KEY AUTOINCREMENT,
                |  mediaId TEXT NOT NULL,
                |  title TEXT,
                |  artist TEXT,
                |  playedAt INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            // The index on playedAt serves both the newest-first ordering and the age-based
            // delete.
            driver.execute(null, "CREATE INDEX playHistory_playedAt ON playHistory(playedAt)", 0)
            return QueryResult.Unit
        }

        /**
         * Runs no statements between versions; only version 1 exists.
         */
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
            QueryResult.Unit
    }
}
