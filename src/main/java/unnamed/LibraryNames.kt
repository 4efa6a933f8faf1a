package unnamed

import okio.FileMetadata
import okio.FileSystem
import okio.Path

// Served library classes under the names that the Kotlin files use.
typealias BundleLocator = okio.Path
typealias Storage = okio.FileSystem
typealias LogSink = okio.BufferedSink
typealias Buffer2 = okio.Buffer

/** The file system of the device. */
val FileSystem.Companion.DEFAULT: FileSystem get() = FileSystem.SYSTEM

val FileMetadata.length: Long? get() = size

fun FileSystem.move(source: Path, target: Path) = atomicMove(source, target)
