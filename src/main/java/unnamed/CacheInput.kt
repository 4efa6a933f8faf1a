package unnamed

/** Something to keep in a file cache: [bytes] under [key]. */
class CacheInput(@JvmField val key: String, @JvmField val bytes: ByteArray)
