/*
 * Reads a response body as it arrives: StreamResponse exposes the status and body,
 * BodyStreams.open takes the body's source, and BodyChannel moves chunks from it into a
 * SourceBuffer.
 */
package unnamed

import java.io.Closeable
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource

/** A response whose body is read as it arrives; closing it frees the connection. */
class StreamResponse(private val response: Response) : Closeable {
    val status: Int get() = response.code

    /**
     * body!! throws when the response carries no body.
     */
    val body: ResponseBody get() = response.body!!

    override fun close() = response.close()
}

/** A response body read in chunks into a SourceBuffer. */
class BodyChannel(private val source: BufferedSource) {
    /** Moves up to [byteCount] bytes into [sink]; -1 at the end of the body. */
    fun read(sink: SourceBuffer, byteCount: Long): Long = source.read(sink.buffer, byteCount)
}

object BodyStreams {
    fun open(body: ResponseBody): BodyChannel = BodyChannel(body.source())
}
