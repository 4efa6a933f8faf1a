/*
 * Runs the app's download manager end to end against a local HTTP server that serves a
 * 2,500,000-byte array in ranged pieces. The server logs each Range header and video id. Three
 * volatile fields shared with its threads, limit, failAt and failCode, let a test hold a request,
 * fail one once, or cut one short. Before each test, host overrides map the bundle's stream host
 * to this server and its api host to the script backend. Teardown ends any activity, lifts the
 * hold, stops the server and closes the backend. Tests enqueue through DownloadManager.process,
 * then watch the state flow, the work dir and the Downloads screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.sun.net.httpserver.HttpServer
import io.eltavan.android.DownloadForegroundService
import io.eltavan.android.EltaVanApplication
import io.eltavan.android.MainActivity
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Downloads as EltaVanApplication wires them: the player response comes from the music service's stand-in bundle
 * (home-service.js), whose stream host the settings point at a stand-in server here.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication
    /**
     * Bytes per range request; the expected ranges below are multiples of it.
     */
    private val chunk = DownloadEngine.chunkSize
    /**
     * Byte values vary with position, so a piece written at the wrong offset fails the byte
     * comparison.
     */
    private val media = ByteArray(2_500_000) { (it * 31 + it / 977).toByte() }

    /** The Range header of each media request, in the order they came. */
    private val ranges = CopyOnWriteArrayList<String>()

    /** The video of each media request. */
    private val videos = CopyOnWriteArrayList<String>()

    /** A request from this byte on waits until the limit moves past it, so a download can be caught mid-way. */
    @Volatile private var limit = Long.MAX_VALUE

    /** A request from this byte on is answered [failCode] once. */
    @Volatile private var failAt = -1L

    /** 503, or 206 for a range reply with no bytes in it. */
    @Volatile private var failCode = 503

    /**
     * Port 0 takes a free port; the cached pool serves each request on its own thread, so a held
     * request does not block the others.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/media/") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            // Recorded before any wait, so a test can count a request that is still being held.
            ranges += range
            videos += exchange.requestURI.path.substringAfterLast('/')
            // Reads only the bytes=from-to form with both ends; any other Range value throws
            // inside the handler.
            val (from, to) = range.removePrefix("bytes=").split('-').map { it.toInt() }
            val deadline = System.currentTimeMillis() + 30_000
            // Holds while from is at or past limit, for at most 30 seconds, checking every 10 ms.
            while (from >= limit && System.currentTimeMillis() < deadline) Thread.sleep(10)
            // failAt is reset first, so only the first request at that byte fails; a length of -1
            // sends headers with no body, so a 206 here claims a range but carries no bytes.
            if (from == failAt.toInt()) {
                failAt = -1
                exchange.sendResponseHeaders(failCode, -1)
            } else {
                // The last piece is clipped to the end of media: when to is past it, end becomes
                // size minus one, and the header says so.
                val end = minOf(to, media.size - 1)
                exchange.responseHeaders.add("Content-Range", "bytes $from-$end/${media.size}")
                exchange.sendResponseHeaders(206, (end - from + 1).toLong())
                exchange.responseBody.write(media, from, end - from + 1)
            }
            exchange.close()
        }
        start()
    }

    private val service = SignedScripts()

    @Before
    fun route() {
        service.route()
        // Set before downloads() serves the bundle, so the bundle's two host names lead to this
        // server and to the script backend.
        System.setProperty("io.eltavan.hostOverrides", "streams.example=http://${server.address.hostString}:${server.address.port},api.example=${service.backend.url}")
    }

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        // Releases any request still held before the server stops.
        limit = Long.MAX_VALUE
        server.stop(0)
        service.close()
    }

    /** The app's download manager, once the script engine runs the service's bundle (before downloads resume at start). */
    private fun downloads(): DownloadManager =
        service.serve(javaClass.getResource("/unnamed/home-service.js")!!.readBytes(), 91).videoUrl!!

    private fun enqueue(downloads: DownloadManager, videoId: String): CacheEntry {
        // Runs process on the main scope and blocks for the entry it returns; that entry's key
        // finds its row in the state later.
        return await(app.mainScope.async { DownloadManager.process(downloads, DownloadRequest(videoId, "Song", "Artist", FileType.M4A)) })
    }

    /**
     * Throws if the entry is no longer in the state list.
     */
    private fun shown(downloads: DownloadManager, entry: CacheEntry) = downloads.state.value.first { it.key == entry.key }

    /**
     * Files under the no-backup work dir: finished files are named title [video].m4a, and pieces
     * sit in .parts under the entry's id.
     */
    private fun work(name: String) = File(app.noBackupFilesDir, "download-work/$name")

    private var started: ActivityController<MainActivity>? = null

    /** The Downloads screen, as the notification's OPEN_DOWNLOADS shows it from MainActivity. */
    private fun openDownloads() {
        // The notification's action string with MainActivity named explicitly, so the activity
        // opens on its Downloads screen.
        val open = Intent("io.eltavan.android.action.OPEN_DOWNLOADS").setClass(app, MainActivity::class.java)
        started = Robolectric.buildActivity(MainActivity::class.java, open).setup()
    }

    /** Taps [label] on the Downloads screen's row once it shows there, as a finger would. */
    private fun tapOnRow(label: String) {
        val activity = started!!.get()
        // Renders the activity on each pass until the label shows.
        settle({ ContentHost.render(activity) }) { ContentHost.screenText(activity).contains(label) }
        tap(activity, label)
    }

    @Test
    fun aDownloadRunsToCompletionInTheWorkDirAndIsImportedIntoTheLibrary() {
        val downloads = downloads()
        val entry = enqueue(downloads, "v1")
        settle { shown(downloads, entry).status == CacheStatus.COMPLETED }
        val file = work("Song [v1].m4a")
        assertArrayEquals(media, file.readBytes())
        // The pieces folder is removed once the file is assembled.
        assertFalse(work(".parts/${entry.id}").exists())
        // getCompleted reads the app's dependencies, which must be ready by now; the library looks
        // items up by the file's URI.
        val item = app.dependenciesAsync().getCompleted().library.item(Uri.fromFile(file).toString())!!
        assertEquals("Song", item.title)
        assertEquals(media.size.toLong(), item.size)
    }

    @Test
    fun aDownloadIsPausedResumedFromItsBytesAndCancelled() {
        val downloads = downloads()
        // Holds requests from the second piece on: the first finishes and the second waits.
        limit = chunk
        val entry = enqueue(downloads, "v2")
        openDownloads()
        // Two requests: the finished piece and the held one.
        settle { ranges.size == 2 }
        tapOnRow("Pause")
        settle { shown(downloads, entry).status == CacheStatus.PAUSED }
        val part = work(".parts/${entry.id}/audio.part")
        // Only the finished first piece is in the part file.
        assertEquals(chunk, part.length())

        // Moves the hold to the third piece. After resume the request from chunk finishes and the
        // next one is held, which makes four requests, the third starting at chunk.
        limit = 2 * chunk
        tapOnRow("Resume")
        settle { ranges.size == 4 }
        assertEquals("bytes=$chunk-${2 * chunk - 1}", ranges[2])
        tapOnRow("Cancel")
        // Cancel removes the entry's pieces folder along with its part file, and no finished file
        // is made.
        settle { shown(downloads, entry).status == CacheStatus.CANCELED && !part.parentFile!!.exists() }
        assertFalse(work("Song [v2].m4a").exists())
    }

    @Test
    fun aWaitingDownloadThatIsPausedStaysPausedWhenASlotFrees() {
        val downloads = downloads()
        // A limit of 0 holds every request from its first byte.
        limit = 0
        val running = listOf(enqueue(downloads, "v5"), enqueue(downloads, "v6"))
        val waiting = enqueue(downloads, "v7")
        // Only two requests: two downloads run at once while v7 waits as QUEUED.
        settle { ranges.size == 2 }
        assertEquals(CacheStatus.QUEUED, shown(downloads, waiting).status)
        (listOf(waiting) + running).forEach { RetryActionRunnable(downloads, it, 0).invoke() }
        settle { downloads.state.value.all { it.status == CacheStatus.PAUSED } }

        limit = Long.MAX_VALUE
        // With the hold lifted, v5 runs to completion. Freeing its slot must not start v7, which
        // stays PAUSED and never reaches the server.
        RetryActionRunnable(downloads, running[0], 2).invoke()
        settle { shown(downloads, running[0]).status == CacheStatus.COMPLETED }
        assertEquals(CacheStatus.PAUSED, shown(downloads, waiting).status)
        assertFalse("v7" in videos)
        RetryActionRunnable(downloads, waiting, 2).invoke()
        settle { shown(downloads, waiting).status == CacheStatus.COMPLETED }
    }

    @Test
    fun theDownloadServiceFollowsTheManagerAndStopsOnceNothingIsActive() {
        val downloads = downloads()
        limit = 0
        val entry = enqueue(downloads, "v8")
        settle { ranges.isNotEmpty() }
        // Enqueueing asked for the foreground service to start; that pending intent is taken and
        // replayed here.
        val started = shadowOf(app).nextStartedService
        assertEquals(DownloadForegroundService::class.java.name, started.component!!.className)
        // startCommand passes flags 0 and start id 1.
        val service = Robolectric.buildService(DownloadForegroundService::class.java, started).create().startCommand(0, 1).get()
        settle { service.downloadManager != null }
        // The service works with the very manager instance the app built.
        assertSame(downloads, service.downloadManager)
        // The foreground notification is titled with the running download's song title.
        assertEquals("Song", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)

        // Once its only entry is no longer active, the service must stop itself.
        RetryActionRunnable(downloads, entry, 0).invoke()
        settle { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun aFailedDownloadIsRetriedFromTheBytesItKept() {
        val downloads = downloads()
        // The request at the second piece fails once with 503.
        failAt = chunk
        val entry = enqueue(downloads, "v3")
        settle { shown(downloads, entry).status == CacheStatus.FAILED }
        // A 503 shows up as the error code network.
        assertEquals("network", shown(downloads, entry).error!!.code)

        openDownloads()
        tapOnRow("Retry")
        settle { shown(downloads, entry).status == CacheStatus.COMPLETED }
        // Requests in order: 0, chunk (failed), chunk again on retry, then 2 × chunk; each ends
        // one byte before the next chunk boundary or at the media's last byte.
        assertEquals(listOf(0L, chunk, chunk, 2 * chunk).map { "bytes=$it-${minOf(it + chunk, media.size.toLong()) - 1}" }, ranges)
        assertArrayEquals(media, work("Song [v3].m4a").readBytes())
    }

    @Test
    fun aStreamThatEndsBeforeItsLengthFailsAndIsNotImported() {
        val downloads = downloads()
        failAt = chunk
        // A 206 with no body: the piece at chunk comes back empty, as if the stream ended early.
        failCode = 206
        val entry = enqueue(downloads, "v9")
        settle { !shown(downloads, entry).status.isActive }
        assertEquals(CacheStatus.FAILED, shown(downloads, entry).status)
        assertFalse(work("Song [v9].m4a").exists())
        // Only the first piece stays in the part file.
        assertEquals(chunk, work(".parts/${entry.id}/audio.part").length())
    }

    @Test
    fun downloadsLeftUnfinishedContinueAtTheNextStart() {
        // What a run cut off by the app's end leaves: the row still RUNNING, its first piece written and logged.
        val left = CacheEntry("left", "v4", "Song", "Artist", FileType.M4A, null, 192, null, null,
            CacheStatus.RUNNING, "fetch", chunk, media.size.toLong(), null, 1, 1)
        // Written to the same downloads.db the app opens, before the app's manager exists.
        DownloadStore(AndroidSqliteDriver(DownloadDatabase.Schema, app, "downloads.db"), app.logger).insert(left)
        // Logs the audio segment of entry left from 0 up to chunk, matching the part file written
        // below.
        DownloadSegmentLog(AndroidSqliteDriver(SegmentDatabase.Schema, app, "download_segments.db"), ClockSource(26))
            .record(DownloadSegmentLog.keyOf("left", "audio"), 0, chunk)
        work(".parts/left").mkdirs()
        // The part file holds exactly the first chunk of media.
        work(".parts/left/audio.part").writeBytes(media.copyOf(chunk.toInt()))

        val downloads = downloads()
        settle { downloads.state.value.firstOrNull()?.status == CacheStatus.COMPLETED }
        // The new run's first request starts at chunk, so the logged piece is not fetched again.
        assertEquals("bytes=$chunk-${2 * chunk - 1}", ranges.first())
        assertArrayEquals(media, work("Song [v4].m4a").readBytes())
    }
}
