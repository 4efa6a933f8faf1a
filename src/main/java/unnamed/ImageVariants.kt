/*
 * Remembers, per image URI, which of its sources have known pixel sizes and which were found
 * missing, and keeps each image's record as a small text file. A record is read on first use into
 * an access-ordered memory cache, lookups answer with copies, and every change rewrites the whole
 * file. All access runs under the lock on loaded, file reads and writes included.
 */
package unnamed

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/** What is known about the sources of one image: their measured sizes, and which are missing. */
class SourceInfo(
    val knownSizes: Map<String, Pair<Int, Int>>,
    val missing: Set<String>,
)

/** Remembers, per image, the sizes of its sources and which of them do not exist. */
interface SourceStore {
    fun lookup(uri: String): SourceInfo

    fun recordSize(uri: String, key: String, width: Int, height: Int)

    fun markMissing(uri: String, key: String)
}

/**
 * The source store on disk: one small text file per image (named by the digest of its URI) with a
 * line "size KEY WIDTH HEIGHT" per measured source and "missing KEY MILLIS" per missing one. A
 * missing mark counts for [MISSING_MILLIS], then the source is tried again. The latest few images
 * are kept in memory.
 */
class ImageVariants(val fileSystem: FileSystem, val directory: Path) : SourceStore {
    /**
     * Both maps keep insertion order, so a saved file lists sources in the order they were first
     * recorded.
     */
    private class Entry(val sizes: LinkedHashMap<String, Pair<Int, Int>>, val missing: LinkedHashMap<String, Long>)

    /**
     * Access order plus removeEldestEntry keeps the 256 most recently used records; one that falls
     * out is read from disk again on its next use.
     */
    private val loaded = object : LinkedHashMap<String, Entry>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Entry>?): Boolean = size > MEMORY_ENTRIES
    }

    override fun lookup(uri: String): SourceInfo = synchronized(loaded) {
        val entry = entry(uri)
        val now = System.currentTimeMillis()
        // Callers get copies that later changes do not reach. Marks older than MISSING_MILLIS are
        // left out but stay in the record: marked at T, a source is reported missing until T plus
        // a day.
        SourceInfo(HashMap(entry.sizes), entry.missing.filterValues { now - it < MISSING_MILLIS }.keys.toHashSet())
    }

    override fun recordSize(uri: String, key: String, width: Int, height: Int) {
        synchronized(loaded) {
            val entry = entry(uri)
            val size = Pair(width, height)
            // An unchanged size for a source with no missing mark skips the file write.
            if (entry.sizes[key] == size && key !in entry.missing) return
            entry.sizes[key] = size
            // A recorded size clears any missing mark for that source.
            entry.missing.remove(key)
            save(uri, entry)
        }
    }

    override fun markMissing(uri: String, key: String) {
        synchronized(loaded) {
            val entry = entry(uri)
            entry.sizes.remove(key)
            // A new mark replaces an older one's time, so the wait starts over.
            entry.missing[key] = System.currentTimeMillis()
            save(uri, entry)
        }
    }

    /**
     * The file name is the hex SHA-256 of the URI's UTF-8 bytes, 64 characters, so any URI maps to
     * a plain file name.
     */
    private fun fileOf(uri: String): Path = directory / uri.encodeUtf8().sha256().hex()

    private fun entry(uri: String): Entry = loaded.getOrPut(uri) { read(uri) }

    private fun read(uri: String): Entry {
        val entry = Entry(LinkedHashMap(), LinkedHashMap())
        val file = fileOf(uri)
        val lines = try {
            // readUtf8Line gives null at the end, which ends the sequence; a missing or unreadable
            // file throws an IOException and yields an empty record.
            fileSystem.read(file) { generateSequence { readUtf8Line() }.toList() }
        } catch (error: java.io.IOException) {
            return entry
        }
        for (line in lines) {
            val parts = line.split(' ')
            // Keys are URIs, which hold no spaces; a line of another shape is skipped.
            when {
                parts.size == 4 && parts[0] == "size" -> {
                    // A number that does not parse skips only that line.
                    val width = parts[2].toIntOrNull() ?: continue
                    val height = parts[3].toIntOrNull() ?: continue
                    entry.sizes[parts[1]] = Pair(width, height)
                }
                parts.size == 3 && parts[0] == "missing" -> {
                    entry.missing[parts[1]] = parts[2].toLongOrNull() ?: continue
                }
            }
        }
        return entry
    }

    private fun save(uri: String, entry: Entry) {
        val text = buildString {
            for ((key, size) in entry.sizes) append("size ").append(key).append(' ').append(size.first).append(' ').append(size.second).append('\n')
            for ((key, since) in entry.missing) append("missing ").append(key).append(' ').append(since).append('\n')
        }
        // The directory is made on the first save, so reads before then find no file and give
        // empty records.
        fileSystem.createDirectories(directory)
        val file = fileOf(uri)
        // The text goes to a sibling .tmp file first and atomicMove then replaces the record in
        // one step, so a reader sees the old file or the new one, never a half-written one.
        val temp = file.parent!! / (file.name + ".tmp")
        fileSystem.write(temp) { writeUtf8(text) }
        fileSystem.atomicMove(temp, file)
    }

    private companion object {
        /**
         * The number of image records kept in memory.
         */
        const val MEMORY_ENTRIES = 256

        /** A day. */
        const val MISSING_MILLIS = 86400000L
    }
}

typealias PersistentSourceStore = ImageVariants
