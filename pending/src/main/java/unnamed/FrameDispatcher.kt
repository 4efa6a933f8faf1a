/*
 * Suspends a coroutine until the next frame, in one of three modes chosen by which constructor
 * built the dispatcher. The Choreographer constructor sets kind 0, which batches requests into a
 * shared UiFrameQueue when that queue drives the same Choreographer. The FrameSource constructor
 * sets kind 1, which registers an awaiter with an AwaiterRegistry. The delegate constructor sets
 * kind 2, which parks callers on a FrameGate until it opens and then forwards them to the wrapped
 * dispatcher. As a context element the dispatcher is stored under FrameClockKey, and its context
 * operations defer to ContextElements.
 */
package unnamed

import android.view.Choreographer

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Frame clock context element. Depending on [kind] it waits for a [Choreographer] frame,
 * registers an awaiter with a [FrameSource], or waits for a gate to open and then
 * delegates to another [FrameDispatcher].
 */
class FrameDispatcher : ContextElement {
    /**
     * kind selects the branch in awaitFrame, and target and state are cast back to what the
     * matching constructor stored: Choreographer and UiFrameQueue for 0, FrameSource and
     * AwaiterRegistry for 1, FrameDispatcher and FrameGate for 2.
     */
    val kind: Int
    val target: Any
    val state: Any

    constructor(delegate: FrameDispatcher) {
        kind = 2
        target = delegate
        state = FrameGate(8)
    }

    override fun minusKey(key: ContextKey): TaskContext = ContextElements.minusKey(this, key)

    override fun plus(context: TaskContext): TaskContext = ContextElements.plus(this, context)

    suspend fun awaitFrame(b: Callback): Any? {
        when (kind) {
            0 -> {
                val queue = state as UiFrameQueue
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = FrameCallbackAdapter(continuation, this, b)
                    // Sharing the queue only when it drives this same Choreographer lets many
                    // waiters ride one posted frameCallback; with a different Choreographer the
                    // adapter is posted on its own instead.
                    if (queue.choreographer == target as Choreographer) {
                        synchronized(queue.lock) {
                            queue.pendingCallbacks.add(callback)
                            // The flag is tested and set under the lock, so among concurrent
                            // callers only the first one that finds it unset posts frameCallback;
                            // three waiters arriving together cause one postFrameCallback.
                            if (!queue.frameScheduled) {
                                queue.frameScheduled = true
                                queue.choreographer.postFrameCallback(queue.frameCallback)
                            }
                        }
                        continuation.invokeOnCancellation(FrameSlotCancel(queue, 3, callback))
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(FrameSlotCancel(this, 4, callback))
                    }
                }
            }

            1 -> {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val registry = state as AwaiterRegistry
                    val awaiter = FrameAwaiter()
                    awaiter.continuation = continuation
                    awaiter.block = b
                    // The returned handle is what cancellation disposes, so a cancelled caller's
                    // awaiter is released through HandleDisposer.
                    val handle = registry.register(awaiter, target as FrameSource)
                    continuation.invokeOnCancellation(HandleDisposer(0, handle))
                }
            }

            else -> {
                val gate = state as FrameGate
                // Wait until the gate is open before handing the frame request to the delegate.
                val isOpen = synchronized(gate.lock) { gate.isOpen }
                if (!isOpen) {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val openNow = synchronized(gate.lock) {
                            if (!gate.isOpen) gate.awaiters.add(continuation)
                            gate.isOpen
                        }
                        // If the gate opened in between, the caller resumes at once; otherwise
                        // cancellation hands the gate and the continuation to GateAwaiterRemover.
                        if (openNow) {
                            continuation.resume(Unit)
                        } else {
                            continuation.invokeOnCancellation(GateAwaiterRemover(gate, 5, continuation))
                        }
                    }
                }
                // Reached both when the gate was already open and after a wait, so the delegate's
                // own mode produces the frame result.
                return (target as FrameDispatcher).awaitFrame(b)
            }
        }
    }

    override fun get(key: ContextKey): ContextElement? = ContextElements.get(this, key)

    override fun getKey(): ContextKey = FrameClockKey

    override fun fold(operation: CoroutineScopeFunction, initial: Any?): Any? = operation.invoke(initial, this)

    constructor(choreographer: Choreographer, queue: UiFrameQueue) {
        kind = 0
        target = choreographer
        state = queue
    }

    constructor(frameSource: FrameSource) {
        kind = 1
        target = frameSource
        state = AwaiterRegistry(3)
    }
}
