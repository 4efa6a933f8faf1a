/*
 * Starts MainActivity under Robolectric from different intents (the launcher, a playlist link, the
 * downloads action) and checks its Compose screen, drawer navigation, feedback sent through
 * Sentry, playback, the QR result and picture-in-picture ratios. start() builds and sets up the
 * activity, records it for settle and teardown, and waits until its controller exists. Every
 * screen check goes through settle, which renders the current activity on each round. Drawer and
 * feedback strings are read from their resources with getString, so the tests follow the resource
 * text instead of literals.
 */
package io.eltavan.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Rational
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.sentry.Attachment
import io.sentry.NoOpTransportFactory
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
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
import unnamed.LogLevel
import unnamed.StringResource
import unnamed.SubmitStrings
import unnamed.tap
import unnamed.Destination
import unnamed.QueueItem
import unnamed.SignedScripts
import unnamed.VideoSize

/** MainActivity as Android starts it from the manifest, with its first screen on the Compose stand-in host. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    private var shown: Activity? = null
    private var started: ActivityController<MainActivity>? = null

    /** Runs the main looper and draws frames, as Android's frame clock would, until [done] holds. */
    private fun settle(done: () -> Boolean) = unnamed.settle({ shown?.let { ContentHost.render(it) } }, done)

    private fun start(intent: Intent): ActivityController<MainActivity> {
        // setClass is applied to whatever intent is given, so its action and data pass through
        // while the target is always MainActivity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup()
        shown = controller.get()
        started = controller
        // Tests read controller.engine or qrSubscription right after start(), so the wait ends
        // only once controller is set.
        settle { controller.get().controller != null }
        return controller
    }

    /** The activity goes as Android ends it, so its home takes no link of the next test from the shared buffer. */
    @After
    fun close() {
        started?.pause()?.stop()?.destroy()
    }

    private fun launch() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /**
     * Expects a lazy whose value is a LocalizedString; its resource is resolved through Compose
     * resources, blocking the test thread.
     */
    private fun text(string: Lazy<*>) = runBlocking { getString((string.value as LocalizedString).resource) }

    /**
     * A text counts as shown if it is in the screen text or in any node's content description, so
     * icon-only buttons are found by their label.
     */
    private fun shows(text: String) = ContentHost.screenText(shown!!).contains(text) ||
        ContentHost.nodes(shown!!).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }

    @Test
    fun theAppStartsAndItsFirstScreenComposes() {
        val activity = start(launch()).get()
        assertTrue(ContentHost.screenText(activity).contains("MusicX8"))
    }

    @Test
    fun aPlaylistLinkOfTheServiceOpensItsPageWithItsSongsAndBackReturns() = SignedScripts().use { service ->
        service.route()
        service.serve(javaClass.getResource("/unnamed/home-service.js")!!.readBytes(), 91)
        // A VIEW intent with a playlist link opens that playlist directly; back must then land on
        // the home's Quick picks.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://music.example/playlist?list=PL1"))).get()
        settle { shows("Sunrise") && shows("Coffee") }
        activity.onBackPressed()
        settle { shows("Quick picks") && !shows("Sunrise") }
    }

    @Test
    fun openDownloadsAtStartAndAsANewIntentShowsTheDownloads() {
        // The same action is sent at creation and later through newIntent to the running activity;
        // both must open Downloads.
        val controller = start(Intent("io.eltavan.android.action.OPEN_DOWNLOADS"))
        settle { shows(Destination.Downloads.toString()) }
        controller.get().onBackPressed()
        settle { !shows(Destination.Downloads.toString()) }
        controller.newIntent(Intent("io.eltavan.android.action.OPEN_DOWNLOADS"))
        settle { shows(Destination.Downloads.toString()) }
    }

    /** Opens the drawer and scrolls its list to the row at [index] (the account's is 0), as a finger would. */
    private fun openDrawerAt(index: Int) {
        tap(shown!!, "Menu")
        // Waits for the account row's sign-up title (row 0) before scrolling; its disappearance
        // afterwards shows the list moved.
        settle { shows(text(DrawerStrings.signUpTitle)) }
        // Scrolls the last node offering ScrollToIndex through its semantics action rather than a
        // gesture.
        ContentHost.nodes(shown!!).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
        settle { !shows(text(DrawerStrings.signUpTitle)) }
    }

    @Test
    fun aSignedOutUserPickingPlaylistsInTheDrawerGetsItsDialogInstead() {
        val activity = start(launch()).get()
        openDrawerAt(9)
        val playlists = text(DrawerStrings.playlistsTitle)
        settle { ContentHost.screenText(activity).contains(playlists) }
        // Counts the Playlists screen's name in the screen text; an unchanged count after the tap
        // shows that no Playlists screen opened.
        val screenName = { ContentHost.screenText(activity).count { it == unnamed.Screen.Playlists.toString() } }
        val before = screenName()
        tap(activity, playlists)
        val notNow = text(DrawerStrings.notNow)
        // notNow belongs to the dialog a signed-out user gets in place of the screen.
        settle { ContentHost.screenText(activity).contains(notNow) }
        assertEquals(before, screenName())
    }

    @Test
    fun eachDrawerRowOpensItsScreenAndBackReturnsToTheHome() {
        val activity = start(launch()).get()
        // Each row by its place in the drawer; Discover's after Library's, whose back leaves no Discover section showing.
        listOf(Triple(1, DrawerStrings.downloadsHint, "Downloads"), Triple(2, DrawerStrings.libraryHint, "Scan"),
            Triple(4, DrawerStrings.discoverHint, "Moods and genres"), Triple(3, DrawerStrings.playAgainHint, "History"),
            Triple(5, DrawerStrings.settingsHint, "Theme"), Triple(6, DrawerStrings.feedbackHint, "Send"),
            Triple(7, DrawerStrings.extrasHint, "About")).forEach { (index, hint, screen) ->
            val row = text(hint)
            // The target screen must be absent before its row is tapped, so the later check proves
            // that the tap opened it.
            assertFalse(shows(screen))
            openDrawerAt(index)
            tap(activity, row)
            settle { !shows(row) && shows(screen) }
            activity.onBackPressed()
            // "MusicX8" on screen with the target gone marks the return to the home before the
            // next row.
            settle { shows("MusicX8") && !shows(screen) }
        }
    }

    @Test
    fun feedbackSentFromTheDrawerReachesSentryWithTheLogFilesAndTheScreenCloses() {
        // Collects each feedback event with its attachments as beforeSendFeedback receives them.
        val sent = CopyOnWriteArrayList<Pair<SentryEvent, List<Attachment>>>()
        // Sentry as CrashReportTest starts it: no network, and the feedback it would send is kept here.
        Sentry.init { options: SentryOptions ->
            options.dsn = "https://key@sentry.invalid/1"
            options.setTransportFactory(NoOpTransportFactory.getInstance())
            options.isEnableUncaughtExceptionHandler = false
            // The callback records the event and returns null, which drops it, so nothing is sent.
            options.beforeSendFeedback = SentryOptions.BeforeSendCallback { event, hint -> sent.add(event to hint.attachments.toList()); null }
        }
        try {
            val activity = start(launch()).get()
            // A marker line in the app log that the attached log file must later contain.
            app.logger.log(LogLevel.INFO, "before feedback", null)
            openDrawerAt(6)
            tap(activity, text(DrawerStrings.feedbackHint))
            settle { shows("Send") }
            // single() fails unless the feedback screen has exactly one text field.
            ContentHost.nodes(activity).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Great app"))
            tap(activity, "Send")
            // The confirmation text is the submitted resource formatted with the typed message.
            val message = runBlocking { getString(SubmitStrings.submitted.getValue() as StringResource, "Great app") }
            settle { sent.isNotEmpty() && shows(message) && !shows("Send") }
            val (feedback, files) = sent.single()
            assertEquals("Great app", feedback.contexts.feedback?.message)
            assertEquals("eltavan.log", files.first().filename)
            assertTrue(File(files.first().pathname!!).readText().contains("before feedback"))
        } finally {
            // Closed in finally so that this init does not reach other tests when an assertion
            // fails.
            Sentry.close()
        }
    }

    @Test
    fun aTapOnAnEarlierSongInPlayAgainPlaysItAgain() = SignedScripts().use { service ->
        service.route()
        service.serve(javaClass.getResource("/unnamed/home-service.js")!!.readBytes(), 91)
        val activity = start(launch()).get()
        val player = activity.controller.engine
        settle { shows("Home") }
        tap(activity, "Home")
        // Plays two home songs in turn, waiting for each item id, so the history holds both with
        // q1 played first.
        listOf("First Light" to "q1", "Open Road" to "q2").forEach { (title, id) ->
            settle { shows(title) }
            tap(activity, title)
            settle { player.isPlaying && player.status.value.item?.id == id }
        }
        openDrawerAt(3)
        tap(activity, text(DrawerStrings.playAgainHint))
        settle { shows("History") && shows("First Light") }
        tap(activity, "First Light")
        // Tapping the earlier song in History makes q1 the current item again.
        settle { player.isPlaying && player.status.value.item?.id == "q1" }
    }

    @Test
    fun theQrResultOnRequestCode81CompletesThePendingScan() {
        val activity = start(launch()).get()
        // Starts a pick from the application's QR source; it stays pending until the activity
        // receives a result.
        val scan = app.mainScope.async { app.tertiarySource!!.pick() }
        // A non-null qrSubscription shows the activity is waiting for the scan's result.
        settle { activity.qrSubscription != null }
        // Hands request code 81 with a qr extra straight to the activity without running a scan;
        // the pick must complete with the extra and the subscription must be cleared.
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
        // Takes the activity through pause and stop; the player must not be playing afterwards.
        controller.pause().stop()
        assertFalse(player.isPlaying)
    }

    @Test
    fun thePipAspectRatioIsClampedAsWritten() {
        // 1000x400 is 2.5 and comes back as 235/100; 400x1000 is 0.4 and comes back as 100/235;
        // 1920x1080, about 1.78, lies between them and is kept; a null size gives 16/9.
        assertEquals(Rational(235, 100), MainActivity.pipAspectRatio(VideoSize(1000, 400)))
        assertEquals(Rational(100, 235), MainActivity.pipAspectRatio(VideoSize(400, 1000)))
        assertEquals(Rational(1920, 1080), MainActivity.pipAspectRatio(VideoSize(1920, 1080)))
        assertEquals(Rational(16, 9), MainActivity.pipAspectRatio(null))
    }
}
