/*
 * Writes text as UTF-8 to a buffered sink; flush pushes buffered bytes through, and close makes it
 * usable with try-with-resources or use.
 */
package unnamed

import java.io.Closeable
import okio.BufferedSink

/** An open export target that text is written to; closing it flushes and closes the target. */
class OutputSink(@JvmField val sink: BufferedSink) : Closeable {
    fun write(text: CharSequence) {
        sink.writeUtf8(text.toString())
    }

    fun flush() = sink.flush()

    override fun close() = sink.close()
}
