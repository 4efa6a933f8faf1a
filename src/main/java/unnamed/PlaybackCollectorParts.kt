/*
 * Gives Java-facing short names to coroutine helpers and defines the flow pieces of the playback
 * service. These include mapping a player status to a session pair, combining two flows, and
 * collectors that act on the results. A status flow reaches ServiceCollector mode 0 as a (session,
 * status) pair. Through CombineTransform it reaches mode 2 as an (item, playing) pair. statusOf
 * switches to the status of whichever session is current.
 */
package unnamed

import io.eltavan.android.PlaybackService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Kotlin's suspension marker under its short name. */
object tw0 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** A body resumed in a state it never suspended in, under its short name: l fails as [logError] does. */
object vq {
    /**
     * logError returns Nothing, so a call never returns normally.
     */
    @JvmStatic fun l(message: String): Nothing = logError(message)
}

/** kotlinx's flow operators under their short name: B is distinctUntilChanged, as a [Stream] a body collects. */
object jc {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(flow: Flow<*>): Stream = Stream((flow as Flow<Any?>).distinctUntilChanged())
}

/** [source] with each value turned by the mapping of [kind]: 7 pairs a player's status with the app's session (null without one). */
class MappedFlow(source: Flow<*>, kind: Int) : Flow<Any?> by source.map({ value ->
    check(kind == 7) { "MappedFlow kind $kind" }
    /**
     * The active session is read at each value, not followed, so a session that appears later is
     * seen only at the next status.
     */
    val bridge = MediaSessionBridge.active.value
    if (bridge == null || value == null) null else bridge to value as PlayerStatus
})

/** combine of two flows under its short name, their latest values put together by [transform]. */
class tx1(first: Flow<*>, second: Flow<*>, transform: CombineTransform) : Flow<Any?> by combine(first, second, { a, b -> transform.apply(a, b) })

/** The combinations of two values tx1 makes, by [kind]: 7 is what a watch shows of a player's status (its item, playing) while the app has a session. */
class CombineTransform(arity: Int, completion: Continuation<Any?>?, private val kind: Int) {
    fun apply(first: Any?, second: Any?): Any? {
        check(kind == 7) { "CombineTransform kind $kind" }
        val status = first as PlayerStatus?
        return if (second == null || status == null) null else status.item to status.playWhenReady
    }
}

/**
 * The playback service's collectors (PlaybackCollector), by [mode]: 0 hands the app's session and its player's status
 * to the notification ([PlaybackService.follow]); 2 hands the playing item to the watch ([PlaybackService.nowPlaying]),
 * where a newer item cancels the update still running for an older one.
 */
class ServiceCollector(private val service: PlaybackService, private val mode: Int) : FlowCollector<Any?> {
    /**
     * update is the job of the most recent watch update, kept so that the next value can cancel
     * it.
     */
    private var update: Job? = null

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> @Suppress("UNCHECKED_CAST") service.follow(value as Pair<MediaSessionBridge, PlayerStatus>?)
            2 -> {
                // The old update is cancelled first, even when the new value is null or holds no
                // item. That stops it without starting another.
                update?.cancel()
                val (item, playing) = value as Pair<*, *>? ?: return Unit
                // The launch uses the service scope, so emit returns without waiting for the
                // update to finish.
                if (item != null) update = service.serviceScope.launch { service.nowPlaying(item as QueueItem, playing as Boolean) }
            }
            else -> throw IllegalStateException("ServiceCollector mode $mode")
        }
        return Unit
    }

    companion object {
        /** The status of the player of the session in [bridges]; null while there is none. */
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun statusOf(bridges: Flow<MediaSessionBridge?>): Flow<PlayerStatus?> =
            bridges.flatMapLatest { bridge -> bridge?.player?.status ?: flowOf(null) }
    }
}
