/*
 * Tests the app's in-car media tree, the watch lists, radio mixes, artist recommendations, skip
 * feedback and library sync against a script bundle served by SignedScripts. Each test starts from
 * controller(), which serves the bundle and returns the playback controller; its session holds the
 * script engine, player, queue and playlists. route and stop bracket each test. The bundle keeps
 * state of its own across calls within one test (a load counter for mixes, a feedback list, a
 * stations switch), and tests read that state back or change it through its test/ routes. Waits go
 * through settle, and suspend calls go through await on the app's main scope.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import io.eltavan.android.EltaVanApplication
import io.eltavan.android.MainActivity
import io.eltavan.android.PlaybackService
import io.eltavan.android.WearListener
import com.google.android.gms.wearable.MessageEvent
import java.io.File
import java.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-car tree and the watch's lists, the radio mixes, the recommendations, the skip feedback and the library sync, over a signed bundle that holds the music service's data. */
@RunWith(RobolectricTestRunner::class)
class CarRadioTest {
    /**
     * Serves the signed bundle; its backend also holds the remote config that one test rewrites.
     */
    private val service = SignedScripts()
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    /** The service's side: the user's library and likes, the home page, the new releases, two playlists, two artists' pages, a radio whose mixes change on each load, and the feedback it was sent; test/stations takes the library's artist and the popular one away and back. */
    private val bundle = """
        var version = 91;
        var loads = 0;
        var feedback = [];
        var stations = true;
        function videos(ids, artist) {
            var out = [];
            for (var i = 0; i < ids.length; i++) out.push({ type: 'video', id: ids[i], title: 'Song ' + ids[i], artist: artist || 'Artist ' + ids[i] });
            return out;
        }
        handle('yt/library', function (r) {
            return { playlists: [{ type: 'playlist', id: 'PL1', title: 'Road', browseToken: 'VLPL1', trackCount: 2 }, { type: 'playlist', id: 'PL2', title: 'Gym', browseToken: 'VLPL2' }],
                     artists: stations ? [{ type: 'channel', id: 'A1', title: 'Artist One' }] : [] };
        });
        handle('yt/likes', function (r) { return { items: videos(['l1', 'p1']) }; });
        handle('yt/browse', function (r) {
            if (r.browseId == 'home') return { sections: [{ items: (stations ? [{ type: 'channel', id: 'P1', title: 'Popular One' }] : []).concat(videos(['h1'])) }] };
            if (r.browseId == 'VLPL1') return { sections: [{ items: videos(['p1', 'p2']) }] };
            if (r.browseId == 'VLPL2') return { sections: [{ items: videos(['g1']) }] };
            if (r.browseId == 'FEmusic_new_releases') return { sections: [{ items: videos(['nr1']) }] };
            if (r.browseId == 'X1') return { sections: [{ items: videos(['x1v1'], 'Station X') }] };
            if (r.browseId == 'A1') return { sections: [{ items: videos(['a1v1'], 'Artist One').concat([{ type: 'channel', id: 'S1', title: 'Similar One' }]) }] };
            return { sections: [] };
        });
        handle('yt/queue', function (r) {
            if (r.action == 'startRadioQueue') {
                loads++;
                return { sections: [{ items: videos([String(r.videoId), 'm' + loads, 'n' + loads], 'Artist M') }, { items: [] }] };
            }
            if (r.step == 'radio') return { items: videos([String(r.videoId), 'r1', 'r2']) };
            return { items: [] };
        });
        handle('yt/feedback', function (r) {
            feedback.push({ videoId: String(r.videoId), skipped: r.skipped.map(function (s) { return String(s.title); }) });
            return {};
        });
        handle('test/feedback', function (r) { return { sent: feedback }; });
        handle('test/stations', function (r) { stations = r.on; return {}; });
    """.trimIndent().toByteArray()

    /**
     * Paired with stop after each test, so every test starts a new routing and bundle state.
     */
    @Before
    fun route() = service.route()

    @After
    fun stop() = service.close()

    /**
     * Runs block as a coroutine in the app's main scope and blocks the test until it returns, so
     * suspend calls from the test share the app's own scope.
     */
    private fun <T> await(block: suspend () -> T): T = await(app.mainScope.async { block() })

    /**
     * Serves the bundle at version 91, the same number as its version variable, and returns its
     * playback controller; every test calls this first.
     */
    private fun controller(): MusicPlaybackController = service.serve(bundle, 91).playbackController()

    /**
     * Builds a VideoItem from the same JSON shape the bundle's videos function returns; fromJson
     * gives a nullable item, and this shape is expected to parse.
     */
    private fun video(id: String, artist: String) =
        VideoItem.fromJson(Json.parseToJsonElement("""{"type":"video","id":"$id","title":"Song $id","artist":"$artist"}"""))!!

