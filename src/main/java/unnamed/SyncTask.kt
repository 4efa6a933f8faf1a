/*
 * Holds the state of a piecewise file read: the FileSource that opens the path, the path itself,
 * and the BoxReader kept between reads. FileSource yields okio's raw Source, and BoxReader reads
 * through a BufferedSource.
 */
package unnamed

import okio.Buffer
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Source

/** A file read a piece at a time (PlaylistLoader kind 3): opened on the first read and kept open for the next. */
class SyncTask(@JvmField val source: FileSource, @JvmField val path: Path) {
    @JvmField var reader: BoxReader? = null
}

/** Opens the files of [fileSystem] for reading. */
class FileSource(private val fileSystem: FileSystem) {
    /**
     * okio throws an IOException, such as FileNotFoundException, when the path cannot be opened.
     */
    fun open(path: Path): Source = fileSystem.source(path)
}

/** Reads a source through its buffer; a read gives the bytes it moved into the sink, or -1 at the end. */
class BoxReader(private val source: BufferedSource) {
    fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)
}
