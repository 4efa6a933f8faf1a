/*
 * Drives the music playback controller against a JavaScript bundle that the app's script engine
 * runs for the service, and checks search playback, radio paging, likes and list-based radio.
 * Before each test, the app is routed to local servers and a public key. A controller is built
 * only after the engine runs bundle version 90. Each test then acts through the controller and
 * reads back the player's queue state, or the bundle's own records through MusicService.call.
 * After each test, the servers are stopped and the system properties cleared.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search, radio and likes of the music service, answered by a signed script bundle, as EltaVanApplication wires them. */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    /**
     * A new SignedScripts per test instance, with a new key pair each time, so the public key set
     * by route matches only the bundles this instance signs.
     */
    private val service = SignedScripts()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    /** The service's side: a search, a playlist, a radio of two pages, and the account's ratings. */
    private val bundle = """
        var version = 90;
        var rated = {};
        function videos(ids) {
            var out = [];
            for (var i = 0; i < ids.length; i++) out.push({ type: 'video', id: ids[i], title: 'Song ' + ids[i], artist: 'Artist ' + ids[i] });
            return out;
        }
        handle('yt/search', function (r) {
            return { sections: [{ items: [{ type: 'playlist', id: 'PL1', title: 'Mix for ' + r.query, browseToken: '/ytmusic/browse/VLPL1' }].concat(videos(['s1'])) }] };
        });
        handle('yt/browse', function (r) {
            return r.browseId == '/ytmusic/browse/VLPL1' ? { sections: [{ items: videos(['p1', 'p2', 'p3', 'p4']) }], header: { itemCount: 4 } } : { sections: [] };
        });
        handle('yt/queue', function (r) {
            if (r.action == 'startRadioQueue') return { sections: [{ items: videos([String(r.videoId), 'r1', 'r2']) }, { items: videos(['r3', 'r4', 'r5', 'r6']) }] };
            if (r.step == 'radio') return { items: videos([String(r.videoId), 'r1', 'r2', 'r3']), continuation: 'c2' };
            if (r.step == 'next' && r.continuation == 'c2') return { items: videos(['r4', 'r5', 'r6']) };
            return { items: [] };
        });
        handle('yt/video/rate', function (r) {
            rated[String(r.videoId)] = String(r.rating);
            return {};
        });
        handle('yt/likes', function (r) {
            var ids = [];
            for (var id in rated) if (rated[id] == 'LIKE') ids.push(id);
            return { items: videos(ids) };
        });
        handle('test/ratings', function (r) { return rated; });
    """.trimIndent().toByteArray()

    /**
     * Points the app at this instance's servers and public key before any test builds components.
     */
    @Before
    fun route() = service.route()

    @After
    fun stop() = service.close()

    /**
     * Runs the block on the app's main scope and hands its result back to the test through the
     * Deferred overload of await.
     */
    private fun <T> await(block: suspend () -> T): T = await(app.mainScope.async { block() })

    /** The app's components once the engine runs the service bundle, and their playback controller. */
    private fun controller(): MusicPlaybackController = service.serve(bundle, 90).playbackController()

    /**
     * Builds a video item with the same fields the bundle's videos helper returns, so its ids line
     * up with the bundle's replies; the !! fails the test if fromJson gives null.
     */
    private fun video(id: String) = VideoItem.fromJson(Json.parseToJsonElement("""{"type":"video","id":"$id","title":"Song $id","artist":"Artist $id"}"""))!!

    /** The ratings the service holds, by video id. */
    private fun ratings(controller: MusicPlaybackController): Map<String, String> =
        (await { MusicService.call(controller.session.dynamicEngine, "test/ratings", emptyMap()) } as JsonObject).mapValues { it.value.jsonPrimitive.content }

    /**
     * Ids of the player's queue in order, taken from its current state snapshot.
     */
    private fun queued(controller: MusicPlaybackController): List<String> =
        controller.session.player.queue.state.value.items.map { it.id }

    @Test
    fun aSearchPlaysItsFirstPlaylistWithAllItsVideosQueued() {
        val controller = controller()
        // The search reply puts playlist PL1 ahead of video s1, and PL1's browse token is the only
        // id the browse handler answers, with p1 to p4; queuing those four shows that the playlist
        // was played, not s1.
        assertTrue(await { SearchPlaybackResolver.playSearchResult(controller, "calm", SearchFilter.ANY) })
        assertEquals(listOf("p1", "p2", "p3", "p4"), queued(controller))
        // Playback starts at the playlist's first video.
        assertEquals(0, controller.session.player.queue.state.value.index)
    }

    @Test
    fun aRadioLoadsFromItsSeedAndRefillsWhenTheQueueRunsLow() {
        val controller = controller()
        val player = controller.session.player
        // With step 'radio' the bundle answers the seed id, then r1, r2, r3 and continuation c2,
        // which gives the four queued ids.
        controller.startRadio(video("seed"))
        settle { queued(controller).size == 4 }
        assertEquals(listOf("seed", "r1", "r2", "r3"), queued(controller))

        // Two entries left after the current one: the radio's next page is asked for.
        player.next()
        // After next the index is 1 and only r2 and r3 follow; the request with continuation c2
        // returns r4, r5, r6, taking the queue from four entries to seven.
        settle { queued(controller).size == 7 }
        assertEquals(listOf("seed", "r1", "r2", "r3", "r4", "r5", "r6"), queued(controller))
    }

    @Test
    fun aLikeReachesTheServiceAndTheLikeStateAndAnUnlikeTakesItBack() {
        val controller = controller()
        val components = controller.session
        // A queue holding only v1 gives toggleLike a current video to rate.
        components.player.playQueue(listOf(QueueItems.fromVideo(video("v1"))))
        settle { queued(controller) == listOf("v1") }
        // Reads the service's likes on each call: yt/likes lists only the ids whose recorded
        // rating is LIKE.
        val liked = { await { VideoItem.listOf(MusicService.call(components.dynamicEngine, "yt/likes", emptyMap()), "items") }.map { it.id } }

        // The first toggle sends LIKE for v1; the wait covers both the controller's like state and
        // the service's record.
        controller.toggleLike()
        settle { controller.isLiked(null, "v1") && liked() == listOf("v1") }

        // The second toggle overwrites v1's recorded rating, so yt/likes no longer lists it.
        controller.toggleLike()
        settle { !controller.isLiked(null, "v1") && liked().isEmpty() }
        // The components' own likes set drops v1 as well, not only the controller's answer.
        assertFalse(components.likes().contains("v1"))
    }

    @Test
    fun aThumbsDownInAListIsSentAndPassedOverAndAThumbsUpQueuesTheRadioPicksLeft() {
        val controller = controller()
        val player = controller.session.player
        // Queues v1 then r1, starting at index 0.
        controller.queueVideos(listOf(video("v1"), video("r1")), 0, false, null)
        // The list whose key both loaders and the checks below share.
        val list = ListState("Artist v1", "v1", "Song v1", null, null)

        // With first argument 0 on item r3, the load has the service record DISLIKE for r3 and has
        // the list's state pass r3 over.
        await { RadioQueueLoader(0, controller, list, QueueItems.fromVideo(video("r3")).toQueueItem()).load() }
        settle { ratings(controller)["r3"] == "DISLIKE" }
        assertFalse(ListFilter.accepts(ListStates.stateFor(controller.session, list.key()), "r3", null, emptySet()))

        // The first three picks that are neither queued already nor passed over in the list.
        await { RadioQueueLoader(2, controller, list, player.queue.items.first()).load() }
        // The bundle's radio for v1 runs r1, r2, r3, r4, r5, r6; with r1 already queued and r3
        // disliked, r2, r4 and r5 are appended after v1 and r1.
        assertEquals(listOf("v1", "r1", "r2", "r4", "r5"), queued(controller))
        // The same load records LIKE for the seed v1, and the controller reports it liked under
        // the list's key.
        settle { ratings(controller)["v1"] == "LIKE" }
        assertTrue(controller.isLiked(list.key(), "v1"))
    }
}