    /**
     * The ids of the player's current queue, in order, compared in several tests with a station's
     * first song followed by the radio's r1 and r2.
     */
    private fun queued(controller: MusicPlaybackController): List<String> =
        controller.session.player.queue.state.value.items.map { it.id }

    @Test
    fun aCarListsTheRootTheMixesAndTheArtistsAndPlayingAStationQueuesItsRadio() {
        val controller = controller()
        // Queues a seed song first, so the radio tab has something queued to build a mix from.
        controller.queueVideos(listOf(video("seed", "Artist Seed")), 0, false, null)
        // Creates the playback service, so the session token below has a running service to
        // connect to.
        Robolectric.buildService(PlaybackService::class.java).create()
        // Connects a media3 browser to the service, as a car's media host connects.
        val browser = await { MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync().await() }

        val root = await { browser.getLibraryRoot(null).await() }.value!!
        val tabs = await { browser.getChildren(root.mediaId, 0, 10, null).await() }.value!!
        // The root has two tabs; the page size of 10 is above that count.
        assertEquals(listOf("tab_radio", "tab_library"), tabs.map { it.mediaId })
        // Page size 80 leaves room for every row. S1 comes from the browse page of A1, A1 from the
        // library and P1 from the home section.
        val radio = await { browser.getChildren("tab_radio", 0, 80, null).await() }.value!!
        // The mix of the radio of what is queued, the artists beside the library's, the library's, the popular ones.
        assertEquals(listOf("your-mix:0", "artist:S1", "artist:A1", "artist:P1"), radio.map { it.mediaId })
        // The bundle's first startRadioQueue answer credits every song to Artist M, so the mix is
        // named after that artist.
        assertEquals("Artist M Mix", radio[0].mediaMetadata.title)
        assertEquals(
            listOf("Your mixes", "Similar to Artist One", "Your artists", "Popular artists"),
            radio.map { it.mediaMetadata.extras!!.getString(CarLibrarySession.GROUP_TITLE_HINT) },
        )

        // radio[2] is artist:A1: its browse gives a1v1, and the radio step answers a1v1, r1, r2,
        // which is the queue waited for below.
        browser.setMediaItem(radio[2])
        browser.play()
        settle { queued(controller) == listOf("a1v1", "r1", "r2") }
        // The now-playing artist is that of a1v1, which the bundle credits to Artist One.
        assertEquals("Artist One", controller.nowPlaying.value!!.artist)
    }

    @Test
    fun aWatchAskingForItsListsGetsTheTreesRowsByGroup() {
        // Only serves the bundle; nothing is queued, so the lists below carry no mix group.
        controller()
        Robolectric.buildService(PlaybackService::class.java).create()
        val watch = Robolectric.buildService(WearListener::class.java).create().get()
        // A message with the lists path and an empty payload from a node named watch, as a watch
        // sends its request.
        watch.onMessageReceived(object : MessageEvent {
            override fun getPath() = WearListener.LISTS_PATH
            override fun getData() = ByteArray(0)
            override fun getSourceNodeId() = "watch"
        })
        // The answer is published as a data map under the same path; waiting for it covers the
        // lists being built off the test thread.
        settle { WearDataLayer.dataMap(WearListener.LISTS_PATH) != null }

        // The map's json string holds an array of sections, each with a title and its items.
        val sections = Json.parseToJsonElement(WearDataLayer.dataMap(WearListener.LISTS_PATH)!!.getString("json")).jsonArray.map { it.jsonObject }
        // The groups follow the car tree's order, then comes a last untitled section holding the
        // library's playlists.
        assertEquals(listOf("Similar to Artist One", "Your artists", "Popular artists", ""), sections.map { it["title"]!!.jsonPrimitive.content })
        // Playlist rows carry the mxlist: prefix over their browse tokens, so PL1 shows as
        // mxlist:VLPL1.
        assertEquals(listOf("mxlist:VLPL1", "mxlist:VLPL2"), sections.last()["items"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.content })
        // The single row under Your artists is A1, marked with the kind play.
        assertEquals("play", sections[1]["items"]!!.jsonArray.single().jsonObject["kind"]!!.jsonPrimitive.content)
    }

