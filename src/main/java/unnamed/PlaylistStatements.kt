/*
 * Adds the playlist insert and its last-id query to the bucket statements, on a driver that must
 * also be a PlaylistDatabase. Each insert notifies tables through notifyQueries, keyed by a fixed
 * statement identifier.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver

/**
 * The statements the playlist store's merged callbacks run (DispatchFunction kinds 12 and 13): the
 * bucket statements, the playlist insert and the id it gave. [database] is the driver as the
 * statements use it.
 */
open class PlaylistStatements(driver: SqlDriver) : BucketQueries(driver) {
    /**
     * The cast runs at construction, so a driver of any other type throws a ClassCastException
     * there.
     */
    @JvmField val database: PlaylistDatabase = this.driver as PlaylistDatabase

    /** Adds a playlist named [name]. */
    fun insert(createdAt: Long, updatedAt: Long, name: String) {
        database.execute(null, "INSERT INTO playlist(name, createdAt, updatedAt) VALUES (?, ?, ?)", 3) {
            bindString(0, name)
            bindLong(1, createdAt)
            bindLong(2, updatedAt)
        }
        // QueryMapper kind 10 emits both playlist and track, so track listeners refresh too.
        invalidate(INSERT_PLAYLIST, QueryMapper(10))
    }

    /** The id the last insert gave. */
    fun select(): app.cash.sqldelight.ExecutableQuery<Any> = QueryFactory.create(LAST_ID, database, "Playlist.sq", BucketLambda(27))

    /** Tells the listeners of each table that [tables] names (a Callback handed the emit function) that statement [identifier] changed it. */
    fun invalidate(identifier: Int, tables: Callback) = notifyQueries(identifier) { emit -> tables.invoke(emit) }

    private companion object {
        const val INSERT_PLAYLIST = 1380850591
        const val LAST_ID = 1890743850
    }
}
