/*
 * Runs the playlist and track statements through a SqlDriver and tells listeners which tables
 * changed. Rows of the playlist select become PlaylistRow through PlaylistMapper, and
 * PlaylistQuery runs a fixed SQL text and registers its listeners on every table it names. Each
 * write executes first and notifies afterwards, so a listener that re-queries already sees the new
 * row.
 */
package unnamed

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** A row of the playlist table. */
data class PlaylistRow(@JvmField val id: Long, @JvmField val name: String, @JvmField val createdAt: Long, @JvmField val updatedAt: Long) {
    /** The name and creation time under the names the merged callbacks read (DispatchFunction kind 12). */
    @JvmField val title: String = name
    /**
     * Both aliases are copied once at construction, so title always equals name and version equals
     * createdAt, never updatedAt.
     */
    @JvmField val version: Long = createdAt
}

/** Builds a PlaylistRow from the columns of "SELECT id, name, createdAt, updatedAt FROM playlist". */
object PlaylistMapper : (Long, String, Long, Long) -> PlaylistRow {
    /**
     * The arguments follow the select's column order, so a cursor's columns 0 to 3 go straight
     * into it.
     */
    override fun invoke(id: Long, name: String, createdAt: Long, updatedAt: Long): PlaylistRow = PlaylistRow(id, name, createdAt, updatedAt)
}

/** A query of the playlist database whose rows [mapper] (a Callback given the cursor) builds; listeners follow [tables]. */
class PlaylistQuery(
    private val identifier: Int,
    private val tables: Array<String>,
    private val driver: SqlDriver,
    private val fileName: String,
    private val label: String,
    private val sql: String,
    mapper: Callback,
) : Query<Any>({ cursor -> mapper.invoke(cursor)!! }) {
    // Binds no parameters (count 0), so sql must hold no placeholders; each row goes through the
    // callback, and a null result throws at the !!.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(identifier, sql, mapper, 0)

    // Registers the listener on every table in tables at once; removeListener mirrors it with the
    // same list.
    override fun addListener(listener: Listener) = driver.addListener(*tables, listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener(*tables, listener = listener)

    override fun toString(): String = "$fileName:$label"
}

/** The statements on the playlist table (Cache.Schema's). */
class PlaylistQueries(@JvmField val driver: SqlDriver) {
    fun insertPlaylist(description: String?, now: Long, name: String) {
        // The same now goes into createdAt and updatedAt, so a new row has equal creation and
        // update times; bind indices are 0-based.
        driver.execute(null, "INSERT INTO playlist(name, description, createdAt, updatedAt) VALUES (?, ?, ?, ?)", 4) {
            bindString(0, name)
            bindString(1, description)
            bindLong(2, now)
            bindLong(3, now)
        }
        driver.notifyListeners("playlist")
    }

    /** The id of the row this connection inserted last. */
    fun lastInsertRowId(): ExecutableQuery<Long> =
        Query(0, driver, "Playlist.sq", "lastInsertRowId", "SELECT last_insert_rowid()") { cursor -> cursor.getLong(0)!! }

    /** Tells the listeners of the tables that [tables] (a Callback handed the emit function) names that they changed. */
    fun notifyListeners(@Suppress("UNUSED_PARAMETER") identifier: Int, tables: Callback) {
        val names = ArrayList<String>()
        // The callback adds each name it emits; duplicates are kept and passed on as given.
        tables.invoke({ name: String -> names.add(name) })
        driver.notifyListeners(*names.toTypedArray())
    }
}

/** The statements on the track table (Cache.Schema's). */
class TrackQueries(@JvmField val driver: SqlDriver) {
    /** Adds a track at [order]; a track already in the playlist is kept as it is. */
    fun insertTrack(playlistId: Long, order: Long, trackId: String, title: String?) {
        // INSERT OR IGNORE skips a conflicting row, yet track listeners are still notified
        // afterwards.
        driver.execute(null, "INSERT OR IGNORE INTO track(playlistId, sortOrder, trackId, title) VALUES (?, ?, ?, ?)", 4) {
            bindLong(0, playlistId)
            bindLong(1, order)
            bindString(2, trackId)
            bindString(3, title)
        }
        driver.notifyListeners("track")
    }
}
