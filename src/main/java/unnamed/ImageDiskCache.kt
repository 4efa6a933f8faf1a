/*
 * Keeps encoded source images in one DiskLruCache under a directory and byte limit. Lookups go
 * straight to that cache, writes run through ImageCacheWriter inside their own coroutine scope,
 * and decode turns a found entry into a bitmap for a packed target size.
 */
package unnamed

import io.eltavan.imageloader.ImageLoadException
import kotlinx.coroutines.coroutineScope
import okio.FileSystem
import okio.Path

/**
 * Encoded source images (downloads, extracted covers) kept on disk under their digest keys, up to
 * [maxSize] bytes. Entries are written through ImageCacheWriter.
 */
class ImageDiskCache(val fileSystem: FileSystem, val directory: Path, val maxSize: Long) {
    val diskCache = DiskLruCache(fileSystem, directory, maxSize)

    /** The file of the entry for [key], or null. Blocking; call it off the main thread. */
    fun get(key: String): Path? = diskCache[key]

    /** Copies [source] into the entry for [key]; null when another write of the key is under way. */
    suspend fun put(key: String, source: ByteSource, sourceName: String): Path? = coroutineScope {
        // coroutineScope returns only after the writer and any coroutine it starts in this scope
        // have finished, and a failure in one of them is thrown from put.
        ImageCacheWriter(this@ImageDiskCache, key, source, sourceName).invoke(this)
    }

    /** Decodes the entry at [entry] for the target packed in [position] (IntSize packing). */
    fun decode(entry: Path?, position: Long, scale: ScaleMode): ScaledImage {
        // A missing entry becomes an Undecodable load error rather than a null result.
        if (entry == null) {
            throw ImageLoadException(ErrorType.Undecodable, "image cache entry unavailable")
        }
        return ImageDecoder.decodeFile(fileSystem, entry, unpackSize(position), scale)
    }
}

typealias ImageSourceCache = ImageDiskCache

/** Bytes read in chunks into a buffer, as okio's Source.read reads them; -1 at the end. */
fun interface ByteSource {
    fun read(sink: okio.Buffer, byteCount: Long): Long
}
