/*
 * Keeps decoded images keyed by string and evicts by pixel bytes rather than by count. put adds
 * each image's bytes to size and then calls trimToSize with maxSize, which drops entries from the
 * least recently used end until size fits.
 */
package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The decoded images kept in memory, least recently used first out, up to [maxSize] bytes of
 * pixels (4 bytes a pixel). Readers that walk [entries] hold [lock], as trimming does.
 */
class MemoryCache(maxSize: Long) {
    val lock = Any()

    @Volatile
    var maxSize: Long = maxSize
        private set

    /** Access order, so iteration and trimming start at the least recently used image. */
    private val map = LinkedHashMap<String, ImageBitmap>(16, 0.75f, true)

    /** The bytes held now. */
    var size: Long = 0L
        private set

    /** The cached images; walk them only while holding [lock]. */
    val entries: Set<Map.Entry<String, ImageBitmap>> get() = map.entries

    /**
     * Takes the lock even to read, because a lookup in an access-ordered map moves the entry to
     * the most recent end.
     */
    fun get(key: String): ImageBitmap? = synchronized(lock) { map[key] }

    fun put(key: String, image: ImageBitmap) {
        val bytes = sizeOf(image)
        synchronized(lock) {
            // A replaced image's bytes come off size first, so a key put twice is counted once.
            map.put(key, image)?.let { size -= sizeOf(it) }
            // An image larger than the whole cache is not kept.
            if (bytes > maxSize) {
                // The image this key held before was already replaced and subtracted above, so it
                // leaves the cache as well.
                map.remove(key)
                return
            }
            size += bytes
            trimToSize(maxSize)
        }
    }

    fun remove(key: String): ImageBitmap? = synchronized(lock) {
        map.remove(key)?.also { size -= sizeOf(it) }
    }

    /** Drops least recently used images until at most [target] bytes remain. */
    fun trimToSize(target: Long) {
        synchronized(lock) {
            val iterator = map.entries.iterator()
            while (size > target && iterator.hasNext()) {
                val entry = iterator.next()
                iterator.remove()
                size -= sizeOf(entry.value)
            }
        }
    }

    /**
     * For example, 100 × 50 pixels gives 20000 bytes; width is widened to Long before multiplying,
     * so large images do not overflow Int.
     */
    private fun sizeOf(image: ImageBitmap): Long = image.width.toLong() * image.height * 4

    companion object {
        /** The part of a memory key after "uri@": width, height and "~fit" or nothing. */
        val KEY_PATTERN = Regex("(\\d+)x(\\d+)(|~fit)")
    }
}
