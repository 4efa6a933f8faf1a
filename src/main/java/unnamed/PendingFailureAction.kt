/*
 * Runs one of two coroutine bodies, chosen by kind, on three untyped slots whose meaning depends
 * on the kind. Each body casts its slots and lowers a flag in finally, so the flag falls on
 * success, failure or cancellation alike. An unknown kind fails at invoke, not at construction.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bodies of coroutines a screen launches while a busy flag shows, told apart by kind: 7 runs
 * [second] (an action) and hands its result to [first], then lowers the flag [third], raised
 * before the launch, however the action ends; 26 sends [second], the item that waits to play, to the watch
 * ([first], its WatchSync), lowers its pending flag and tells [third], a PlaybackListener.
 */
class PendingFailureAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // first receives the result only when second returns normally. If second throws, the
            // flag is still lowered and the exception propagates.
            7 -> try {
                (first as Callback).invoke((second as Callback).invoke())
            } finally {
                (third as LookupResult).value = false
            }
            // The order is send, lower the flag, then notify. The listener is told only when
            // updateNowPlaying returns, because a failure leaves through the finally block first.
            26 -> {
                val sync = first as WatchSync
                val item = second as PendingItem
                // The flag is lowered however the send ends, so the next item is sent again.
                try {
                    // The callback passed to the update returns null.
                    sync.updateNowPlaying(item.track) { null }
                } finally {
                    sync.pending = false
                }
                (third as PlaybackListener).onSent(item)
            }
            else -> throw IllegalStateException("PendingFailureAction has no case $kind")
        }
    }
}
