/*
 * Sends one settings request over a session and picks the endpoint by mode; on a read, the payload
 * parses the response, and on a write, the payload fills the request.
 */
package unnamed

import io.eltavan.dynamicengine.EngineSession
import io.eltavan.dynamicengine.internal.EngineCalls

/** Reads (mode 0) or writes (any other mode) the engine's settings through [client]. */
class SettingsCall(
    private val client: EngineConnection,
    private val payload: SettingsPayload,
    private val mode: Int,
) : suspend (EngineSession) -> Unit {
    override suspend fun invoke(session: EngineSession) {
        when (mode) {
            // Only exactly 0 reads; every other value, negatives included, writes.
            0 -> EngineCalls.call(session, client, "settings/get") { response -> payload.readFrom(session, response) }
            else -> EngineCalls.call(session, client, "settings/set") { request -> payload.writeTo(request) }
        }
    }
}
