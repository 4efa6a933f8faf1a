/*
 * Declares the small types behind loading pictures by key: a PictureSource may point at the Key
 * its loader is found by, and an ArtworkLoader takes the id, size and version that ArtworkKey and
 * ArtworkRequest carry.
 */
package unnamed

// Pictures by key (MultiLambda kinds 20 and 25): where a picture comes from, the key its loader is
// found by, and the store that loads a picture at a size.

/** The key a picture's loader is looked up by. */
class Key(@JvmField val name: String)

/** Where a picture comes from, with the key of the loader that loads it (null where none is known). */
class PictureSource(@JvmField val loaderKey: Key?)

/** Loads a picture by its id at a size and version: a future of it. */
fun interface ArtworkLoader {
    /**
     * The result is untyped and may be null.
     */
    fun load(id: String, size: Int, version: Long): Any?
}

/** A request for pictures at a [size] in pixels. */
class ArtworkRequest(@JvmField val size: Int)

/** A picture by its [id] and [version]. */
class ArtworkKey(@JvmField val id: String, @JvmField val version: Long)
