package unnamed

import android.graphics.Bitmap
import android.os.SystemClock
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import io.eltavan.android.PlaybackService
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

// pushes music state to the paired watch over the wearable data layer
// silently no-ops if no watch is connected
class WatchSync(val playbackService: PlaybackService, val logger: Logger2?) {
    // whether Play services can be used at all on this device
    val watchAvailable: Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(playbackService) == ConnectionResult.SUCCESS
    /**
     * last wearable check result, reused for 30 seconds so each now-playing update does not query
     * connected nodes again
     */
    var cachedWatchAvailable = false

    /** Whether an item waits to be sent, and since when (elapsedRealtime). */
    @JvmField var pending = false
    @JvmField var startedAt = 0L
    var lastCheckTime = 0L // elapsedRealtime of the last wearable API check
    var lastCoverUrl: String? = null
    var coverBytes: ByteArray? = null

    suspend fun checkWatchAvailable(): Boolean {
        if (!watchAvailable) return false

        val now = SystemClock.elapsedRealtime()
        // a zero lastCheckTime means no check has run yet, so the first call always queries even
        // when elapsedRealtime is under 30s
        if (lastCheckTime != 0L && now - lastCheckTime < 30_000) return cachedWatchAvailable

        // stamped before the query, so a failed check is also cached as false for the next 30
        // seconds
        lastCheckTime = now
        cachedWatchAvailable = try {
            val apiClient = pq6(
                playbackService,
                Wearable.API,
                Wearable.WearableOptions.Builder().build(),
                z62.c
            ).h
            val call = ConnectedNodesCall(apiClient)
            apiClient.a(call)
            val request = ResultConverter(8)
            val source = TaskCompletionSource<Any?>()
            call.addStatusListener(tq6(call, source, request))
            (source.task.await() as Collection<*>).isNotEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "watch check failed", e)
            false
        }

        return cachedWatchAvailable
    }

    suspend fun updateNowPlaying(track: TrackInfo, loadCover: suspend () -> Bitmap?) {
        if (!checkWatchAvailable()) return

        // re-encode the cover only when it changed
        if (lastCoverUrl != track.coverUrl) {
            lastCoverUrl = track.coverUrl
            // a failed or null load leaves coverBytes null while lastCoverUrl already matches, so
            // the same url is not retried
            coverBytes = try {
                loadCover()?.let { compressCover(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger?.log(LogLevel.WARN, "cover for the watch failed", e)

                null
            }
        }

        val request = PutDataMapRequest.create("/musicx8/now")
        request.dataMap.apply {
            a["title"] = track.title
            a["artist"] = track.artist
            a("playing", track.playing)
            a("rated", track.rating != null)
            a("up", track.rating?.up == true)
            a("canLike", track.rating?.canLike == true)
            a("station", track.rating?.station == true)
            // attached every send when present
            coverBytes?.let { a["art"] = Asset(it, null, null, null) }
        }

        try {
            val client = pq6(playbackService, z62.c)
            val putRequest = request.asPutDataRequest()
            // zero is written to V on every put request before it is sent
            putRequest.V = 0L
            client.c(putRequest).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "now playing to the watch failed", e)
        }
    }

    companion object {
        // scaled down to at most 240px on the longer side, then compressed to jpg
        @JvmStatic
        fun compressCover(bitmap: Bitmap): ByteArray {
            // the longer side maps to 240, e.g. 1000x500 gives scale 0.24 and 240x120; images
            // already within 240 are kept as they are
            val scale = 240f / maxOf(bitmap.width, bitmap.height)
            val scaled = if (scale < 1f) Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true
            ) else bitmap

            return ByteArrayOutputStream().use {
                scaled.compress(Bitmap.CompressFormat.JPEG, 80, it)

                it.toByteArray()
            }
        }
    }
}
