/*
 * Drives MainActivity's Library tab end to end and also tests the app's image loader. Before each
 * test a host override property is set to a local BackendServer and ffmpeg is linked as the
 * bundled binary; both are undone after. The library tests build a folder of tagged songs with
 * ffmpeg and add it through the folder picker's activity result. They then check the screen text,
 * the library's stored folders and items, and the library-scan log. The image test serves one PNG
 * locally and counts requests, to show which loads the disk and memory caches answer.
 */
package unnamed

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.eltavan.android.EltaVanApplication
import io.eltavan.android.MainActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The media library (from MainActivity's Library tab, over Debian's ffmpeg as the bundled one) and the image loader. */
@RunWith(RobolectricTestRunner::class)
class MediaLibraryAndImagesTest {
    private val backend = BackendServer()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    @Before
    fun route() {
        System.setProperty("io.eltavan.hostOverrides", "api.example=${backend.url}")
        linkBundledFfmpeg(app)
    }

    @After
    fun stop() {
        System.clearProperty("io.eltavan.hostOverrides")
        backend.close()
    }

    private lateinit var activity: MainActivity

    /**
     * Every settle turn renders the activity's content, so Compose changes reach the screen text
     * that the conditions read.
     */
    private fun settle(done: () -> Boolean) = unnamed.settle({ ContentHost.render(activity) }, done)

    private fun shows(vararg texts: String) = ContentHost.screenText(activity).containsAll(texts.toList())

    /** MainActivity as the launcher starts it, on its Library tab. */
    private fun library(): MainActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Waits for controller before tapping, then waits for the Library screen's Add folder
        // text.
        settle { activity.controller != null }
        tap(activity, "Library")
        settle { shows("Add folder") }
        return activity
    }

    /** Taps "Add folder" and answers MainActivity's folder picker with [folder], or cancels it for null. */
    private fun addFolder(folder: File?) {
        tap(activity, "Add folder")
        // Waits until activitySubscription is set before taking the started intent and answering
        // it.
        settle { activity.activitySubscription != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // A cancel passes RESULT_CANCELED with no intent; a pick passes RESULT_OK with the
        // folder's file Uri as the data.
        activity.onActivityResult(request.requestCode, if (folder == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, folder?.let { Intent().setData(Uri.fromFile(it)) })
    }

    /** A folder of two short songs with their tags (made with ffmpeg; the Ogg one keeps them on its stream) and a text file. */
    private fun musicFolder(): File {
        val folder = File(app.filesDir, "Music").apply { mkdirs() }
        for ((name, tags) in mapOf("a.ogg" to listOf("First Light", "Ana"), "b.mp3" to listOf("Open Road", "Bo"))) {
            // ffmpeg writes a one-second sine tone in the container named by the file's extension,
            // with title and artist tags; inheritIO shows its errors in the test output.
            val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=1", "-metadata", "title=${tags[0]}",
                "-metadata", "artist=${tags[1]}", File(folder, name).path).inheritIO().start()
            assertEquals(0, ffmpeg.waitFor())
        }
        File(folder, "notes.txt").writeText("not media")
        return folder
    }

    @Test
    fun aFolderAddedFromTheLibraryTabListsItsSongsAndACancelledPickAddsNothing() {
        val folder = musicFolder()
        library()
        // A cancelled pick comes first: the subscription clears and nothing is added, so only the
        // later pick's folder is listed.
        addFolder(null)
        settle { activity.activitySubscription == null }
        addFolder(folder)
        settle { shows("First Light", "Ana", "Open Road", "Bo") }
        assertFalse(ContentHost.screenText(activity).any { "notes" in it })
        assertEquals(listOf("Music"), await(app.dependenciesAsync()).library.folders(null).map { it.name })
    }

    @Test
    fun aTapOnAListedSongPlaysIt() {
        val folder = musicFolder()
        library()
        addFolder(folder)
        settle { shows("Open Road") }
        tap(activity, "Open Road")
        val player = activity.controller.engine
        settle { player.status.value.item?.title == "Open Road" && player.isPlaying }
    }

    @Test
    fun aFileFfmpegCannotReadIsCountedFailedAndTheOthersAreListed() {
        val folder = musicFolder()
        // Text under an audio extension, so the scan tries ffmpeg on it and counts it failed.
        val broken = File(folder, "broken.mp3").apply { writeText("not really audio") }
        library()
        addFolder(folder)
        // The summary as shown on screen: two songs added and one failure, while notes.txt appears
        // in none of the counts.
        settle { shows("ScanSummary(added=2, updated=0, removed=0, skipped=0, failed=1)") }
        assertTrue(shows("First Light", "Open Road"))
        val uri = Uri.fromFile(broken).toString()
        // single fails unless exactly one library-scan log line names the broken file's Uri.
        val error = ShadowLog.getLogsForTag("library-scan").single { "scan error at $uri" in it.msg }.msg
        // The code's error, with ffmpeg's last line (its reason) after the file's path.
        assertTrue(error, "java.io.IOException: ffmpeg could not read $uri: ${broken.path}: " in error)
    }

    @Test
    fun aRescanWhileTheFolderCannotBeListedKeepsTheSongsOfItsSubFolders() {
        val folder = musicFolder()
        // Moves one song into a sub-folder, so the scan walks a nested directory.
        File(folder, "b.mp3").renameTo(File(folder, "Albums/b.mp3").apply { parentFile!!.mkdirs() })
        library()
        addFolder(folder)
        settle { shows("First Light", "Open Road") }
        // The storage is away at the rescan, so the folder cannot be listed.
        folder.renameTo(File(app.filesDir, "Away"))
        tap(activity, "Scan")
        // Waits for the scan to log an error at the folder's Uri, which shows the rescan ran and
        // could not list it.
        settle { ShadowLog.getLogsForTag("library-scan").any { "scan error at ${Uri.fromFile(folder)}" in it.msg } }
        val library = await(app.dependenciesAsync()).library
        // Both songs remain: the failed listing removes neither the top-level song nor the one
        // under Albums.
        assertEquals(listOf("First Light", "Open Road"), library.allItems().mapNotNull { it.title }.sorted())
    }

    @Test
    fun anImageLoadsThroughTheDiskAndMemoryCachesAndTrimmingEmptiesMemory() {
        val requests = AtomicInteger()
        // A blank 64 by 48 PNG, encoded once; the request below asks for it at 32 by 24.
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
            // load runs on the app's main scope, and await pumps the looper until it finishes.
            val image = await(app.mainScope.async { loader.load(request) })
            assertNotNull(image)
            assertEquals(32, image!!.width)
            assertEquals(1, requests.get())
            // The source bytes are kept on disk as a file of exactly the PNG's length under
            // image-source-cache.
            assertTrue(File(app.cacheDir, "image-source-cache").walk().any { it.isFile && it.length() == png.size.toLong() })
            // assertSame: the second load returns the very same object, so it came from memory
            // without a new request.
            assertSame(image, await(app.mainScope.async { loader.load(request) }))

            // Running low halves the limit, which still holds the image; the background empties it.
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
            // 32 × 24 pixels at 4 bytes each is 3,072 bytes, the size of the one cached image.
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
