/*
 * Bridges coroutine calls to a native QuickJS context. call opens a handle on the dispatcher: this
 * registers the handle in the shared handles map under a fresh id and opens it natively. call then
 * posts the JSON message and awaits the handle's response off the dispatcher. The native side
 * answers through onMessage, which completes that response, and through onClose, which unregisters
 * the handle and fails it if no reply came.
 */
package unnamed

import io.eltavan.quickjs.QuickJsException
import io.eltavan.quickjs.QuickJsListener
import io.eltavan.quickjs.QuickJsNative
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** A script runtime on the QuickJS bridge: the bridge's replies end the calls in [handles]. */
class QuickJsRuntime private constructor(context: JsContext, dispatcher: CoroutineDispatcher) :
    ScriptRuntime(context, dispatcher), QuickJsListener {

    override fun onMessage(id: Int, message: String) {
        handles[id]?.response?.complete(message)
    }

    override fun onClose(id: Int, error: String?) {
        // Removal makes a repeated close for the same id return early, so release runs once per
        // handle, matching the release on open's failure paths.
        val handle = handles.remove(id) ?: return
        if (error != null) {
            handle.fail(QuickJsException("${handle.name}: $error"))
        } else if (!handle.response.isCompleted) {
            handle.fail(QuickJsException("${handle.name}: closed without a reply"))
        }
        release()
    }

    /** Runs [source] in the context; its completion value as text, or null. */
    fun eval(source: String, fileName: String): String? = QuickJsNative.eval(context.pointer, source, fileName)

    /** Opens a call to the script's handler for [name]. Runs on [dispatcher]. */
    fun open(name: String): JsHandle {
        if (closed.get()) throw QuickJsException("runtime closed")
        val id = nextId
        // Each open takes nextId and advances it by two before the native open, so a failed open
        // never hands its id out again.
        nextId = id + 2
        val handle = JsHandle(this, id, name)
        // Registered before the native open, so a reply during the open finds it.
        handles[id] = handle
        val opened = try {
            QuickJsNative.open(context.pointer, id, name)
        } catch (error: Throwable) {
            handles.remove(id)
            release()
            throw error
        }
        if (opened < 0) {
            handles.remove(id)
            release()
            throw QuickJsException("open(\"$name\") refused: no JS handler")
        }
        return handle
    }

    /** Sends [message] (JSON) to the script's handler for [name] and gives its reply (JSON). */
    suspend fun call(name: String, message: String): String {
        val handle = withContext(dispatcher) {
            val handle = open(name)
            // Messages are dropped once the runtime is closed; closing fails the call.
            if (!closed.get()) handle.postMessage(message)
            handle
        }
        return handle.response.await()
    }

    companion object {
        /** A new context with its own runtime; the runtime's calls run on [dispatcher]. */
        fun create(dispatcher: CoroutineDispatcher): QuickJsRuntime {
            // The listener can only be registered once the runtime object exists, because the
            // native side calls back into it through onMessage and onClose.
            val pointer = QuickJsNative.create()
            val runtime = QuickJsRuntime(JsContext(pointer), dispatcher)
            QuickJsNative.register(pointer, runtime)
            return runtime
        }
    }
}
