/*
 * A function object that puts the stored key under "key" when the engine invokes it with a request
 * message.
 */
package unnamed

import io.eltavan.dynamicengine.EngineMessage
import kotlin.coroutines.Continuation

/** Fills an engine request with one key, under "key". [kind] only tells the call sites apart. */
class KeyRequestTask(
    @JvmField val kind: Int,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val key: String,
) : (EngineMessage) -> Unit {
    override fun invoke(request: EngineMessage) {
        request.put("key", key)
    }
}
