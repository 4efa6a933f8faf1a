/*
 * Queues usage events and sends them in batches. flush copies and empties the queue, stamps
 * lastFlushAt from clock, and launches send in scope with the copy. ScheduledFlush waits its delay
 * and then runs flush while holding lock. refresh stores the throttle callback's answer in
 * throttled, and removeDuplicate drops an equal event before the caller queues it again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** An event of the app's usage, waiting in an EventBatcher's queue to be sent. */
data class BatchEvent(@JvmField val name: String, @JvmField val params: Map<String, String>)

/**
 * Events queued to be sent in batches (ActionLambda case 1 adds one): each flush hands the queued
 * events to [send]. While [throttled] (as [throttle] says on each [refresh]) flushes keep five
 * minutes apart; [lock] guards the queue and the flush state.
 */
class EventBatcher(
    @JvmField val scope: CoroutineScope,
    @JvmField val clock: Clock,
    private val throttle: () -> Boolean,
    private val send: suspend (List<BatchEvent>) -> Unit,
) {
    @JvmField val lock = Mutex()
    @JvmField val queue = ArrayDeque<BatchEvent>()
    @JvmField var throttled = false
    @JvmField var lastFlushAt = 0L
    @JvmField var pendingFlush: CancellableTask? = null

    /** Reads again whether sending is throttled. */
    fun refresh() {
        throttled = throttle()
    }

    /** Drops an event equal to [event], so it is queued once, at its newest place. */
    fun removeDuplicate(event: BatchEvent) {
        queue.remove(event)
    }

    /** Sends what is queued (in [scope]) and starts the next window. */
    fun flush() {
        // The copy is taken before clear, so the launched send keeps its own list while new events
        // fill the queue for the next batch.
        val events = queue.toList()
        queue.clear()
        // Stamped even when nothing is queued, so an empty flush still starts a new window.
        lastFlushAt = (clock.now() as Number).toLong()
        if (events.isNotEmpty()) {
            // send runs as its own coroutine in scope, so flush returns at once and the lock is
            // not held while sending.
            scope.launch { send(events) }
        }
    }
}

/** A flush of [batcher] once [delayMs] has passed, under its lock. */
class ScheduledFlush(
    private val delayMs: Long,
    private val batcher: EventBatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        // flush takes no lock itself, so the mutex is held around it here; cancelling during the
        // delay means no flush happens.
        batcher.lock.withLock { batcher.flush() }
    }
}
