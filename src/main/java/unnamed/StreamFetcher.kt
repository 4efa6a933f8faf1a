/*
 * read and readSegment both look in the cache first. On a miss they call get and store what it
 * returns, so the same range is served from the cache next time. get sends a Range request through
 * the OkHttp client. It turns bad URLs, missing bodies and unexpected status codes into
 * IOException, which StreamBackend maps to playback errors.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Reads byte ranges of streams for the player: from the segment cache when it holds them, else over
 * HTTP with a Range request, and what comes is cached for the next time.
 */
class StreamFetcher(
    @JvmField val cache: SegmentCache,
    private val client: NetClient,
    private val userAgent: String,
    private val logger: Logger?,
) {
    private val log = logger?.child("stream-fetcher", null)

    /**
     * The [length] bytes of the stream at [url] from [start] (fewer when the stream ends first).
     * [cacheKey] names the stream in the cache, [videoId] the video it belongs to.
     */
    suspend fun read(url: String, cacheKey: String, videoId: String, start: Long, length: Int): ByteArray {
        cache.readRange(cacheKey, videoId, start, length)?.let { return it }
        // HTTP ranges are inclusive: start 0 and length 65536 ask for bytes=0-65535.
        val bytes = get(url, start, start + length - 1)
        // A short result, where the stream ended, is cached as it is; only an oversized one is
        // refused before caching.
        if (bytes.size > length) throw IOException("server sent ${bytes.size} bytes for a range of $length")
        cache.putRange(cacheKey, videoId, start, bytes)
        return bytes
    }

    /** The bytes of one media segment, from the cache or from [url]; the segment is cached with its header. */
    suspend fun readSegment(url: String, header: MediaHeader): ByteArray {
        cache.read(header)?.let { return it }
        // The end is inclusive here too: startRange 1000 and contentLength 500 end at byte 1499.
        val end = header.startRange + header.contentLength - 1
        val bytes = get(url, header.startRange, end)
        cache.put(header, bytes)
        return bytes
    }

    /** Bytes [first]..[last] of [url]; fewer when the stream ends first, none when it ends before [first]. */
    private suspend fun get(url: String, first: Long, last: Long): ByteArray {
        val request = try {
            Request.Builder().url(url).header("User-Agent", userAgent).header("Range", "bytes=$first-$last").build()
        } catch (e: IllegalArgumentException) {
            throw IOException("not a stream URL: $url", e)
        }
        val response = client.okHttp.newCall(request).await()
        return withContext(Dispatchers.IO) {
            response.use {
                val body = it.body ?: throw IOException("no body from $url")
                when (it.code) {
                    206 -> body.bytes()
                    // A server that ignores the range sends the whole stream: the range is cut out of it.
                    200 -> body.source().run {
                        // request(first) is false when the stream holds fewer than first bytes, so
                        // the range lies past its end.
                        if (!request(first)) {
                            ByteArray(0)
                        } else {
                            skip(first)
                            val wanted = last - first + 1
                            // A 100-byte stream asked for bytes 60-199 skips 60, cannot fill 140,
                            // and returns the 40 bytes buffered.
                            readByteArray(if (request(wanted)) wanted else buffer.size)
                        }
                    }
                    // 416 means the range starts past the end, matching the empty result of the
                    // 200 case.
                    416 -> ByteArray(0)
                    else -> {
                        log?.log(LogLevel.WARN, "HTTP ${it.code} for a range of $url", null)
                        throw IOException("HTTP ${it.code} from $url")
                    }
                }
            }
        }
    }
}
