/*
 * Tracks one script context's calls in flight and lets callers wait for the context to go idle.
 * Calls are kept in handles, and notifyIdle wakes the idleWaiters once handles is empty or closed
 * is set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A script context and the calls in flight on it. Every member is used on [dispatcher], the context's own
 * thread, so the maps and lists need no lock.
 */
open class ScriptRuntime(@JvmField val context: JsContext, @JvmField val dispatcher: CoroutineDispatcher) {
    /**
     * Once this is true, notifyIdle wakes the waiters even while calls are still in flight.
     */
    @JvmField val closed = AtomicBoolean(false)

    /** The open channels by id; each one is a call waiting for its reply. */
    @JvmField val handles = HashMap<Int, JsHandle>()

    /** The calls in flight: the open channels under the name the closing side uses. */
    val pending: HashMap<Int, JsHandle> get() = handles

    /** The app's handlers of the script's requests, by path; read and written under [handlersLock]. */
    @JvmField val handlers = HashMap<String, Any>()
    @JvmField val handlersLock = Any()

    // Ids step by 2 from here (see QuickJsRuntime.open), so the runtime's ids stay odd.
    @JvmField var nextId: Int = 1

    /** Those waiting for the last call in flight to end. */
    @JvmField val idleWaiters = ArrayList<CancellableContinuation<Unit>>()

    /** Wakes the idle waiters once no call is in flight, or the runtime is closed. */
    fun notifyIdle() {
        if (handles.isNotEmpty() && !closed.get()) return
        // Copying and clearing first means the loop never walks a list that a resumed waiter could
        // add to, and each waiter is resumed once.
        val waiters = ArrayList(idleWaiters)
        idleWaiters.clear()
        // A waiter cancelled meanwhile ignores the resume.
        waiters.forEach { it.resume(Unit) }
    }

    /** Gives back a call's hold on the runtime after its channel was removed. */
    fun release() {
        // This only checks for idleness; if the channel is still in handles, the waiters stay
        // asleep.
        notifyIdle()
    }
}
