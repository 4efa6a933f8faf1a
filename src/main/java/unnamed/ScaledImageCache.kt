/*
 * Stores scaled images as PNG files through a DiskLruCache in directory. read decodes a whole
 * stored file; write encodes the image first, then writes through an editor's sink and commits.
 * The ScaledEntry methods and the two type aliases are the same operations under other names.
 */
package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * Images already scaled for a request, kept on disk as PNG so a later load skips fetching and
 * decoding the (larger) source. Keys are digests the image loader makes.
 */
class ScaledImageCache(
    val fileSystem: FileSystem,
    val directory: Path,
    maxSize: Long = DEFAULT_MAX_SIZE,
) {
    val diskCache = DiskLruCache(fileSystem, directory, maxSize)

    /** The stored image, or null when there is none. */
    fun read(key: String): ImageBitmap? {
        val path = diskCache[key] ?: return null
        val bytes = try {
            fileSystem.read(path) { readByteArray() }
        } catch (error: java.io.FileNotFoundException) {
            // A file that is gone between lookup and read gives null, like a missing entry; other
            // I/O errors are not caught.
            return null
        }
        return ImageDecoder.decodeFull(bytes)
    }

    /** Stores [image] under [key]; does nothing while another write of the key is under way. */
    fun write(key: String, image: ImageBitmap) {
        // Encoding comes before edit, so a failed encode leaves no editor open.
        val png = ImageDecoder.encodePng(image)
        val editor = diskCache.edit(key) ?: return
        try {
            editor.newSink().buffer().use { it.write(png) }
        } catch (error: Throwable) {
            // Aborts and then rethrows, so a failed write never reaches commit.
            editor.abort()
            throw error
        }
        // Reached only after use has closed the sink, so the whole PNG is written before the
        // commit.
        editor.commit()
    }

    /** The stored form of [key] (decoded from the PNG on disk), as the scaled-entry task reads it back. */
    fun readScaledEntry(key: String): ImageBitmap? = read(key)

    fun writeScaledEntry(key: String, image: ImageBitmap) = write(key, image)

    companion object {
        /** 64 MiB of scaled images. */
        const val DEFAULT_MAX_SIZE = 67108864L
    }
}

typealias DiskCache = ScaledImageCache
typealias ScaledEntryStore = ScaledImageCache
