/*
 * Drives MainActivity's Home tab under Robolectric, with SignedScripts serving the signed service
 * bundle at version 91, and checks the screen through ContentHost's rendered text and semantics
 * nodes. Every test goes through start(), which serves the bundle before the activity is built,
 * waits for the controller and the Home label, taps into Home and waits for its first section.
 * settle draws a frame on each round, so Compose state changes reach the semantics tree the
 * assertions read. The controller is kept so @After can take the activity through pause, stop and
 * destroy before the service is closed.
 */
package io.eltavan.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.eltavan.ui.MxAccountException
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jetbrains.skia.Bitmap
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ContentHost
import unnamed.QueueItem
import unnamed.SignedScripts
import unnamed.StoreKeys
import unnamed.mapErrorMessage
import unnamed.tap

/** The home (HomeScreenKt) as MainActivity shows it, its pages answered by a signed service bundle (home-service.js). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val service = SignedScripts()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication
    private lateinit var activity: Activity
    private var started: ActivityController<MainActivity>? = null

    /**
     * Each round renders the current activity before done is checked; activity must already be
     * set, which start() does.
     */
    private fun settle(done: () -> Boolean) = unnamed.settle({ ContentHost.render(activity) }, done)

    /** The colour of the screen's top-left pixel, which the theme paints. */
    private fun corner() = Bitmap.makeFromImage(ContentHost.render(activity)).getColor(0, 0)

    /**
     * Holds only when every given text is on screen at once, so shows("A", "B") checks both
     * together.
     */
    private fun shows(vararg texts: String) = ContentHost.screenText(activity).containsAll(texts.toList())

    @Before
    fun route() = service.route()

    @After
    fun stop() {
        // Null when start() never ran; the safe calls then skip the teardown.
        started?.pause()?.stop()?.destroy()
        service.close()
    }

    /** MainActivity, started once the script engine runs the service's bundle. */
    private fun start(): MainActivity {
        // Served before the activity is built, because the Home tab's sections come from this
        // bundle.
        service.serve(javaClass.getResource("/unnamed/home-service.js")!!.readBytes(), 91)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        // Stored in the field so @After can end the activity even if the test fails later.
        val started = Robolectric.buildActivity(MainActivity::class.java, launch).setup().also { started = it }.get()
        activity = started
        // Needs both the controller and the Home label, as the tap below must find the tab on
        // screen.
        settle { started.controller != null && shows("Home") }
        // The app starts on the Stations tab; the service's home is the Home tab's.
        tap(activity, "Home")
        settle { shows("Quick picks") }
        return started
    }

    @Test
    fun theHomeShowsItsSectionsWithTheItemsTheServiceReturns() {
        start()
        settle { shows("Quick picks", "First Light", "Open Road", "Mixes for you", "Morning Mix", "Late Mix") }
    }

    @Test
    fun aTappedItemOpensItsScreenThroughTheNavigationAndBackReturns() {
        val home = start()
        settle { shows("Morning Mix") }
        tap(activity, "Morning Mix")
        settle { shows("Sunrise", "Coffee") && !shows("Quick picks") }
        home.onBackPressed()
        settle { shows("Quick picks") && !shows("Sunrise") }
    }

    @Test
    fun eachTopDestinationOpensItsOwnScreen() {
        start()
        settle { shows("Quick picks") }
        // Discover: the sections' row, its tabs named by their icons.
        tap(activity, "Home")
        // Matched by a substring of any node's content description, since this page is recognised
        // by an icon label rather than text.
        settle { ContentHost.nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Moods and genres") == true } }
        tap(activity, "Library")
        settle { shows("Scan") }
        tap(activity, "Search")
        // Search is recognised by any node that accepts SetText, that is its input field.
        settle { ContentHost.nodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Back leaves Search; the wait needs the Settings label visible again before it is tapped.
        tap(activity, "Back")
        settle { shows("Settings") }
        tap(activity, "Settings")
        settle { shows("Theme", "Audio only") }
    }

    @Test
    fun thePlayerControlsPlayPauseAndSeekTheAppsPlayer() {
        // The engine of the activity's controller, so the queue set on it is what the screen's
        // controls act on.
        val player = start().controller.engine
        player.setQueue(listOf(QueueItem("v1", "Video", "Ana", durationMs = 60_000L, isVideo = true)))
        // A 60 s video item; the test waits for playback and the Pause label before tapping it.
        settle { player.isPlaying && shows("Pause") }
        tap(activity, "Pause")
        settle { !player.status.value.playWhenReady && shows("Play") }
        val seekBar = ContentHost.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        // Calls the seek bar's SetProgress action with 30 000 as a float, as a drag would; the
        // position must then read exactly 30 000 ms.
        seekBar.config[SemanticsActions.SetProgress].action!!(30_000f)
        settle { player.currentPosition() == 30_000L }
    }

    @Test
    fun aTappedHomeSongPlaysFromTheStreamTheServiceGives() {
        val player = start().controller.engine
        settle { shows("First Light") }
        tap(activity, "First Light")
        settle { player.isPlaying }
        val at = player.currentPosition()
        // Moves the main looper's clock 2 s on; playback driven by it must advance at least 2000
        // ms past the earlier position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(player.currentPosition() >= at + 2_000)
    }

    @Test
    fun aSettingsRowChangesItsSetting() {
        val settings = start().controller.cache
        settle { shows("Settings") }
        // The corner colour before any change, compared after Dark is chosen to see the theme
        // repaint.
        val lightCorner = corner()
        tap(activity, "Settings")
        settle { shows("Audio only") }
        // AUDIO_ONLY starts false, so the tap is seen to turn it true.
        assertFalse(settings.state(StoreKeys.AUDIO_ONLY).value)
        tap(activity, "Audio only")
        settle { settings.state(StoreKeys.AUDIO_ONLY).value }
        tap(activity, "Theme")
        settle { shows("Dark") }
        tap(activity, "Dark")
        settle { settings.state(StoreKeys.THEME).value == "dark" }
        assertEquals("dark", settings.state(StoreKeys.THEME).value)
        assertTrue(settings.state(StoreKeys.AUDIO_ONLY).value)
        // The home re-themes and keeps working: the dialog closes, back leaves the settings, a tap opens a page.
        settle { !shows("Close") && corner() != lightCorner }
        activity.onBackPressed()
        settle { shows("Morning Mix") }
        tap(activity, "Morning Mix")
        settle { shows("Sunrise", "Coffee") }
    }

    @Test
    fun aSongAddedToANewPlaylistWhileSignedOutShowsTheAccountsRefusalAndTheDialogCancels() {
        start()
        settle { shows("First Light") }
        // The first More options button, clicked at the centre of its bounds, since it is found by
        // description rather than text.
        val menu = ContentHost.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true }
        ContentHost.click(activity, menu.boundsInRoot.center.x, menu.boundsInRoot.center.y)
        settle { shows("Add to playlist") }
        tap(activity, "Add to playlist")
        settle { shows("New playlist") }
        tap(activity, "New playlist")
        settle { shows("Create") }
        // The last node with SetText receives the name, so another text field on screen is not
        // typed into.
        ContentHost.nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Harbour picks"))
        // The dialog's entrance (0.2 s) ends before a finger reaches its button.
        val typed = System.nanoTime()
        // Waits 300 ms of wall time, longer than the 0.2 s entrance, before Create is tapped.
        settle { System.nanoTime() - typed > 300_000_000 }
        tap(activity, "Create")
        // The stand-in account is signed out, so the server refuses; the home shows why, as mapErrorMessage words it.
        val refusal = kotlinx.coroutines.runBlocking { mapErrorMessage(MxAccountException("network")) }
        // The refusal shows while the dialog stays open, with Create still on screen; Cancel then
        // has to dismiss it.
        settle { shows(refusal) && shows("Create") }
        tap(activity, "Cancel")
        settle { !shows("Create") }
    }
}
