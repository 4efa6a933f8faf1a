package unnamed

import android.content.ComponentCallbacks2
import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.eltavan.android.EltaVanApplication
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media library and the image loader as EltaVanApplication wires them (no bundled ffmpeg here). */
@RunWith(RobolectricTestRunner::class)
class MediaLibraryAndImagesTest {
    private val backend = BackendServer()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    @Before
    fun route() {
        System.setProperty("io.eltavan.hostOverrides", "api.example=${backend.url}")
    }

    @After
    fun stop() {
        System.clearProperty("io.eltavan.hostOverrides")
        backend.close()
    }

    private fun components(): AppComponents = await(app.appComponents)

    /** A folder of the test's own, handed out by the picker the activity would set. */
    private fun pickable(): File {
        val folder = File(app.filesDir, "Music").apply { mkdirs() }
        app.primarySource = object : FolderPicker {
            override suspend fun pick(): DocumentFolder = DocumentFolder(Uri.fromFile(folder).toString())
        }
        return folder
    }

    @Test
    fun aPickedFolderIsAddedToTheLibrary() {
        val folder = pickable()
        val components = components()
        val id = await(app.mainScope.async { components.media.invoke() })
        assertEquals(Uri.fromFile(folder).toString(), id)
        val library = await(app.dependenciesAsync()).library
        assertEquals(listOf("Music"), library.folders(null).map { it.name })
    }

    @Test
    fun aScanWithoutFfmpegCountsEachUnreadableMediaFileAsFailed() {
        val folder = pickable()
        File(folder, "a.mp3").writeText("not really audio")
        File(folder, "notes.txt").writeText("not media")
        File(folder, "Live").mkdirs()
        File(folder, "Live/b.flac").writeText("not really audio")
        val components = components()
        val id = await(app.mainScope.async { components.media.invoke() }) as String
        val progress = ArrayList<ScanProgress>()
        val summary = await(app.mainScope.async { components.videoId.invoke(id, ScanListener { _, it -> progress += it }) })
        // Both media files fail to read (ffmpeg is not there) and are not added; the text file is not media.
        assertEquals(ScanSummary(0, 0, 0, 0, 2), summary)
        assertEquals(2, progress.last().total)
        val library = await(app.dependenciesAsync()).library
        val root = library.folders(null).single()
        assertEquals(listOf("Live"), library.folders(root.id).map { it.name })
        assertTrue(library.allItems().isEmpty())
    }

    @Test
    fun anImageLoadsThroughTheDiskAndMemoryCachesAndTrimmingEmptiesMemory() {
        val requests = AtomicInteger()
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/cover.png") { exchange ->
                requests.incrementAndGet()
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        try {
            val url = "http://127.0.0.1:${server.address.port}/cover.png"
            val loader = await(app.dependenciesAsync()).imageLoader
            val request = LoadRequest(url, listOf(ImageSource(url)), 32, 24)
            val image = await(app.mainScope.async { loader.load(request) })
            assertNotNull(image)
            assertEquals(32, image!!.width)
            assertEquals(1, requests.get())
            assertTrue(File(app.cacheDir, "image-source-cache").walk().any { it.isFile && it.length() == png.size.toLong() })
            assertSame(image, await(app.mainScope.async { loader.load(request) }))

            // Running low halves the limit, which still holds the image; the background empties it.
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
            assertEquals(32L * 24 * 4, loader.memoryCache.size)
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)
            assertEquals(0L, loader.memoryCache.size)

            // The scaled copy on disk answers the next load; the server is not asked again.
            val again = await(app.mainScope.async { loader.load(request) })
            assertEquals(32, again!!.width)
            assertEquals(1, requests.get())
        } finally {
            server.stop(0)
        }
    }
}
