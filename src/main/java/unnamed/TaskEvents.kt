/*
 * Serializes a download run's progress updates. The engine's callbacks (TaskEventHandler,
 * TaskEventAction, TaskEventListener) never touch the manager themselves; each wraps its update as
 * a TaskStep and queues it on the run's channel. ChannelWorker takes the steps in order and
 * applies them to the entry under entry.key. TaskFinisher then closes the channel, waits for the
 * worker to drain it, and only then finishes the entry, so no queued update lands after finish.
 * Events that arrive after the close are dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation

/**
 * A step of a download run's event channel: the worker runs each in the order they were sent, so the
 * stored progress never goes back.
 */
typealias TaskStep = suspend () -> Unit

/**
 * The engine's one-value callbacks for a run: kind 0 gets the bytes fetched so far, kind 1 the bytes the
 * run fetches in all, kind 2 the name of the stage it enters ("convert").
 */
class TaskEventHandler(
    private val channel: SendChannel<Any?>,
    private val downloader: Downloader,
    private val entry: CacheEntry,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val manager = downloader.manager
        val step: TaskStep = when (kind) {
            // The cast runs inside the step, so a value of the wrong type fails in the worker
            // rather than in the engine's callback.
            0 -> { { manager.updateEntry(entry.key) { it.copy(bytesDone = value as Long) } } }
            1 -> { { manager.updateEntry(entry.key) { it.copy(bytesTotal = value as Long) } } }
            // Entering a stage resets both counts: after kind 1 gives 5000 and kind 0 gives 1200,
            // kind 2 with "convert" leaves stage convert at 0 of 0.
            2 -> { { manager.updateEntry(entry.key) { it.copy(stage = value as String, bytesDone = 0, bytesTotal = 0) } } }
            else -> throw IllegalArgumentException("no task event handler of kind $kind")
        }
        channel.trySend(step)
    }
}

/** The engine's no-value callback for a run; kind 13: the fetch starts, from no progress. */
class TaskEventAction(
    private val channel: SendChannel<Any?>,
    private val downloader: Downloader,
    private val entry: CacheEntry,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val manager = downloader.manager
        val step: TaskStep = when (kind) {
            13 -> { { manager.updateEntry(entry.key) { it.copy(stage = "fetch", bytesDone = 0, bytesTotal = 0) } } }
            else -> throw IllegalArgumentException("no task event action of kind $kind")
        }
        channel.trySend(step)
    }
}

/** The engine's two-value callback for a run; kind 12: seconds converted so far, of the seconds in all. */
class TaskEventListener(
    private val channel: SendChannel<Any?>,
    private val downloader: Downloader,
    private val entry: CacheEntry,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(done: Any?, total: Any?) {
        val manager = downloader.manager
        val step: TaskStep = when (kind) {
            // Any Number is accepted and truncated, so done 3.7 of total 10 stores 3 and 10.
            12 -> { { manager.updateEntry(entry.key) { it.copy(bytesDone = (done as Number).toLong(), bytesTotal = (total as Number).toLong()) } } }
            else -> throw IllegalArgumentException("no task event listener of kind $kind")
        }
        channel.trySend(step)
    }
}

/** Kind 4: runs the steps of a run's channel in order until the channel is closed and empty. */
class ChannelWorker(
    private val channel: Channel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The loop ends once the channel is closed and empty. A step that throws ends it
            // early, and the later steps do not run.
            4 -> for (step in channel) (step as TaskStep).invoke()
            else -> throw IllegalArgumentException("no channel worker of kind $kind")
        }
    }
}

/**
 * Kind 8: the end of a run whose bytes are all there. It closes the event channel and waits for the
 * worker to store the last events, then hands the finished file [raw] to the manager.
 */
class TaskFinisher(
    private val channel: Channel<Any?>,
    private val worker: Job,
    private val downloader: Downloader,
    private val entry: CacheEntry,
    private val raw: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                // Closing before the join lets the worker's loop end; joining first would wait
                // forever.
                channel.close()
                worker.join()
                downloader.manager.finish(entry, raw as okio.Path)
            }
            else -> throw IllegalArgumentException("no task finisher of kind $kind")
        }
    }
}
