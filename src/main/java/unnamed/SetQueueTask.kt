/*
 * Replaces the player's queue, starting at startIndex, once a media session bridge is available;
 * each queue element is cast to QueueItem.
 */
package unnamed

import io.eltavan.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Sets a new queue on the app's player from the playback service's scope, waiting for the app to have
 * a player as the service's own play requests do (the service only owns that scope). The last argument
 * is the completion slot of the compiled lambda's constructor; the coroutine machinery supplies the
 * real one when it starts.
 */
class SetQueueTask(
    @Suppress("UNUSED_PARAMETER") service: PlaybackService,
    private val queue: List<*>,
    private val startIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first suspends until active holds a non-null bridge, so a queue set before a player
        // exists waits instead of being dropped; if the scope is cancelled first, nothing is set.
        val bridge = MediaSessionBridge.active.filterNotNull().first()
        // A queue element that is not a QueueItem throws ClassCastException while mapping, before
        // setQueue is called, so the old queue stays.
        bridge.player.setQueue(queue.map { it as QueueItem }, startIndex)
    }
}
