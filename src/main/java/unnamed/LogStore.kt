/*
 * Exposes the log files by index through an okio FileSystem; call flush first so the files hold
 * every buffered line before they are read.
 */
package unnamed

import okio.FileSystem
import okio.Path

/** The app's log files: [fileCount] of them, [fileAt] 0 the oldest, read through [fileSystem]; [flush] writes out what is buffered. */
interface LogStore {
    val fileSystem: FileSystem
    val fileCount: Int

    fun fileAt(index: Int): Path

    fun flush()
}
