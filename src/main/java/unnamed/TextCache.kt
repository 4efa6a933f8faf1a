package unnamed

import okio.FileSystem

/** Texts kept on disk under the SHA-256 of their key: [cache] keeps them, read through [fileSystem]. */
class TextCache(@JvmField val cache: FileCache, @JvmField val fileSystem: FileSystem = FileSystem.SYSTEM)
