/*
 * Checks that what plays reaches a paired watch. A node is added to the wearable data layer, a
 * local file is played, and the playback service is created from the intent the app started. The
 * data item at /musicx8/now is then read for its playing flag, title and artist, both while
 * playing and after the pause.
 */
package unnamed

import android.net.Uri
import io.eltavan.android.EltaVanApplication
import io.eltavan.android.PlaybackService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Now playing reaches a paired watch over the wearable data layer, from the playback service as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class WatchSyncTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    @Test
    fun thePlayingItemAndItsPauseReachAConnectedWatch() {
        // Removed in finally, so the node is not present for later tests.
        val watch = WearDataLayer.addNode("watch-1", "Watch")
        try {
            val player = await(app.appComponents).engine
            val file = File(app.cacheDir, "a.m4a").apply { writeBytes(ByteArray(4096)) }
            player.setQueue(listOf(QueueItem("a", "Title a", "Artist a", durationMs = 60_000, uri = Uri.fromFile(file).toString())))
            settle { player.status.value.isPlaying }
            // The session starts the playback service while something plays; Android would create it from that intent.
            Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            settle { WearDataLayer.dataMap("/musicx8/now")?.getBoolean("playing") == true }
            val now = WearDataLayer.dataMap("/musicx8/now")!!
            assertEquals("Title a" to "Artist a", now.getString("title") to now.getString("artist"))

            player.pause()
            // The pause turns the playing flag off in the same data item.
            settle { WearDataLayer.dataMap("/musicx8/now")?.getBoolean("playing") == false }
        } finally {
            WearDataLayer.removeNode(watch.id)
        }
    }
}
