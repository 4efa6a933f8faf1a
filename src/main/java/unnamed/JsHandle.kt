/*
 * Pairs a runtime call's channel with a deferred reply. Messages go to the script through the
 * native post on the runtime's context pointer, and response completes with the reply or the
 * failure.
 */
package unnamed

import io.eltavan.quickjs.QuickJsNative
import kotlinx.coroutines.CompletableDeferred

/** One call on a script runtime: the channel [id] to the script's handler for [name], and its reply. */
class JsHandle(@JvmField val runtime: QuickJsRuntime, @JvmField val id: Int, @JvmField val name: String) {
    /** The script's reply (JSON text), or the failure that ended the call. */
    @JvmField val response = CompletableDeferred<String>()

    fun postMessage(message: String) {
        QuickJsNative.post(runtime.context.pointer, id, message)
    }

    fun fail(error: Throwable) {
        // A deferred completes only once, so fail after a reply has arrived changes nothing.
        response.completeExceptionally(error)
    }
}
