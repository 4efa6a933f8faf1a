/*
 * Declares the schema of downloads.db for SQLDelight: at version 1, create makes one downloadTask
 * table and an index on its state column, and migrate runs nothing. The extension property at the
 * end hands out the same Schema object, so callers can reach it as DownloadDatabase::class.schema.
 */
package unnamed

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/** downloads.db: one downloadTask row per download, kept until the user removes it. */
class DownloadDatabase private constructor() {

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // trimMargin cuts each line up to and including its '|', so the driver gets the SQL
            // without the source indentation; the trailing 0 means no bound parameters.
            driver.execute(null, """
                |CREATE TABLE downloadTask (
                |  id TEXT NOT NULL PRIMARY KEY,
                |  video_id TEXT NOT NULL,
                |  title TEXT NOT NULL,
                |  artist TEXT,
                |  file_type TEXT NOT NULL,
                |  height INTEGER,
                |  mp3_bitrate INTEGER NOT NULL,
                |  audio_track TEXT,
                |  relative_path TEXT,
                |  state TEXT NOT NULL,
                |  stage TEXT,
                |  bytes_done INTEGER NOT NULL DEFAULT 0,
                |  bytes_total INTEGER NOT NULL DEFAULT 0,
                |  error_message TEXT,
                |  error_code TEXT,
                |  created_at INTEGER NOT NULL,
                |  updated_at INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            driver.execute(null, "CREATE INDEX downloadTask_state ON downloadTask(state)", 0)
            return QueryResult.Unit
        }

        /**
         * Runs no SQL for any pair of versions, so a database created at an older version keeps
         * its tables unchanged.
         */
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
            QueryResult.Unit
    }
}

val KClass<DownloadDatabase>.schema: SqlSchema<QueryResult.Value<Unit>> get() = DownloadDatabase.Schema
