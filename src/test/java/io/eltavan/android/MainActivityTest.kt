package io.eltavan.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Rational
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ContentHost
import unnamed.DrawerStrings
import unnamed.LocalizedString
import unnamed.tap
import unnamed.Destination
import unnamed.LinkAction
import unnamed.LinkEvent
import unnamed.QueueItem
import unnamed.SharedFlowDefaults
import unnamed.VideoSize

/** MainActivity as Android starts it from the manifest, with its first screen on the Compose stand-in host. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    private var shown: Activity? = null

    /** Runs the main looper and draws frames, as Android's frame clock would, until [done] holds. */
    private fun settle(done: () -> Boolean) = unnamed.settle({ shown?.let { ContentHost.render(it) } }, done)

    private fun start(intent: Intent): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup()
        shown = controller.get()
        settle { controller.get().controller != null }
        return controller
    }

    private fun launch() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    private fun text(string: Lazy<*>) = runBlocking { getString((string.value as LocalizedString).resource) }

    private fun nextLink(): Any? = SharedFlowDefaults.sharedBuffer.channel.tryReceive().getOrNull()

    @Test
    fun theAppStartsAndItsFirstScreenComposes() {
        val activity = start(launch()).get()
        assertTrue(ContentHost.screenText(activity).contains("MusicX8"))
    }

    @Test
    fun aLinkReachesTheSharedBufferAndAnUnknownActionFallsBackToOpen() {
        while (nextLink() != null) Unit
        val controller = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/watch?v=a")))
        assertEquals(LinkEvent("https://example.org/watch?v=a", LinkAction.OPEN), nextLink())

        controller.newIntent(
            Intent("io.eltavan.android.action.OPEN_LINK", Uri.parse("https://example.org/b"))
                .putExtra("io.eltavan.android.extra.LINK_ACTION", "NO_SUCH_ACTION")
        )
        assertEquals(LinkEvent("https://example.org/b", LinkAction.OPEN), nextLink())
    }

    @Test
    fun openDownloadsOpensTheDownloadsDestination() {
        val activity = start(Intent("io.eltavan.android.action.OPEN_DOWNLOADS")).get()
        settle { ContentHost.screenText(activity).contains(Destination.Downloads.toString()) }
    }

    @Test
    fun aSignedOutUserPickingPlaylistsInTheDrawerGetsItsDialogInstead() {
        val activity = start(launch()).get()
        tap(activity, "Menu")
        val playlists = text(DrawerStrings.playlistsTitle)
        settle { ContentHost.screenText(activity).contains(playlists) }
        val screenName = { ContentHost.screenText(activity).count { it == unnamed.Screen.Playlists.toString() } }
        val before = screenName()
        tap(activity, playlists)
        val notNow = text(DrawerStrings.notNow)
        settle { ContentHost.screenText(activity).contains(notNow) }
        assertEquals(before, screenName())
    }

    @Test
    fun theQrResultOnRequestCode81CompletesThePendingScan() {
        val activity = start(launch()).get()
        val scan = app.mainScope.async { app.tertiarySource!!.pick() }
        settle { activity.qrSubscription != null }
        activity.onActivityResult(81, Activity.RESULT_OK, Intent().putExtra("qr", "https://example.org/x"))
        settle { scan.isCompleted }
        assertEquals("https://example.org/x", scan.getCompleted())
        assertNull(activity.qrSubscription)
    }

    @Test
    fun stoppingTheActivityStopsAPlayingVideo() {
        val controller = start(launch())
        val player = controller.get().controller.engine
        player.setQueue(listOf(QueueItem("v1", "Video", durationMs = 60_000L, isVideo = true)))
        settle { player.isPlaying }
        controller.pause().stop()
        assertFalse(player.isPlaying)
    }

    @Test
    fun thePipAspectRatioIsClampedAsWritten() {
        assertEquals(Rational(235, 100), MainActivity.pipAspectRatio(VideoSize(1000, 400)))
        assertEquals(Rational(100, 235), MainActivity.pipAspectRatio(VideoSize(400, 1000)))
        assertEquals(Rational(1920, 1080), MainActivity.pipAspectRatio(VideoSize(1920, 1080)))
        assertEquals(Rational(16, 9), MainActivity.pipAspectRatio(null))
    }
}
