/*
 * Supplies the player streams, and the small function and collector objects, from which
 * MusicPlaybackController's startup collections are assembled. PlayerHost and PlayerStreams wrap
 * the player's queue state, status and started items as Stream and Flow values. The pair and
 * triple lambdas pick or build values out of combined streams, and the collectors hand each value
 * to a controller method. Most classes take a kind or mode and throw IllegalStateException on the
 * first value for any kind they do not handle. ServiceStartup.start runs the likes and history
 * loads side by side.
 */
package unnamed

import androidx.media3.common.PlaybackException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The player as MusicPlaybackController's collections (ServiceStartupLambda) read it: its streams, each item it starts
 * as an event, and its status as the updates of its session.
 */
class PlayerHost(@JvmField val controller: MusicPlaybackController, player: MediaPlayerController) {
    @JvmField val state = PlayerStreams(player)

    /** Each item the player starts, as a new event (an item started again is another one). */
    @JvmField val events: Flow<Any?> = player.started.map { PlayerEvent(EventKind.DEFAULT, it) }

    /**
     * Built once, so every session() call returns the same wrapper over player.status.
     */
    private val session = SessionUpdates(player.status)

    fun session(): SessionUpdates = session
}

/** A player's queue and status as streams: its items, the queue with its current item, its repeat and shuffle, its status. */
class PlayerStreams(player: MediaPlayerController) {
    /**
     * itemsState and settingsState are projections of the same queue state flow that currentState
     * carries whole.
     */
    @JvmField val itemsState = Stream(player.queue.state.map { it.items })
    @JvmField val currentState = Stream(player.queue.state)
    @JvmField val settingsState = Stream(player.queue.state.map { it.repeatMode to it.shuffle })
    @JvmField val progressState = Stream(player.status)
}

/** What a player's session tells as it goes: its status. */
class SessionUpdates(@JvmField val updates: Flow<Any?>)

/** An item a player started, of a kind. */
class PlayerEvent(@JvmField val kind: EventKind, @JvmField val item: QueueItem)

/**
 * DEFAULT is the only kind, so selecting it passes every PlayerEvent.
 */
enum class EventKind { DEFAULT }

/**
 * select casts every value to PlayerEvent, so a flow carrying anything else fails with
 * ClassCastException at the first such value.
 */
object EventFilters {
    /** The [events] of [kind]. */
    @JvmStatic
    fun select(events: Flow<Any?>, kind: EventKind): Flow<Any?> = events.filter { (it as PlayerEvent).kind == kind }
}

/** The companion of QueueStateCollector's lambda, which ServiceStartupLambda 4 loads. */
class QueueDefaults private constructor() {
    /**
     * The private constructor leaves this one shared instance as the only QueueDefaults.
     */
    companion object {
        @JvmField val instance = QueueDefaults()
    }
}

/** The companion of IndexStateCollector's lambda, which ServiceStartupLambda 5 loads. */
class IndexDefaults private constructor() {
    companion object {
        @JvmField val instance = IndexDefaults()
    }
}

/** The values of two streams put together, by [kind]: 0 keeps the first (the playing list beside the queue). */
class PairCombineLambda(arity: Int, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kind 0 returns the first value and ignores the second; for example, (list, queue) gives the
     * list.
     */
    override fun invoke(first: Any?, second: Any?): Any? = if (kind == 0) first else throw IllegalStateException("PairCombineLambda kind $kind")
}

/** The values of two streams put together, by [kind]: 2 and 5 keep the second (the queue beside its items). */
class PairTransformLambda(arity: Int, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kinds 2 and 5 keep the second value, so (items, queue) gives the queue.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        if (kind == 2 || kind == 5) second else throw IllegalStateException("PairTransformLambda kind $kind")
}

/** An event beside the latest update of its session: the event. */
class PairMergeLambda(arity: Int, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    /**
     * The session update is always dropped; it only makes the combined flow emit the latest event
     * again, and HostActionLambda skips that repeat.
     */
    override fun invoke(first: Any?, second: Any?): Any? = first
}

/**
 * The values of three streams put together, by [kind]: 1 keeps the queue (items, queue, settings); 0 is where a playing
 * list stands (list, queue, status): the playing track, the list's seed and the queue's index.
 */
class TripleCombineLambda(arity: Int, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        // getOrNull turns an index outside the items, such as -1 or an index on an empty queue,
        // into a null track rather than an exception; seedId is null when no list plays.
        0 -> {
            val queue = second as QueueState
            val item = queue.items.getOrNull(queue.index)
            // The track is built from id and title, and artist is set on it afterwards.
            val track = item?.let { TrackInfo(it.id, it.title).apply { artist = it.artist } }
            PlayerState(track, (first as ListState?)?.seedId, queue.index)
        }
        // Kind 1 returns the queue alone; items and settings take part only so that a change in
        // them makes the flow emit again.
        1 -> second
        else -> throw IllegalStateException("TripleCombineLambda kind $kind")
    }
}

/** The values of three streams put together, by [kind]: 0 is the queue's items and index with the player's status. */
class TripleTransformLambda(arity: Int, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Builds the (items, index, status) Triple that QueueStateCollector destructures, taking the
     * index from the queue passed second.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        if (kind == 0) Triple(first, (second as QueueState).index, third) else throw IllegalStateException("TripleTransformLambda kind $kind")
}

