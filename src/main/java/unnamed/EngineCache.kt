/*
 * Keeps byte values on disk with an expiry time. put writes the value to a file named by the
 * SHA-256 hex of its key and records the key, file and expiry in EngineCacheDatabase. get looks up
 * the row, treats an expiry at or before now as absent, and reads the file. prune deletes expired
 * files and then their rows. All three methods lock on the cache instance, so within one process a
 * file and its row change together.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver
import java.io.IOException
import java.security.MessageDigest
import okio.FileSystem
import okio.Path

/** The cache the manager is given for its engines. */
typealias BundleCache = EngineCache

/**
 * A cache of values for the script engine that outlive a restart: each value is a file under [dir], and
 * engine-cache.db records which key it belongs to and until when it is good. Expired values read as absent
 * and are removed by [prune].
 */
class EngineCache(
    driver: SqlDriver,
    private val dir: Path,
    private val fileSystem: FileSystem,
    private val clock: Clock,
    logger: Logger,
) {
    private val database = EngineCacheDatabase(driver)
    private val logger = logger.child("engine-cache", null)

    /**
     * The clock's value is cast to Long. A Clock that returns anything else makes this throw
     * ClassCastException.
     */
    private fun now(): Long = clock.now() as Long

    /** The value stored under [key], or null when there is none or it expired. */
    fun get(key: String): ByteArray? = synchronized(this) {
        val entry = database.find(key) ?: return null
        // Expiry is inclusive: a value put at 1000 with a max age of 500 stops reading at 1500.
        // The expired row stays in the database until prune removes it.
        if (entry.expiresAt <= now()) return null
        try {
            fileSystem.read(dir / entry.file) { readByteArray() }
        } catch (e: IOException) {
            // A lost file makes the entry useless; it is dropped so the next put starts clean.
            logger.log(LogLevel.WARN, "cached value for $key unreadable", e)
            database.delete(key)
            null
        }
    }

    /** Stores [value] under [key] for [maxAgeMillis]. */
    fun put(key: String, value: ByteArray, maxAgeMillis: Long) = synchronized(this) {
        // The file is named by the key's hash, so any key makes a valid file name.
        val file = MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        // The directory is created on demand before each write.
        fileSystem.createDirectories(dir)
        // The hex of the 32-byte digest is a 64-character name. The same key always maps to the
        // same file, so a second put overwrites it.
        fileSystem.write(dir / file) { write(value) }
        // The row is written after the file, so the new expiry applies to the new bytes.
        database.upsert(key, file, now() + maxAgeMillis)
    }

    /** Removes the expired values and their files. */
    fun prune() = synchronized(this) {
        val now = now()
        // Files are deleted first. If a delete throws, the rows stay and the next prune tries
        // again. mustExist = false lets a file that is already gone pass.
        for (file in database.expired(now)) fileSystem.delete(dir / file, mustExist = false)
        // Uses the same cutoff as the query above, so the rows removed are the ones whose files
        // were just deleted.
        database.deleteExpired(now)
    }
}
