/*
 * Exercises the app's playback engine through its wiring in a Robolectric application. It covers
 * queue control mirrored in the platform media session, play history, SponsorBlock segment
 * skipping on a streamed video, and saved queue and resume positions. Device time moves only when
 * a test idles the main looper through play, so positions advance by exactly what a test lets run.
 * Each test takes the engine from the app's components and waits on its state flow, the media
 * session or a file for the effect.
 */
package unnamed

import android.media.MediaMetadata
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Looper
import io.eltavan.android.EltaVanApplication
import io.eltavan.android.PlaybackService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player, its media session, play history, SponsorBlock skipping and resume points, as EltaVanApplication wires them. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    /** Lets [ms] of device time pass on the main looper: the stand-in output plays on for that long. */
    private fun play(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Waits for the app's components to be built and returns them.
     */
    private fun components(): AppComponents = await(app.appComponents)

    /**
     * Runs a suspend block on the app's main scope and returns its result.
     */
    private fun <T> await(block: suspend () -> T): T = await(app.mainScope.async { block() })

    /** A local file of the library, played through the stand-in output for [durationMs]. */
    private fun track(id: String, durationMs: Long): QueueItem {
        // Writes 4,096 zero bytes so that a file exists behind the file uri.
        val file = File(app.cacheDir, "$id.m4a").apply { writeBytes(ByteArray(4096)) }
        return QueueItem(id, "Title $id", durationMs = durationMs, uri = Uri.fromFile(file).toString())
    }

    @Test
    fun aQueueOfTwoPlaysPausesSeeksAndSkipsWithTheSessionFollowing() {
        val player = components().engine
        // The session the bridge holds as active; the !! fails the test if none is published.
        val session = MediaSessionBridge.active.value!!
        player.setQueue(listOf(track("a", 60_000), track("b", 60_000)))
        // setQueue without playWhenReady starts playing the first track, a.
        settle { session.playbackState.value?.state == PlaybackState.STATE_PLAYING }
        assertEquals("Title a", session.metadata.value!!.getString(MediaMetadata.METADATA_KEY_TITLE))
        // Playing makes the app start PlaybackService, and Robolectric records that intent as the
        // next started service.
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        play(5_000)
        player.pause()
        settle { session.playbackState.value?.state == PlaybackState.STATE_PAUSED }
        // Five seconds of looper time puts the paused position at 5,000 ms.
        assertEquals(5_000L, session.playbackState.value!!.position)

        player.seekTo(30_000)
        // A seek while paused shows up in the session's position.
        settle { session.playbackState.value?.position == 30_000L }

        player.next()
        // activeQueueItemId 1 is the second queue entry, b, and the engine must also reach READY
        // on it.
        settle { session.playbackState.value?.activeQueueItemId == 1L && player.status.value.phase == PlayPhase.READY }
        assertEquals("Title b", session.metadata.value!!.getString(MediaMetadata.METADATA_KEY_TITLE))
        // Skipping keeps the paused state and starts b from 0.
        assertEquals(PlaybackState.STATE_PAUSED, session.playbackState.value!!.state)
        assertEquals(0L, player.currentPosition())
    }

    @Test
    fun playHistoryRecordsWhatPlayedAndNotWhatWasSkippedWhilePaused() {
        val components = components()
        val player = components.engine
        // Starts paused so that a is never played; next moves on to b before play is called.
        player.setQueue(listOf(track("a", 60_000), track("b", 2_000), track("c", 60_000)), playWhenReady = false)
        settle { player.status.value.phase == PlayPhase.READY }
        player.next()
        settle { player.status.value.index == 1 && player.status.value.phase == PlayPhase.READY }
        player.play()
        // b is 2,000 ms long, so two seconds of play end it and the queue moves on to c.
        play(2_000)
        settle { player.status.value.index == 2 && player.status.value.isPlaying }
        val history = components.onBack as PlayHistory
        // Waits until c has an entry before reading the whole list.
        settle { await { history.recent() }.any { it.mediaId == "c" } }
        // Newest first: c then b, with a absent because it was skipped while paused.
        assertEquals(listOf("c", "b"), await { history.recent() }.map { it.mediaId })
    }

    @Test
    fun aStreamedVideoSkipsItsStoredSponsorBlockSegments() {
        // The video's player response comes from the music service's stand-in bundle, its stream from the backend stand-in.
        SignedScripts().use { service ->
            service.route()
            // home-service.js is installed as engine version 91; serve returns components built
            // after the engine runs it.
            val components = service.serve(javaClass.getResource("/unnamed/home-service.js")!!.readBytes(), 91)
            val player = components.engine
            // One stored segment for v1, from 10.0 s to 20.0 s, put in place before playback
            // starts.
            await { player.sponsorBlock!!.store("v1", listOf(SponsorSegment(10.0, 20.0, "sponsor", 60.0))) }
            // A start at 9,000 ms puts the segment's start one second ahead; the item carries no
            // duration of its own.
            player.setQueue(listOf(QueueItem("v1", "Video", videoId = "v1")), startPositionMs = 9_000)
            settle { player.status.value.isPlaying }
            // The 180,000 ms duration therefore comes from the player response, since the queue
            // item gave none.
            assertEquals(180_000L, player.durationMs)
            // The stream was read through the app's segment cache, under its format and last-modified time.
            assertEquals(4096L, (components.state as SegmentCache).cachedLength("140.0", 0L))
            // After 1,000 ms playback reaches 10 s and jumps to 20 s, and the remaining 500 ms
            // bring it to about 20,500 ms, inside the asserted range.
            play(1_500)
            // At 10 s the segment starts, and playback goes on from its end at 20 s.
            assertTrue(player.currentPosition() in 20_000L..20_600L)
        }
    }

    @Test
    fun theQueueAndPositionAreRestoredAtStartAndStoredOnPause() {
        val saved = SavedPlayback(listOf(track("a", 60_000), track("b", 60_000)), 1, 12_000L, false)
        // Written before components() is first called, so the engine can restore from it at start.
        File(app.filesDir, "playback-state.json").writeText(saved.encode())
        val player = components().engine
        settle { player.status.value.phase == PlayPhase.READY }
        assertEquals(listOf("a", "b"), player.queue.items.map { it.id })
        assertEquals(1, player.status.value.index)
        // Restored on index 1, b, at 12,000 ms, with playWhenReady false as saved.
        assertEquals(12_000L, player.currentPosition())
        assertEquals(false, player.status.value.playWhenReady)

        player.play()
        play(3_000)
        player.pause()
        val file = File(app.filesDir, "playback-state.json")
        // Three seconds of play from 12,000 ms give 15,000 ms, which the pause writes back to the
        // same file.
        settle { SavedPlayback.decode(file.readText())?.positionMs == 15_000L }
    }

    @Test
    fun aVideosResumePointIsStoredInWholeSecondsAndDroppedOnRemove() {
        val components = components()
        // 90,750 ms is cut down to whole seconds, 90 s, and read back as 90,000 ms; the duration
        // of 200,000 ms becomes 200.
        await { PositionStore.save(components, "v1", 90_750L, 200_000L) }
        val entry = await { PositionStore.load(components, "v1") }!!
        assertEquals(90_000L to 200_000L, entry.positionMs to entry.durationMs)
        // The settings entry stores the video's values as a JSON array, seconds first.
        assertTrue(app.getSharedPreferences("app_settings", 0).getString("resume_positions", "")!!.contains("\"v1\":[90,200,"))

        await { PositionStore.remove(components, "v1") }
        // After remove, load finds no resume point for v1.
        assertEquals(null, await { PositionStore.load(components, "v1") })
    }
}