    @Test
    fun aRadioMixLoadsForItsSeedAndALoadAgainRefreshesIt() {
        val controller = controller()
        val engine = controller.session.dynamicEngine
        // The first startRadioQueue raises the bundle's loads to 1. The answer is seed, m1, n1,
        // and the mix leaves the seed out, keeping m1 and n1.
        val mixes = await { RadioMixesKt.loadMixes(engine, "seed", null) }
        assertEquals(listOf(listOf("m1", "n1")), mixes.value.map { mix -> mix.items.map { it.id } })
        // Every song in the answer is by Artist M, and the mix lists that artist once.
        assertEquals(listOf("Artist M"), mixes.value[0].artists.map { it.name })

        // The same seed returns the same state object, reloaded in place: loads is now 2, so the
        // mix holds m2 and n2.
        assertSame(mixes, await { RadioMixesKt.loadMixes(engine, "seed", null) })
        assertEquals(listOf(listOf("m2", "n2")), mixes.value.map { mix -> mix.items.map { it.id } })
    }

    @Test
    fun theStationsTabListsTheCarsStationsAndATappedOnePlaysFromItsSeedAndOpensThePlayerBesideTheReleasesAndTheConfigsSuggestions() {
        val controller = controller()
        val components = controller.session
        // Flips the bundle's stations switch, then fetches the library again so the app sees the
        // change. With false, both A1 in the library and P1 on the home page are gone.
        val stations = { on: Boolean ->
            await { MusicService.call(components.dynamicEngine, "test/stations", mapOf("on" to JsonPrimitive(on))); controller.player.repository().fetchLibraryOrNull() }
        }
        stations(false)
        // Launched after stations are off, so the first screen has no station to show.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Renders the activity on each pass and checks done against the texts on screen.
        fun shown(done: (List<String>) -> Boolean) = settle({ ContentHost.render(activity) }) { done(ContentHost.screenText(activity)) }
        // The app starts on the Stations tab, which shows its empty text while there is no station.
        shown { "No stations yet" in it }
        stations(true)
        // Tapping Home lets the screen pick up the library that holds A1 again, and the radio tab
        // is then opened by its localized title.
        tap(activity, "Home")
        shown { "No stations yet" !in it }
        tap(activity, runBlocking { getString((TabStrings.radio.value as LocalizedString).resource) })
        // The mixes (none before a song played), the artists beside the library's, the library's, the popular ones.
        shown { it.containsAll(listOf("Similar One", "Artist One", "Popular One")) }

        // Playing this station queues A1's page: a1v1, then the radio step's r1 and r2.
        tap(activity, "Artist One")
        settle { queued(controller) == listOf("a1v1", "r1", "r2") }
        // The player opens over the tab: its queue.
        shown { it.containsAll(listOf("Queue", "Song r1")) && "Similar One" !in it }
        // With r1 playing, the tab lists the mix of its radio, which a tap plays from r1.
        activity.onBackPressed()
        controller.session.player.next()
        tap(activity, "Home")
        tap(activity, runBlocking { getString((TabStrings.radio.value as LocalizedString).resource) })
        // For r1 the app loads a radio queue whose songs are all by Artist M, hence the mix title.
        shown { "Artist M Mix" in it }
        tap(activity, "Artist M Mix")
        settle { queued(controller) == listOf("r1", "r2") }
        // A new release under its caption plays as a song of the home's sections does.
        shown { "Queue" in it }
        // Back closes the player; the home view then lists nr1 from the new-releases browse under
        // its caption.
        activity.onBackPressed()
        shown { it.containsAll(listOf("New from artists you follow", "Song nr1")) }
        tap(activity, "Song nr1")
        // A release plays alone: the queue holds only nr1.
        settle { queued(controller) == listOf("nr1") }
        // The remote config's stations, as it changes: the one the user has is not suggested, the other is and its tap starts its radio.
        service.backend.config = service.backend.config.replaceFirst("{", """{"stations":[{"key":"artist:A1","title":"Artist One"},{"key":"artist:X1","title":"Station X"}],""")
        // Makes the app fetch the changed config and waits for that refresh.
        await { app.dependenciesAsync().await().remoteConfig.refreshAndAwait(10_000) }
        // The list scrolled to the suggestion once it is listed (as MainActivityTest scrolls the drawer); the texts from the top of the screen down.
        val list = ContentHost.nodes(activity).single { SemanticsActions.ScrollToIndex in it.config }.config
        // Every text on screen, paired with its node's top edge and sorted downward, so the
        // on-screen order can be checked.
        val lines = { ContentHost.nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { node.boundsInRoot.top to it.text } }.sortedBy { it.first }.map { it.second } }
        // IndexForKey is negative until artist:X1 is listed; once it is, the list scrolls to it.
        // The texts from the Suggested heading down must then hold Station X but not Artist One.
        shown { list[SemanticsProperties.IndexForKey]("artist:X1").let { index -> index >= 0 && list[SemanticsActions.ScrollToIndex].action!!(index) }
            && lines().dropWhile { it != "Suggested" }.let { part -> "Station X" in part && "Artist One" !in part } }
        tap(activity, "Station X")
        // The page of X1 gives x1v1, and the radio step adds r1 and r2.
        settle { queued(controller) == listOf("x1v1", "r1", "r2") }
    }

    @Test
    fun recommendationsAreTheArtistsBesideThePlayingSongsArtist() {
        val controller = controller()
        // The playing song is by Artist One, whose page lists S1 as a channel beside it.
        controller.queueVideos(listOf(video("a1v1", "Artist One")), 0, false, null)
        // The library holds A1, so among the artists around the playing song only S1 is expected
        // back.
        await { controller.player.repository().fetchLibraryOrNull() }

        // The formatter uses each item's subtitle; the result pairs a title with its stations and
        // must be non-null.
        val (title, stations) = await { loadAlbumInfo(controller.player, SubtitleFormatter { it.subtitle }) }!!
        assertEquals("Artist One", title)
        assertEquals(listOf(CarStation("artist:S1", "Similar One", null, null, false)), stations)
    }

    /** A local file played through the stand-in output for a minute. */
    private fun track(id: String): QueueItem {
        // A 4096-byte file under the cache dir; the item's one-minute length comes from
        // durationMs, not from the file.
        val file = File(app.cacheDir, "$id.m4a").apply { writeBytes(ByteArray(4096)) }
        return QueueItem(id, "Title $id", durationMs = 60_000, uri = Uri.fromFile(file).toString())
    }

    @Test
    fun aTrackLeftSoonAfterItStartedInAListIsSentAsFeedbackOnItsSeedOnceTheNextPlaysOn() {
        val controller = controller()
        val player = controller.session.player
        // What is playing is a list whose second field is S, and the feedback is expected under
        // videoId S.
        controller.nowPlaying.value = ListState("Artist S", "S", "Radio S", null, null)
        player.setQueue(listOf(track("a"), track("b"), track("c")))
        settle { player.status.value.isPlaying }

        // Left after 15 s (a quick skip), then the next played on for 25 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15_000))
        player.next()
        settle { player.status.value.index == 1 && player.status.value.isPlaying }
        // b plays on for 25 seconds, after which a's skip is expected to be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25_000))
        // Reads the bundle's feedback list through its test/feedback route, as a JSON string.
        val sent = { await { MusicService.call(controller.session.dynamicEngine, "test/feedback", emptyMap()) }.toString() }
        settle { sent() != """{"sent":[]}""" }
        // One entry: the seed S with the title of track a. b was not left early, so it is not
        // listed.
        assertEquals("""{"sent":[{"videoId":"S","skipped":["Title a"]}]}""", sent())
    }

    @Test
    fun theLibrarySyncMergesTheServicesLikesAndPlaylistsIntoTheDevicesPlaylistsByName() {
        // The device already keeps a "Road" with one of its songs, before the app's start syncs the library into it.
        val device = Cache(AndroidSqliteDriver(Cache.Schema, app, "playlists.db"), ClockSource(0))
        val road = device.createPlaylist("Road", emptyList())
        device.trackQueries.insertTrack(road, device.nextOrder(), "p1", "Song p1")
        // Closed, so the app later opens the file with the Road row already in it.
        device.driver.close()
        val controller = controller()
        val store = controller.session.playlists!!

        // The sync reads the library and likes routes: Road holds p1 and p2, Gym holds g1, and the
        // likes are l1 and p1.
        await { controller.session.libraryRepository().sync() }
        // Raw SQL over the app's store, giving one name:trackId row per track, ordered by playlist
        // and then sortOrder.
        val tracks = store.driver.executeQuery(null, "SELECT name, trackId FROM playlist JOIN track ON track.playlistId = playlist.id ORDER BY playlist.id, sortOrder", { cursor ->
            val rows = ArrayList<String>()
            while (cursor.next().value) rows.add(cursor.getString(0) + ":" + cursor.getString(1))
            QueryResult.Value(rows)
        }, 0).value
        // Road is merged by its name and gains only p2; the likes land in a playlist named Liked
        // songs.
        assertEquals(setOf("Road:p1", "Road:p2", "Liked songs:l1", "Liked songs:p1", "Gym:g1"), tracks.toSet())
        // No duplicate rows: p1 was already in Road and is not added again.
        assertEquals(tracks.size, tracks.toSet().size)
        // Road keeps the device's p1 first and puts the synced p2 after it.
        assertEquals(listOf("Road:p1", "Road:p2"), tracks.filter { it.startsWith("Road:") })
    }
}
