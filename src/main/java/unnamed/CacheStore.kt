/*
 * Stores byte arrays as files named by their keys in one directory and keeps their total length in
 * size. initialize lists the directory once and is called by write and snapshot before anything
 * else, so the store needs no separate setup call. write replaces a key's file, then drops least
 * recently used entries until the total fits; snapshot hands out an entry's file and counts as a
 * use.
 */
package unnamed

import java.io.Closeable
import okio.FileSystem
import okio.Path

/**
 * A small disk store of files under [directory], kept as okhttp's disk cache keeps its responses: one
 * file per key, in least-recently-used order ([lruEntries]), the oldest dropped once more than
 * [maxSize] bytes are kept. Every member holds the store's monitor, so callers may group steps under it.
 */
class CacheStore(@JvmField val fileSystem: FileSystem, @JvmField val directory: Path, options: CacheOptions) {
    @JvmField val maxSize: Long = options.maxSize
    /**
     * With access order on, every get or put moves the key to the end, so the first value is the
     * entry least recently written or looked up; snapshot's lookup counts as a use.
     */
    @JvmField val lruEntries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    @JvmField var size = 0L
    /** Whether the last trim could not bring the store within [maxSize]. */
    @JvmField var mostRecentTrimFailed = false
    private var initialized = false
    private var closed = false

    /** Reads the entries on disk, once. */
    @Synchronized
    fun initialize() {
        if (initialized) return
        fileSystem.createDirectories(directory)
        for (file in fileSystem.list(directory)) {
            // A file whose size the file system does not report counts as 0 bytes.
            val length = fileSystem.metadata(file).size ?: 0L
            lruEntries[file.name] = Entry(file.name, file, length)
            size += length
        }
        initialized = true
    }

    @Synchronized
    fun checkNotClosed() = check(!closed) { "cache is closed" }

    @Synchronized
    fun removeEntry(entry: Entry): Boolean {
        fileSystem.delete(entry.file)
        lruEntries.remove(entry.key)
        size -= entry.length
        return true
    }

    /** Keeps [bytes] under [key], replacing what it held. */
    @Synchronized
    fun write(key: String, bytes: ByteArray) {
        initialize()
        checkNotClosed()
        validateKey(key)
        // Dropping the old entry first takes its length out of size, so replacing a key never
        // counts both versions.
        lruEntries[key]?.let { removeEntry(it) }
        val file = directory / key
        fileSystem.write(file) { write(bytes) }
        lruEntries[key] = Entry(key, file, bytes.size.toLong())
        size += bytes.size
        // With the 10485760-byte limit, writing 11534336 bytes into an empty store makes size
        // exceed it, and the trim deletes the new file itself, leaving size 0.
        trimToSize()
    }

    /** The entry of [key], read from now on as the most recent; null when there is none. */
    @Synchronized
    fun snapshot(key: String): Snapshot? {
        initialize()
        checkNotClosed()
        validateKey(key)
        return lruEntries[key]?.let { Snapshot(it.file) }
    }

    private fun trimToSize() {
        while (size > maxSize) {
            val eldest = lruEntries.values.firstOrNull() ?: break
            removeEntry(eldest)
        }
        mostRecentTrimFailed = size > maxSize
    }

    fun flush() = Unit

    @Synchronized
    fun close() {
        closed = true
    }

    /** One kept file: its [key], where it is and how long it is. */
    class Entry(@JvmField val key: String, @JvmField val file: Path, @JvmField val length: Long)

    /** A look at one entry: its data file, while the snapshot is open. */
    class Snapshot(private val file: Path) : Closeable {
        fun dataFile(): Path = file

        override fun close() = Unit
    }

    companion object {
        private val KEY = Regex("[a-z0-9_-]{1,120}")

        /** A key is 1 to 120 of a-z, 0-9, '_' and '-', so it is a file name everywhere. */
        @JvmStatic
        fun validateKey(key: String) = require(KEY.matches(key)) { "keys must match [a-z0-9_-]{1,120}: \"$key\"" }
    }
}
