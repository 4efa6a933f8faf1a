package unnamed

/** Finds cached files: [cache] holds them (a FileCache). */
class CachedFileLocator(@JvmField val cache: Any)
