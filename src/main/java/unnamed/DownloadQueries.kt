/*
 * Reads and writes rows of the downloadTask table through a sqldelight SqlDriver, turning each row
 * into a CacheEntry and back. Every write (insert, setProgress, delete) runs one statement and
 * then notifies the table's listeners, so queries watching downloadTask run again. Both reads
 * select the shared columns list, and read maps its positions onto CacheEntry fields, so that
 * list, the insert's column order and read's indexes must change together. Enums are stored by
 * name, and an error is stored as a message column and a code column.
 */
package unnamed

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** The statements on downloadTask, in the shape of sqldelight's generated queries. */
class DownloadQueries(@JvmField val driver: SqlDriver) {

    /** Tells the listeners of every table that [tableProvider] names that statement [identifier] changed it. */
    fun notifyQueries(identifier: Int, tableProvider: (emit: (String) -> Unit) -> Any?) {
        // Collects the names the provider emits; when it emits none, no listener is woken.
        val tables = ArrayList<String>()
        tableProvider { tables.add(it) }
        if (tables.isNotEmpty()) driver.notifyListeners(*tables.toTypedArray())
    }

    fun insert(entry: CacheEntry) {
        driver.execute(
            null,
            "INSERT INTO downloadTask(id, video_id, title, artist, file_type, height, mp3_bitrate, audio_track, relative_path, state, stage, bytes_done, bytes_total, error_message, error_code, created_at, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            17,
        ) {
            // Bind indexes are zero-based and follow the column list above; a null value, such as
            // a missing artist or height, binds SQL NULL.
            bindString(0, entry.id)
            bindString(1, entry.videoId)
            bindString(2, entry.title)
            bindString(3, entry.artist)
            // File type and status are stored by constant name, so renaming a constant makes
            // read's valueOf throw on rows written before.
            bindString(4, entry.fileType.name)
            bindLong(5, entry.height?.toLong())
            bindLong(6, entry.mp3Bitrate.toLong())
            bindString(7, entry.audioTrack)
            bindString(8, entry.relativePath)
            bindString(9, entry.status.name)
            bindString(10, entry.stage)
            bindLong(11, entry.bytesDone)
            bindLong(12, entry.bytesTotal)
            // An absent error leaves both columns NULL; read builds an error again when either
            // column is set.
            bindString(13, entry.error?.message)
            bindString(14, entry.error?.code)
            bindLong(15, entry.createdAt)
            bindLong(16, entry.updatedAt)
        }
        driver.notifyListeners("downloadTask")
    }

    fun find(id: String): CacheEntry? =
        driver.executeQuery(null, "SELECT $columns FROM downloadTask WHERE id = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) read(cursor) else null)
        }, 1) {
            bindString(0, id)
        }.value

    /** Every download, oldest first. */
    fun all(): List<CacheEntry> =
        driver.executeQuery(null, "SELECT $columns FROM downloadTask ORDER BY created_at, id", { cursor ->
            val rows = ArrayList<CacheEntry>()
            // Rows arrive in created_at order, with id breaking ties between equal times, so the
            // list order is stable between calls.
            while (cursor.next().value) rows.add(read(cursor))
            QueryResult.Value(rows)
        }, 0).value

    fun setProgress(id: String, stage: String?, bytesDone: Long, bytesTotal: Long, updatedAt: Long) {
        // Only the progress fields and updated_at change; status and error stay as they are. An
        // unknown id updates nothing, yet listeners are still notified.
        driver.execute(null, "UPDATE downloadTask SET stage = ?, bytes_done = ?, bytes_total = ?, updated_at = ? WHERE id = ?", 5) {
            bindString(0, stage)
            bindLong(1, bytesDone)
            bindLong(2, bytesTotal)
            bindLong(3, updatedAt)
            bindString(4, id)
        }
        driver.notifyListeners("downloadTask")
    }

    fun delete(id: String) {
        driver.execute(null, "DELETE FROM downloadTask WHERE id = ?", 1) { bindString(0, id) }
        driver.notifyListeners("downloadTask")
    }

    private fun read(cursor: SqlCursor): CacheEntry {
        // Both error columns are read first, so an error is built only when at least one of them
        // is non-null.
        val errorCode = cursor.getString(14)
        val errorMessage = cursor.getString(13)
        // Each !! column must hold a value, or a NULL there throws NullPointerException; the Int
        // fields are narrowed from the Long that SQL gives.
        return CacheEntry(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            FileType.valueOf(cursor.getString(4)!!),
            cursor.getLong(5)?.toInt(),
            cursor.getLong(6)!!.toInt(),
            cursor.getString(7),
            cursor.getString(8),
            CacheStatus.valueOf(cursor.getString(9)!!),
            cursor.getString(10),
            cursor.getLong(11)!!,
            cursor.getLong(12)!!,
            if (errorCode != null || errorMessage != null) ErrorHandler(errorCode, errorMessage) else null,
            cursor.getLong(15)!!,
            cursor.getLong(16)!!,
        )
    }

    private companion object {
        const val columns = "id, video_id, title, artist, file_type, height, mp3_bitrate, audio_track, relative_path, state, stage, bytes_done, bytes_total, error_message, error_code, created_at, updated_at"
    }
}
