package unnamed

import io.eltavan.android.PlaybackService
import kotlinx.coroutines.CoroutineScope

// Waits on the service, then passes the index and list on to it.
class PlaybackServiceTask(
    private val service: PlaybackService,
    private val list: List<MediaItem?>,
    private val index: Int,
) {
    suspend fun invoke(ignored: CoroutineScope?) {
        // The queue is restored first so removeCallbacks acts on the restored state.
        service.serviceScope.restorePlaybackQueue()
        service.removeCallbacks(index, list)
    }
}
