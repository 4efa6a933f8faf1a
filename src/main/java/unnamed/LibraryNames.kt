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

typealias StoragePath = okio.Path
typealias ReadBuffer = okio.Buffer

// okio and coroutines names of the engine bundle loader.
typealias FileRepository = okio.FileSystem
typealias StorageLayout = okio.Path
typealias ByteDispatcher = kotlinx.coroutines.CoroutineDispatcher

fun Job2(): kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()

/** Kotlin's CharSequence.contains under the name the files call. */
fun textMatches(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
