/*
 * collectWith hands each value of a stream's flow to a collector. StreamHandler is such a
 * collector: it appends each value to a PlaylistEntity's list and removes entries from the front
 * until the list fits the StreamOptions limit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// A stream of a playlist's values and where they are kept (ActionLambda case 2 collects one).

/** The values a stream brings, in order. */
class EventStream(@JvmField val flow: Flow<Any?>)

/** A playlist a stream is about, by its id, with the values the stream brought for it, newest last. */
class PlaylistEntity(@JvmField val id: String) {
    @JvmField val values = ArrayList<Any?>()
}

/** How many of a stream's values are kept ([limit]; the newest). */
class StreamOptions(@JvmField val limit: Int)

/**
 * Keeps each value of a stream (kind 3) with [entity], at most [options]' limit of the newest; none
 * while the player's stream ([state]) reloads, as its values then belong to the stream it leaves.
 */
class StreamHandler(
    @Suppress("unused") private val scope: TaskScope,
    private val state: StreamState,
    private val entity: PlaylistEntity,
    private val options: StreamOptions,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind but 3 throws IllegalStateException on the first value.
        check(kind == 3) { "no stream handler $kind" }
        if (state.reloading) return
        entity.values.add(value)
        // With limit 2 and values [a, b], adding c gives [a, b, c], and one removal leaves [b, c];
        // a limit of 0 empties the list after every add.
        while (entity.values.size > options.limit) {
            entity.values.removeAt(0)
        }
    }
}

/** Collects [stream] with [handler] until it ends. */
suspend fun collectWith(stream: EventStream, handler: FlowCollector<Any?>) = stream.flow.collect(handler)
