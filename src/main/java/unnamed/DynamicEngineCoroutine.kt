/*
 * Runs a keyed engine action chosen by kind: kind 0 requests key through the session's bridge and
 * returns the result, kind 1 passes key to a StringReceiver, and any other kind sends key on the
 * yt/locale/apply call with default response handling.
 */
package unnamed

import io.eltavan.dynamicengine.EngineSession
import io.eltavan.dynamicengine.internal.EngineCalls

class DynamicEngineCoroutine(
    val kind: Int,
    val key: String,
) {

    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as EngineSession).bridge.request(key)
            }

            1 -> {
                (receiver as StringReceiver).receive(key)
                Unit
            }

            else -> {
                val session = receiver as EngineSession
                EngineCalls.call(session, "yt/locale/apply", KeyRequestTask(3, null, key), null, DefaultResponseTask(2, null, 23))
                Unit
            }
        }
    }
}
