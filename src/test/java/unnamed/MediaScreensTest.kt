/*
 * Starts MainActivity over a local script service and checks how the media screens draw and react.
 * start serves a service bundle, launches the activity as the launcher would, and returns a
 * RetryPolicy over its controller. show replaces the activity's content with a Java-side
 * composable that runs through a Composer under that policy. The tests render frames through
 * settle, read the screen text, tap nodes by text or content description, and follow the player's
 * status or the download state to confirm a tap acted. stop tears down the activity and the
 * service.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.eltavan.android.MainActivity
import io.eltavan.ui.UiController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The media screens' rows and a playlist's details section, shown in MainActivity over the app's components. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    private val service = SignedScripts()
    private var shown: Activity? = null
    /**
     * Kept so stop can pause, stop and destroy the activity; it stays null if a test never started
     * one.
     */
    private var started: ActivityController<MainActivity>? = null

    /** The service's side: a playlist of three songs of a minute each. */
    private val bundle = """
        var version = 91;
        handle('yt/browse', function (r) {
            var items = [];
            for (var i = 1; i <= 3; i++) items.push({ type: 'video', id: 'p' + i, title: 'Song p' + i, artist: 'Artist', durationMs: 60000 });
            return r.browseId == 'VLPL1' ? { sections: [{ items: items }], header: { itemCount: 3 } } : { sections: [] };
        });
    """.trimIndent().toByteArray()

    @Before
    fun route() = service.route()

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        service.close()
    }

    /**
     * Renders the shown activity on each looper turn, and does nothing before an activity is
     * shown.
     */
    private fun settle(done: () -> Boolean) = unnamed.settle({ shown?.let { ContentHost.render(it) } }, done)

    private fun texts() = ContentHost.screenText(shown!!)

    /** MainActivity as the launcher starts it, once the engine runs the service bundle; the screens' policy over its components. */
    private fun start(served: ByteArray = bundle): RetryPolicy {
        // The engine runs the bundle before the home asks it for its first page.
        service.serve(served, 91)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup runs create, start and resume, and the controller is kept for teardown.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().also { started = it }.get()
        shown = activity
        settle { activity.controller != null }
        // The policy wraps the activity's controller with a UiController opened on the Home tab.
        return RetryPolicy(activity.controller, UiController(BottomTab.Home))
    }

    /** Shows a Java composable of the media screens as the activity's content, under the screens' policy. */
    private fun show(policy: RetryPolicy, block: (Composer) -> Unit) {
        val content: @Composable () -> Unit = {
            CompositionLocalProvider(LocalRetryPolicy provides policy) {
                // The Java composable writes through a wrapper of the current composer, and flush
                // is called once block returns, still inside the policy's provider.
                val composer = Composer.of(currentComposer)
                block(composer)
                composer.flush()
            }
        }
        // The lambda is cast to ComposableLambda so that it can be wrapped for ContentHost.
        ContentHost.setContent(shown!!, IconComposable.of(content as androidx.compose.runtime.internal.ComposableLambda))
    }

    /**
     * Resolves a LazyValue holding a LocalizedString to its text, blocking on the resource read.
     */
    private fun text(string: LazyValue) = kotlinx.coroutines.runBlocking { org.jetbrains.compose.resources.getString((string.value as LocalizedString).resource) }

    /** Taps the node described as [description] (an icon button's label). */
    private fun tapDescribed(description: String) {
        // Takes the last node whose content description list contains the label, as tap does for
        // text.
        val node = ContentHost.nodes(shown!!).last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        ContentHost.click(shown!!, node.boundsInRoot.center.x, node.boundsInRoot.center.y)
    }

    @Test
    fun aHomeSectionsSongsArtistsAndChannelsDrawAsMediaRowsAndATapPlaysOrOpens() {
        // This test serves its own bundle from the test resources instead of the playlist one.
        val policy = start(javaClass.getResource("/unnamed/home-service.js")!!.readBytes())
        tap(shown!!, "Home")
        settle { texts().contains("Quick picks") }
        tapDescribed("Recommended")
        // The song's row is ShowUserRow's: its line joins the artist and the length.
        settle { texts().containsAll(listOf("Echoes", "Cleo \u00b7 3:00", "Cleo", "Cleo Live")) }

        tap(shown!!, "Echoes")
        // A tap on a song row is expected to play it, so the player's current item id becomes r1.
        settle { policy.components.player.status.value.item?.id == "r1" }
        tap(shown!!, "Cleo Live")
        settle { texts().contains("Live at Dusk") }
        tap(shown!!, "Back")
        settle { texts().contains("Echoes") }
        tap(shown!!, "Cleo")
        settle { texts().contains("Afterglow") }
    }

    @Test
    fun aPlaylistsDetailsShowItsFieldsAndItsRowAndDownloadButtonAct() {
        val policy = start()
        val player = policy.components.player
        val playing = { player.status.value.item?.id }
        show(policy) {
            ComposeMediaUiKt.ShowTrackDetails(policy.viewModel, policy.components.playbackController(), RemoteTrackSource("VLPL1", "Road mix"),
                object : ResourceProvider {
                    override fun invoke(): Any = Unit
                }, it, 0)
        }
        settle { texts().contains("Song p1") }
        // The header: the title over the count and length of its songs; the rows under it.
        assertEquals(2, texts().count { it == "Road mix" })
        // The count line reads as 3 songs, then three one-minute songs summed to 3 min.
        assertTrue(texts().any { it.startsWith("3 ") && it.endsWith(" \u00b7 3 min") })

        // The download button keeps the playlist's songs on the device.
        tapDescribed(text(Strings.syncItem))
        // Waits until videoUrl's state lists all three playlist songs by video id.
        settle { policy.components.videoUrl.state.value.map { it.videoId }.containsAll(listOf("p1", "p2", "p3")) }
        tap(shown!!, "Song p1")
        settle { playing() == "p1" }
    }
}
