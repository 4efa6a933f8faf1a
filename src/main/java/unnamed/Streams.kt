/*
 * The reader decodes through an okio buffer turned into an InputStream. The writer wraps the sink,
 * via FileSink.outputOf, in a TextWriter.
 */
package unnamed

import java.io.Reader
import java.io.Writer
import okio.Sink
import okio.Source
import okio.buffer

/** Text readers and writers over okio sources and sinks, in UTF-8; closing one closes its source or sink. */
object Streams {
    fun readerOf(source: Source): Reader = source.buffer().inputStream().reader(Charsets.UTF_8)

    fun writerOf(sink: Sink): Writer = TextWriter(FileSink.outputOf(sink))
}

fun Writer.writeText(text: String) = write(text)
