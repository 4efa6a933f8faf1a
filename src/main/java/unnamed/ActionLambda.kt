/*
 * Packs several coroutine bodies into one callable. Each constructor stores its captured values in
 * fixed positions of arg0 to arg4, together with a case number, and run dispatches on that number
 * to a private body that casts the slots back. The bodies cover several jobs: re-emitting an
 * observed value when it changes, batching queued events under a lock, streaming into a handler,
 * applying drag steps to a scroll handle, sending a comment reply or edit, building media
 * components, and two engine calls. Callers must pair each constructor with the case it runs,
 * because each body reads only the slots it expects and the casts fail otherwise.
 */
package unnamed

import android.widget.FrameLayout
import android.view.TextureView
import io.eltavan.android.EltaVanApplication
import io.eltavan.dynamicengine.EngineClient
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Holds the captured values of nine suspend bodies in five untyped slots; caseId picks the body in
 * run, and each body casts the slots it uses back to their types. Case 9 is a click instead
 * (invoke): a playlist header's download button.
 */
class ActionLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    continuation: ResumeHandle?,
    private val caseId: Int
) : () -> Any? {
    /**
     * Case 0: the producer goes in arg4 and every other slot stays null, matching what runCase0
     * reads.
     */
    constructor(producer: ValueProducer, continuation: ResumeHandle?) :
        this(null, null, null, null, producer, continuation, 0)

    /**
     * Case 1: the batcher lands in arg3 and the event in arg4.
     */
    constructor(batcher: EventBatcher, event: BatchEvent, continuation: ResumeHandle?) :
        this(null, null, null, batcher, event, continuation, 1)

    /**
     * Case 3: dragNode goes in arg1, scroller in arg3 and eventRef in arg4, while arg0 and arg2
     * stay null.
     */
    constructor(dragNode: DragNode, scroller: ScrollController, eventRef: ValueHolder, continuation: ResumeHandle?) :
        this(null, dragNode, null, scroller, eventRef, continuation, 3)

    /**
     * Generic form: first goes to arg0, serializable to arg1, second to arg3 and third to arg4, so
     * arg2 always stays null through this constructor.
     */
    constructor(
        caseId: Int,
        continuation: ResumeHandle?,
        serializable: Serializable?,
        first: Any?,
        second: Any?,
        third: Any?
    ) : this(first, serializable, null, second, third, continuation, caseId)

    /** The download button (case 9): the screens' policy, the playlist's title, its tracks and the playlist. */
    constructor(policy: Any?, title: Any?, tracks: Any?, playlist: Any?, caseId: Int) : this(policy, title, tracks, playlist, null, null, caseId)

    /**
     * Case 9 (TrackDetailsSection): downloads the playlist's songs that no download holds or waits for
     * yet, into a folder of the playlist's title.
     */
    override fun invoke(): Any {
        // Only case 9 has a click body; any other caseId throws IllegalStateException here.
        check(caseId == 9) { "ActionLambda $caseId is no click" }
        // Without a sync service the click returns at once and queues nothing.
        val downloads = (arg0 as RetryPolicy).player.syncService ?: return Unit
        val folder = arg1 as String
        // Every element must be a PageRef; another element type throws here, before any download
        // is queued.
        val tracks = (arg2 as List<*>).map { it as PageRef }
        downloads.scope.launch {
            // The set of held videoIds is taken once, inside the coroutine. For example, tracks a,
            // b and c with the state holding b queue only a and c.
            val present = downloads.state.value.map { it.videoId }.toSet()
            for (track in tracks.filter { it.id !in present }) {
                // An empty subtitle is passed as null, and each request saves an M4A under the
                // playlist title as its relative path.
                downloads.enqueue(DownloadRequest(track.id, track.title, track.subtitle.ifEmpty { null }, FileType.M4A, relativePath = folder))
            }
        }
        // Returns right after launching; the enqueueing runs later in the downloads scope.
        return Unit
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? {
        // The receiver's type depends on the case: cases 1, 4, 5 and 6 ignore it, and any caseId
        // not matched here, 9 included, falls through to case 8.
        return when (caseId) {
            0 -> runCase0(receiver as ValueCollector)
            1 -> runCase1()
            2 -> runCase2(receiver as TaskScope)
            3 -> runCase3(receiver as ScrollHandle)
            4 -> runCase4()
            5 -> runCase5()
            6 -> runCase6()
            7 -> runCase7(receiver as EngineClient)
            else -> runCase8(receiver as EngineClient)
        }
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase0(collector: ValueCollector): Nothing {
        val producer = arg4 as ValueProducer
        val scope = ObservationScope()
        scope.state = DefaultObservationState()
        val signals = newSignalChannel(1)
        // The return type is Nothing: the body leaves only by an exception, which the catch below
        // turns into cleanup before rethrowing it.
        try {
            // The first observed value is emitted unconditionally; each later one is compared
            // against the last emitted value.
            var last = scope.observe(signals, producer)
            collector.emit(last)
            // Re-reads the value on every signal and emits it only when it changed.
            while (true) {
                signals.receive()
                val next = scope.observe(signals, producer)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            (scope.state as ObservationState?)?.unsubscribe(signals)
            // Any throwable, cancellation included, ends the loop. The state is unsubscribed from
            // the channel, then disposed and cleared, and the error is rethrown.
            val state = scope.state as ObservationState?
            if (state == null) {
                // Reached only if the state was already cleared; if illegalState returns, the !!
                // below still throws on null.
                illegalState("Called dispose on a manager that has been disposed of")
            }
            state!!.dispose()
            scope.state = null
            throw e
        }
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase1(): Any? {
        val batcher = arg3 as EventBatcher
        val event = arg4 as BatchEvent
        val lock = batcher.lock
        // The lock covers refresh, dedupe, enqueue, the flush decision and trimming, and the
        // finally block unlocks it even if flush throws.
        lock.lock()
        try {
            batcher.refresh()
            val clock = batcher.clock
            val queue = batcher.queue
            // removeDuplicate runs before addLast, so the event just added is never the one
            // removed.
            batcher.removeDuplicate(event)
            queue.addLast(event)
            // Within five minutes of the last flush, wait for 15 queued events and flush when the window ends.
            if (batcher.throttled && (clock.now() as Number).toLong() - batcher.lastFlushAt < 300000L) {
                if (queue.size >= 15) {
                    val pending = batcher.pendingFlush
                    // Only one scheduled flush runs at a time; an active one is left alone.
                    if (pending == null || !pending.isActive()) {
                        // Delay until the window closes. For example, lastFlushAt 1000000 and now
                        // 1200000 give 100000 ms; a negative result is clamped to 0.
                        val remaining = batcher.lastFlushAt + 300000L - (clock.now() as Number).toLong()
                        val delayMs = if (remaining < 0L) 0L else remaining
                        batcher.pendingFlush = launchTask(batcher.scope, block = ScheduledFlush(delayMs, batcher, null))
                    }
                }
            } else {
                // When not throttled, or once the window has passed, any scheduled flush is
                // cancelled and the queue is flushed at once.
                batcher.pendingFlush?.cancel(null)
                batcher.flush()
            }
            // Keeps at most 200 queued events.
            while (batcher.queue.size > 200) {
                // Removing from the front drops the oldest events, so 203 entries lose the first
                // 3.
                batcher.queue.removeFirst()
            }
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase2(scope: TaskScope): Any? {
        val stream = arg0 as EventStream
        // The handler gets the task scope plus the state, playlist and options slots, and this
        // body returns once collectWith does.
        val handler = StreamHandler(scope, arg1 as StreamState, arg3 as PlaylistEntity, arg4 as StreamOptions, null, 3)
        collectWith(stream, handler)
        return Unit
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase3(scrollHandle: ScrollHandle): Any? {
        val scroller = arg3 as ScrollController
        val eventRef = arg4 as ValueHolder
        val dragNode = arg1 as DragNode
        // The current step's offset is direction-adjusted and reduced to the scroller's axis
        // before the first scroll.
        val firstDelta = scroller.axisValue(scroller.adjustDirection((eventRef.value as DragStep).offset))
        val firstScroller = dragNode.scroller as ScrollController
        // scrollBy receives the delta restricted to the node's axis, and the amount it reports is
        // adjusted back and handed to consume.
        firstScroller.consume(
            firstScroller.adjustDirection(
                scrollHandle.scrollBy(firstScroller.restrictToAxis(firstScroller.axisOffset(firstDelta)), 1)
            )
        )
        // A step flagged last ends the drag after this single scroll.
        if ((eventRef.value as DragStep).isLast) {
            return Unit
        }
        while (true) {
            // Waits for the next drag step and stores it in eventRef, so later reads and the
            // caller's holder see it.
            eventRef.value = runTask(NextDragTask(dragNode.events, null, 0))
            val step = eventRef.value as DragStep
            // The offset packs x in the high 32 bits and y in the low 32 bits.
            val tracker = dragNode.motionTracker as MotionTracker
            (tracker.horizontal as AxisMotionTracker).addSample(step.uptime, Float.fromBits((step.offset shr 32).toInt()))
            (tracker.vertical as AxisMotionTracker).addSample(step.uptime, Float.fromBits((step.offset and 0xffffffffL).toInt()))
            // If another step is already queued, it is also sampled and merged into the current
            // one, so a single scroll covers both.
            val pending = DragNode.pollPending(dragNode.events)
            if (pending != null) {
                val pendingTracker = dragNode.motionTracker as MotionTracker
                (pendingTracker.horizontal as AxisMotionTracker).addSample(
                    pending.uptime,
                    Float.fromBits((pending.offset shr 32).toInt())
                )
                (pendingTracker.vertical as AxisMotionTracker).addSample(
                    pending.uptime,
                    Float.fromBits((pending.offset and 0xffffffffL).toInt())
                )
                eventRef.value = (eventRef.value as DragStep).combine(pending)
            }
            val delta = scroller.axisValue(scroller.adjustDirection((eventRef.value as DragStep).offset))
            val nodeScroller = dragNode.scroller as ScrollController
            nodeScroller.consume(
                nodeScroller.adjustDirection(
                    scrollHandle.scrollBy(nodeScroller.restrictToAxis(nodeScroller.axisOffset(delta)), 1)
                )
            )
            // The loop ends only on a last step or on an exception while waiting.
            if ((eventRef.value as DragStep).isLast) {
                return Unit
            }
        }
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase4(): Any? {
        val target = arg0 as EngineTarget
        try {
            val path = arg1 as String
            val id = arg2 as String
            // Submits the reply and takes the created comment back; a result of another type
            // throws and lands in the error branch.
            val reply = target.engineHost.engine.submit(CommentRequest(target.logger, path, id, null, 3)) as CommentItem
            val parent = arg3 as CommentItem
            val key = parent.id
            // Replies are grouped by the parent comment's id; a missing thread is created with the
            // parent's label before it is stored.
            var thread = target.replyThreads.get(key)
            if (thread == null) {
                val created = ReplyThread()
                thread = created
                created.label.value = parent.threadLabel
                target.replyThreads.put(key, created)
            }
            (thread as ReplyThread).replies.add(0, reply)
            target.replyingTo.value = null
            (arg4 as ReplyListener).onSuccess()
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so the coroutine still stops. Other failures are
            // logged and stored as an error code, with a fixed fallback code when errorCodeOf
            // gives null.
            throw e
        } catch (e: Throwable) {
            target.logger?.log(LogLevel.WARN, "reply failed", e)
            val code = errorCodeOf(e)
            target.replyError.value = code ?: "E20100"
        } finally {
            // The sending flag is cleared on success, failure and cancellation alike.
            target.replySending.value = false
        }
        return Unit
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase5(): Any? {
        val id = arg2 as String
        val holder = arg0 as EngineTarget
        try {
            val path = arg1 as String
            holder.engineHost.engine.submit(CommentRequest(holder.logger, path, id, null, 2))
            // Maps the edited comment's id to the submitted id value, only after the request
            // succeeded.
            holder.editedComments.put((arg3 as CommentItem).id, id)
            holder.editingComment.value = null
            (arg4 as EditListener).onSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            holder.logger?.log(LogLevel.WARN, "edit comment failed", e)
            val code = errorCodeOf(e)
            // Same error handling as the reply case, with its own fallback code; editSaving is
            // reset in every outcome.
            holder.editError.value = code ?: "E20102"
        } finally {
            holder.editSaving.value = false
        }
        return Unit
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase6(): Any? {
        val self = arg0 as EltaVanApplication
        val container = arg1 as FrameLayout
        val surface = arg3 as TextureView
        val setup = arg4 as PlayerSetup
        // Builds the media components on the given application from the container, surface and
        // setup slots; arg2 is not read.
        val r = EltaVanApplication.buildMediaComponents(self, container, surface, setup)
        return r
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase7(client: EngineClient): Any? {
        val records = arg3 as List<*>
        val privacy = arg1 as String
        // The logger is tagged with the privacy value and the number of records, and the arg4
        // string goes first in the request.
        val logger = taggedLogger(
            arg0 as EventLogger,
            "createPlaylist",
            KeyValue("privacy", privacy),
            KeyValue("videos", records.size)
        )
        val request = CreatePlaylistCall(arg4 as String, privacy, records, null)
        val options = CallOptions(2, null, 16)
        // Returns the endpoint's result as is, whereas the rate call below returns Unit.
        val res = callEndpoint(client, "yt/playlist/create", request, logger, options)
        return res
    }

    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ComplexIndentation")
    private suspend fun runCase8(client: EngineClient): Any? {
        val rating = arg3 as String
        val videoId = arg1 as String
        val request = RateVideoCall(videoId, rating, arg4 as String, null, 2)
        val logger = taggedLogger(
            arg0 as EventLogger,
            "rateVideo",
            KeyValue("videoId", videoId),
            KeyValue("status", rating)
        )
        val options = CallOptions(2, null, 24)
        // The call's result is dropped; only its completion or exception matters.
        callEndpoint(client, "yt/video/rate", request, logger, options)
        return Unit
    }
}
