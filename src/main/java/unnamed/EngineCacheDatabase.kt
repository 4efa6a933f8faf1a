/*
 * Runs raw SQL on the engine_cache table through an SqlDriver. find returns a key's file and
 * expiry, upsert inserts or replaces a key's row, and delete removes one row. expired lists the
 * files whose expiry is at or before a given time, and deleteExpired removes those rows. Schema
 * creates the table at version 1, and the schema extension on the class exposes it for driver
 * setup.
 */
package unnamed

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/**
 * The statements of engine-cache.db, in the shape of sqldelight's generated queries: one row per cached
 * value, naming the file under the cache directory that holds it and when it expires.
 */
class EngineCacheDatabase(private val driver: SqlDriver) {

    /**
     * The trailing 1 is the parameter count, and the binder fills slot 0 with key.
     */
    fun find(key: String): CachedFile? =
        driver.executeQuery(null, "SELECT file, expires_at FROM engine_cache WHERE key = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) CachedFile(cursor.getString(0)!!, cursor.getLong(1)!!) else null)
        }, 1) { bindString(0, key) }.value

    fun upsert(key: String, file: String, expiresAt: Long) {
        // INSERT OR REPLACE removes any row with the same key and inserts the new one, so a put on
        // an existing key updates the file and expiry in one statement.
        driver.execute(null, "INSERT OR REPLACE INTO engine_cache(key, file, expires_at) VALUES (?, ?, ?)", 3) {
            bindString(0, key)
            bindString(1, file)
            bindLong(2, expiresAt)
        }
    }

    fun delete(key: String) {
        driver.execute(null, "DELETE FROM engine_cache WHERE key = ?", 1) { bindString(0, key) }
    }

    /** The files of the entries that expired at [now]. */
    fun expired(now: Long): List<String> =
        driver.executeQuery(null, "SELECT file FROM engine_cache WHERE expires_at <= ?", { cursor ->
            val files = ArrayList<String>()
            // Collects every matching row. When nothing matches, the list is empty.
            while (cursor.next().value) files += cursor.getString(0)!!
            QueryResult.Value(files)
        }, 1) { bindLong(0, now) }.value

    fun deleteExpired(now: Long) {
        // Uses the same <= cutoff as expired, so for one value of now both select the same rows.
        driver.execute(null, "DELETE FROM engine_cache WHERE expires_at <= ?", 1) { bindLong(0, now) }
    }

    /** A cached value's file and when it expires. */
    class CachedFile(@JvmField val file: String, @JvmField val expiresAt: Long)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        /**
         * The schema is at version 1, and create is its only statement.
         */
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Making key the primary key is what lets INSERT OR REPLACE work as an upsert.
            driver.execute(null, "CREATE TABLE engine_cache (key TEXT NOT NULL PRIMARY KEY, file TEXT NOT NULL, expires_at INTEGER NOT NULL)", 0)
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
            QueryResult.Unit
    }
}

/**
 * Lets callers reach Schema as EngineCacheDatabase::class.schema, in the form sqldelight's
 * generated code uses.
 */
val KClass<EngineCacheDatabase>.schema: SqlSchema<QueryResult.Value<Unit>> get() = EngineCacheDatabase.Schema
