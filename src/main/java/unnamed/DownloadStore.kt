/*
 * Wraps DownloadQueries as a CacheStorage. Most calls go straight to the queries on the caller's
 * thread, while setState logs the change and then moves its write onto Dispatchers.IO.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The downloads in downloads.db. Reads and writes block, so callers run them off the main thread. */
class DownloadStore(driver: SqlDriver, private val logger: Logger) : CacheStorage(DownloadQueries(PlaylistDatabase(driver))) {

    fun insert(entry: CacheEntry) = queries.insert(entry)

    fun find(key: String): CacheEntry? = queries.find(key)

    /** Every download, oldest first. */
    fun all(): List<CacheEntry> = queries.all()

    fun delete(key: String) = queries.delete(key)

    fun setProgress(key: String, stage: String?, bytesDone: Long, bytesTotal: Long, updatedAt: Long) =
        queries.setProgress(key, stage, bytesDone, bytesTotal, updatedAt)

    /** Stores the status of [key] and the error it ended with (null clears the error). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setState(key: String, status: CacheStatus, error: ErrorHandler?, updatedAt: Long) {
        // The log line names the key and the status, plus the error code when there is one, and it
        // is written before the write starts.
        logger.log(LogLevel.DEBUG, "download $key: $status${if (error != null) " (${error.code})" else ""}", null)
        // The write runs as a PlaylistExporter block built from this store and the arguments, and
        // setState returns only once that block finishes.
        withContext(Dispatchers.IO, PlaylistExporter(this, status, error, updatedAt, key, null) as suspend CoroutineScope.() -> Unit)
    }
}
