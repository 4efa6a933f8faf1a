/*
 * Exercises HttpEngine.download against a local HTTP server that serves a fixed byte array and
 * records every Range header it receives. The server answers a Range of the form bytes=N- with a
 * 206 partial reply. One test seeds the part file with the first 50,000 bytes and checks that the
 * engine asks only for the rest, ends with the whole package, and reports the full size to its
 * progress callback. The other checks that a failed verification throws and leaves no part file.
 * Each test gets a fresh server and temp directory, and stop removes both.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update package download: a partial file is resumed, and a package that does not verify is removed. */
class HttpEngineDownloadTest {
    private val apk = ByteArray(200_000) { (it * 31).toByte() }
    private val ranges = mutableListOf<String?>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/app.apk") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            ranges += range
            // Only an open-ended range is parsed: "bytes=50000-" gives 50000, while no header
            // gives 0 and a full 200 reply.
            val from = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            if (from > 0) exchange.responseHeaders.add("Content-Range", "bytes $from-${apk.size - 1}/${apk.size}")
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (apk.size - from).toLong())
            exchange.responseBody.use { it.write(apk, from, apk.size - from) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/app.apk"
    private val dir = Files.createTempDirectory("update").toFile()
    private val engine = HttpEngine(OkHttpClient())
    /**
     * Lowercase hex of the package's SHA-256, two digits per byte, passed to download as the
     * expected hash.
     */
    private val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

    @After
    fun stop() {
        server.stop(0)
        dir.deleteRecursively()
    }

    @Test
    fun aPartialDownloadIsResumedAndVerified() = runBlocking {
        val part = dir.resolve("MusicX8-21.apk.part").apply { writeBytes(apk.copyOf(50_000)) }
        var last = 0L
        engine.download(url, part.toOkioPath(), FileSystem.SYSTEM, apk.size.toLong(), sha256) { received, _ -> last = received }
        assertEquals(listOf<String?>("bytes=50000-"), ranges)
        assertArrayEquals(apk, part.readBytes())
        assertEquals(apk.size.toLong(), last)
    }

    @Test
    fun aPackageThatDoesNotVerifyIsDeleted() {
        val part = dir.resolve("MusicX8-21.apk.part")
        val failure = runCatching {
            runBlocking { engine.download(url, part.toOkioPath(), FileSystem.SYSTEM, apk.size.toLong(), "00".repeat(32)) { _, _ -> } }
        }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertFalse(part.exists())
    }
}
