package unnamed

import io.eltavan.quickjs.QuickJsException
import io.eltavan.quickjs.QuickJsNative
import kotlinx.coroutines.suspendCancellableCoroutine

class RuntimeCloseCoroutine(
    private val runtime: ScriptRuntime
)

{
    // Suspends until the runtime signals that no pending calls remain.
    suspend fun awaitIdle(): Unit {
        // Returns at once when closed or idle, so no waiter is registered that nothing would
        // resume.
        if (runtime.closed.get() || runtime.pending.isEmpty()) {
            return
        }
        suspendCancellableCoroutine<Unit> { runtime.idleWaiters.add(it) }
    }

    // Fails every pending call, then releases the native runtime handle.
    suspend fun close(): Unit {
        val durable = QuickJsException("runtime closed")
        // Pending calls are copied and cleared before failing them, so calls failed here are not
        // seen as still pending.
        val copy = CollectionUtils.toList(runtime.pending.values)
        runtime.pending.clear()
        runtime.notifyIdle()
        copy.forEach { call -> call.fail(durable) }

        // Suspends once before releasing the handle.
        SuspendUtils.pause()
        val handle = runtime.context.handle
        QuickJsNative.unregister(handle)
        QuickJsNative.close(handle)
    }
}
