/*
 * Keeps stream bytes on disk as one file per cached span, in a folder per stream key, while store
 * indexes the spans with their last use. Every public method holds one lock, so writes, reads and
 * trims never interleave. write adds a span and then trims to maxBytes. read and cachedLength walk
 * the spans in the order store.spans lists them and stop at the first gap, so they rely on that
 * order being by start. A span whose file fails to read is dropped from both the store and the
 * disk.
 */
package unnamed

import java.io.IOException
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * The player's byte cache of streams on disk: each cached byte span of a stream is one file under
 * [directory], and [store] records the spans with the time each was last used. When the spans pass
 * [maxBytes] in all, the ones used longest ago are dropped.
 */
class PlayerCache(
    val directory: Path,
    private val fileSystem: FileSystem,
    private val store: SegmentStore,
    private val logger: Logger?,
    val maxBytes: Long = DEFAULT_MAX_BYTES,
) {
    private val lock = Any()

    /** Keys may hold any character, so a stream's folder is named by the hex of its key. */
    private fun folderOf(key: String): Path = directory / key.encodeUtf8().hex()

    /**
     * Example: a span of key k starting at 4096 and 1000 bytes long lives in k's hex folder as
     * 4096.1000.
     */
    private fun fileOf(span: CacheSpan): Path = folderOf(span.key) / "${span.start}.${span.length}"

    /**
     * Stores [data] as the bytes of [key] from [start]. A range that a cached span already covers is
     * only marked used. A failed write is logged and leaves the cache as it was, because playback can
     * go on without the cache; it returns false then.
     */
    fun write(key: String, start: Long, data: ByteArray): Boolean {
        if (data.isEmpty()) return true
        synchronized(lock) {
            // Example: with a span 0..1000 cached, a write at 200 of 300 bytes ends at 500 and is
            // covered. A write that overlaps only part of a span is stored as a new span.
            val covering = store.spans(key).firstOrNull { it.start <= start && start + data.size <= it.start + it.length }
            if (covering != null) {
                store.touch(covering)
                return true
            }
            val span = CacheSpan(key, start, data.size.toLong())
            val file = fileOf(span)
            // Bytes go to a .part file and are then moved into place, so the span's own name never
            // holds a half-written file.
            val partial = file.parent!! / "${file.name}.part"
            try {
                fileSystem.createDirectories(file.parent!!)
                fileSystem.write(partial) { write(data) }
                fileSystem.atomicMove(partial, file)
            } catch (e: IOException) {
                logger?.log(LogLevel.WARN, "cache write failed for $key at $start", e)
                fileSystem.delete(partial, mustExist = false)
                return false
            }
            // The span is indexed only once its file is in place, and then the cache is trimmed.
            store.insert(span)
            trimTo(maxBytes)
            return true
        }
    }

    /**
     * The [length] bytes of [key] from [start], or null unless cached spans hold all of them. The
     * spans read are marked used.
     */
    fun read(key: String, start: Long, length: Int): ByteArray? {
        if (length == 0) return ByteArray(0)
        synchronized(lock) {
            val out = ByteArray(length)
            var position = start
            val end = start + length
            val used = ArrayList<CacheSpan>()
            for (span in store.spans(key)) {
                if (position >= end) break
                if (span.start > position) return null
                val spanEnd = span.start + span.length
                if (spanEnd <= position) continue
                // Example: with spans 0..1000 and 1000..2000, a read of 1000 bytes from 500 takes
                // 500 bytes from the first span into out at 0, then 500 from the second into out
                // at 500, and position reaches the end, 1500.
                val count = (minOf(spanEnd, end) - position).toInt()
                val bytes = readSpan(span, position - span.start, count) ?: return null
                bytes.copyInto(out, (position - start).toInt())
                position += count
                used.add(span)
            }
            if (position < end) return null
            // Spans are marked used only when the whole range was found.
            used.forEach { store.touch(it) }
            return out
        }
    }

    /** How many bytes of [key] from [start] on are cached without a gap. */
    fun cachedLength(key: String, start: Long): Long {
        synchronized(lock) {
            var position = start
            for (span in store.spans(key)) {
                if (span.start > position) break
                // maxOf stops a span that lies inside one already counted from moving position
                // back; e.g. spans 0..100, 50..300 and 400..500, read from 0, give 300.
                position = maxOf(position, span.start + span.length)
            }
            return position - start
        }
    }

    /** Drops every span of [key]. */
    fun remove(key: String) {
        synchronized(lock) {
            store.deleteKey(key)
            fileSystem.deleteRecursively(folderOf(key), mustExist = false)
        }
    }

    fun clear() {
        synchronized(lock) {
            store.deleteAll()
            fileSystem.deleteRecursively(directory, mustExist = false)
            fileSystem.createDirectories(directory)
        }
    }

    fun totalBytes(): Long = synchronized(lock) { store.totalSize() }

    /** Drops the spans used longest ago until the cache holds at most [limit] bytes. */
    fun trimTo(limit: Long) {
        synchronized(lock) {
            var total = store.totalSize()
            while (total > limit) {
                // The oldest spans come 16 at a time, and the loop asks again while the total is
                // still over the limit.
                val oldest = store.leastRecentlyUsed(16)
                // An empty batch ends the loop even if the total still says over.
                if (oldest.isEmpty()) break
                for (span in oldest) {
                    if (total <= limit) break
                    dropSpan(span)
                    total -= span.length
                }
            }
        }
    }

    private fun readSpan(span: CacheSpan, offset: Long, count: Int): ByteArray? {
        val file = fileOf(span)
        return try {
            fileSystem.read(file) {
                skip(offset)
                // okio throws EOFException, an IOException, when the file holds fewer bytes than
                // asked, so the span is dropped below.
                readByteArray(count.toLong())
            }
        } catch (e: IOException) {
            // A span whose file is gone or short is dropped, so it is fetched again.
            logger?.log(LogLevel.WARN, "cached span unreadable: ${span.key} at ${span.start}", e)
            dropSpan(span)
            null
        }
    }

    private fun dropSpan(span: CacheSpan) {
        store.delete(span)
        fileSystem.delete(fileOf(span), mustExist = false)
    }

    companion object {
        /** 512 MiB. */
        const val DEFAULT_MAX_BYTES = 536870912L
    }
}
