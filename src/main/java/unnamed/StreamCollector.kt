/*
 * Routes each value a flow emits to the one listener type chosen at construction.
 */
package unnamed

import io.eltavan.android.DownloadForegroundService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value a flow emits to [target], by kind: 3 shows the downloads (a list of CacheEntry) in
 * the download service's notification; 5, 6, 9 and 10 hand it to a ValueConsumer, StateListener,
 * SharedValueListener and StreamTarget.
 */
class StreamCollector(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The casts are made per value, so a wrong target type or an unknown kind fails on the
        // first emission, not when the collector is made.
        when (kind) {
            3 -> (target as DownloadForegroundService).show(value as List<CacheEntry>)
            5 -> (target as ValueConsumer).accept(value)
            6 -> (target as StateListener).onState(value)
            9 -> (target as SharedValueListener).onValue(value)
            10 -> (target as StreamTarget).receive(value)
            else -> throw IllegalStateException("StreamCollector has no case $kind")
        }
    }
}