/** A pair's combination applied to the latest values of CombineSupport's streams. */
class ArrayCombiner(private val transform: (Any?, Any?) -> Any?, completion: Continuation<*>?, kind: Int) {
    /**
     * Only the first two latest values reach the pair transform, whatever the number of streams
     * combined.
     */
    fun apply(values: Array<Any?>): Any? = transform(values[0], values[1])
}

/**
 * combineAll's flow emits once every stream has emitted, and again on each change of any of them,
 * applying the combiner to the latest values in stream order; what collect returns is passed
 * straight back.
 */
object CombineSupport {
    /** Collects the latest values of [streams], put together by [combiner], into [collector] with the body [continuation]. */
    @JvmStatic
    fun combineAll(continuation: Continuation<*>, collector: FlowCollector<Any?>, combiner: ArrayCombiner, streams: Array<Stream>): Any? =
        Stream(combine(streams.map { it.flow }) { combiner.apply(it) }).collect(collector, continuation)
}

/**
 * The controller's collections that act on each value, by [mode] (ServiceStartupLambda): 0 ends the playing list
 * with its queue, 1 empties the panel's rows when no list plays, 2 logs the queue's length, 3 logs a playback error.
 */
class ControllerCollector(private val host: MusicPlaybackController, private val mode: Int) : FlowCollector<Any?> {
    /**
     * Each mode casts the value to the type its controller method takes; modes 1 and 3 accept
     * null, for example when no list plays or there is no error.
     */
    override suspend fun emit(value: Any?) = when (mode) {
        0 -> host.endList(value as QueueState)
        1 -> host.clearRows(value as ListState?)
        2 -> host.logQueue(value as Int)
        3 -> host.logFailure(value as PlaybackException?)
        else -> throw IllegalStateException("ControllerCollector mode $mode")
    }
}

/** The queue as the controller follows it, by [kind]: 15 goes on with a queue that played to its end (its last in [last]). */
class StateCollector(private val last: ObjectHolder, private val kind: Int, private val host: MusicPlaybackController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind but 15 fails on the first value, before last is written.
        check(kind == 15) { "StateCollector kind $kind" }
        // last is written before resumeEnded runs, so it already holds this queue while the
        // controller acts on it.
        last.value = value
        host.resumeEnded(value as QueueState)
    }
}

/** Keeps the playing queue saved: each new queue or index ([saved] holds the last) with the player's status. */
class QueueStateCollector(
    private val saved: ObjectHolder,
    private val flag: BooleanHolder,
    private val timestamp: LongHolder,
    private val third: ObjectHolder,
    private val second: ObjectHolder,
    private val host: MusicPlaybackController,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (items, index, status) = value as Triple<*, *, *>
        // Status is left out of the key, so a status change alone never saves; Pair equality
        // compares the item lists element by element, so an equal list with the same index, for
        // example index 3 again, returns early.
        val key = items to index
        if (key == saved.value) return
        // saved is set before saveQueue runs, so a save that throws is not attempted again for the
        // same items and index.
        saved.value = key
        @Suppress("UNCHECKED_CAST")
        host.saveQueue(items as List<QueueItem>, index as Int, status as PlayerStatus)
    }
}

/** Asks the queue's source for more as the queue runs low (kind 3, the radio). */
class IndexStateCollector(private val counter: IntHolder, private val ref: ObjectHolder, private val host: MusicPlaybackController, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only kind 3 is handled; each queue value is passed to fillRadio as it is.
        check(kind == 3) { "IndexStateCollector kind $kind" }
        host.fillRadio(value as QueueState)
    }
}

/** The skip detection (SkipDetector) of a playing list, starting from the holders' values. */
class SelectionStateCollector(
    title: ObjectHolder,
    artist: ObjectHolder,
    start: LongHolder,
    songId: ObjectHolder,
    index: IntHolder,
    skips: ArrayList<Any?>,
    host: MusicPlaybackController,
) : FlowCollector<Any?> by SkipDetector(
    Ref.ObjectRef<Any?>().apply { element = title.value }, Ref.ObjectRef<Any?>().apply { element = artist.value },
    Ref.LongRef().apply { element = start.value }, Ref.ObjectRef<Any?>().apply { element = songId.value },
    Ref.IntRef().apply { element = index.value }, skips, host,
)

/** What is done with each event of a player host, by [kind]: 27 counts each item the player starts as played. */
class HostActionLambda(private val host: PlayerHost, completion: Continuation<*>?, private val kind: Int) {
    // Holds the last event acted on, compared by identity.
    private var last: Any? = null

    fun invoke(value: Any?) {
        check(kind == 27) { "HostActionLambda kind $kind" }
        // The latest event comes again with each update of the session; each is acted on once.
        if (value == null || value === last) return
        last = value
        host.controller.onStarted((value as PlayerEvent).item)
    }
}

/** The controller's work at its start that is no collection: the account's likes and the play history. */
object ServiceStartup {
    @JvmStatic
    fun start(host: MusicPlaybackController, continuation: Continuation<*>): Any? {
        // coroutineScope waits for both launches, so start completes only after likes and history
        // have both loaded, and a failure in either cancels the other.
        val body: suspend () -> Unit = {
            coroutineScope {
                launch { host.loadLikes() }
                launch { host.loadHistory() }
            }
        }
        // The body runs on the caller's thread until its first suspension, and the call returns
        // either COROUTINE_SUSPENDED or the result; the cast is needed because the continuation
        // arrives untyped.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
