/*
 * Keeps playlists and their tracks in SQLite through one SqlDriver that several query objects
 * share. createPlaylist writes a playlist and its tracks in a single transaction and stamps each
 * track from nextOrder, so ascending sortOrder reproduces the list order. The clock passed in
 * feeds both the creation stamps and the order stamps, through now.
 */
package unnamed

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The playlists kept on the device: each playlist has a name and its tracks, in the order they
 * were added. [lastTimestamp] is the last order stamp given out, so tracks added within one
 * millisecond still get increasing stamps.
 */
class Cache(@JvmField val driver: SqlDriver, @JvmField val clock: Clock) {
    @JvmField
    var lastTimestamp: Long = 0L

    @JvmField val playlistQueries = PlaylistQueries(PlaylistDatabase(driver))

    @JvmField val trackQueries = TrackQueries(driver)

    /** The statements the merged callbacks run on this store (DispatchFunction kinds 12 and 13). */
    @JvmField val writer = PlaylistStatements(driver)
    /**
     * statements and writer are the same object under two names.
     */
    @JvmField val statements = writer

    /** The messages kept with the playlists (ModelTransform kind 0). */
    @JvmField val store = MessageStore(driver)

    /** Its transactions, as the coroutine bodies run their steps in one. */
    @JvmField val database = CacheDatabase(this)

    private val transacter = object : app.cash.sqldelight.TransacterImpl(driver) {}

    /** Runs [body] (a Callback handed the transaction) in one transaction. */
    fun transaction(body: Callback) {
        // Because noEnclosing is false, the call may run inside a transaction that is already
        // open; the body receives the transaction.
        transacter.transaction(false) { body.invoke(this) }
    }

    /** Marks playlist [id] changed at [updatedAt] (TaskFunction kind 0, in a transaction). */
    fun store(id: Long, updatedAt: Long) {
        // An id with no playlist row updates nothing and raises no error.
        driver.execute(null, "UPDATE playlist SET updatedAt = ? WHERE id = ?", 2) {
            bindLong(0, updatedAt)
            bindLong(1, id)
        }
    }

    /** The names of all playlists, oldest first. */
    fun playlistNames(): List<String> =
        driver.executeQuery(null, "SELECT name FROM playlist ORDER BY id", { cursor ->
            val names = ArrayList<String>()
            // name is NOT NULL in the schema, so the non-null assertion holds for every row.
            while (cursor.next().value) names.add(cursor.getString(0)!!)
            QueryResult.Value(names)
        }, 0).value

    /**
     * Creates a playlist named [name] holding [tracks] (PageItem items, by their id and title) in
     * list order, and returns its id.
     */
    fun createPlaylist(name: String, tracks: List<PageItem>): Long {
        // createdAt and updatedAt both receive this one stamp.
        val created = now(this)
        driver.execute(null, "BEGIN TRANSACTION", 0)
        try {
            driver.execute(null, "INSERT INTO playlist(name, description, createdAt, updatedAt) VALUES (?, NULL, ?, ?)", 3) {
                bindString(0, name)
                bindLong(1, created)
                bindLong(2, created)
            }
            // Read immediately after the playlist insert on the same driver, because the track
            // inserts that follow would change last_insert_rowid.
            val id = driver.executeQuery(null, "SELECT last_insert_rowid()", { cursor ->
                cursor.next()
                QueryResult.Value(cursor.getLong(0)!!)
            }, 0).value
            for (track in tracks) {
                val order = nextOrder()
                // The key (playlistId, trackId) makes a repeated trackId in tracks be skipped, so
                // the first occurrence and its order are kept.
                driver.execute(null, "INSERT OR IGNORE INTO track(playlistId, sortOrder, trackId, title) VALUES (?, ?, ?, ?)", 4) {
                    bindLong(0, id)
                    bindLong(1, order)
                    bindString(2, track.id)
                    bindString(3, track.title)
                }
            }
            driver.execute(null, "COMMIT", 0)
            // Listeners of both tables are notified only after COMMIT, so they reread committed
            // rows.
            driver.notifyListeners("playlist", "track")
            return id
        } catch (error: Throwable) {
            // Any failure, including one in a track insert, rolls back the whole playlist before
            // the error is rethrown.
            driver.execute(null, "ROLLBACK", 0)
            throw error
        }
    }

    /** A stamp later than every one given out before, and not earlier than the clock. */
    @Synchronized
    fun nextOrder(): Long {
        // Example: with lastTimestamp at 1000 and the clock at 1000, this gives 1001, then 1002
        // within the same millisecond; once the clock reaches 1500, it gives 1500. The method is
        // synchronized, so two callers never get the same stamp.
        lastTimestamp = maxOf(now(this), lastTimestamp + 1L)
        return lastTimestamp
    }

    /** The tables the playlists are kept in. */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long = 1L

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                null,
                "CREATE TABLE playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, description TEXT, " +
                    "createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL)",
                0,
            )
            // A track row is keyed by playlistId and trackId, and it references its playlist with
            // ON DELETE CASCADE.
            driver.execute(
                null,
                "CREATE TABLE track (playlistId INTEGER NOT NULL REFERENCES playlist(id) ON DELETE CASCADE, " +
                    "sortOrder INTEGER NOT NULL, trackId TEXT NOT NULL, title TEXT, PRIMARY KEY (playlistId, trackId))",
                0,
            )
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: app.cash.sqldelight.db.AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }

    companion object {
        /** The clock's time in milliseconds. */
        @JvmStatic
        fun now(cache: Cache): Long = (cache.clock.now() as Number).toLong()

        /** The stamp a change is stored with: the clock's time now. */
        @JvmStatic
        fun snapshotOf(cache: Cache): Long = now(cache)
    }
}
