/*
 * Holds engine settings as an ordered map of JSON values; readFrom fills it from an engine
 * response, and writeTo copies it into an outgoing request.
 */
package unnamed

import io.eltavan.dynamicengine.EngineMessage
import io.eltavan.dynamicengine.EngineSession
import kotlinx.serialization.json.JsonElement

/** The engine's settings as the app holds them: read from the engine, or written to it (see SettingsCall). */
class SettingsPayload(initial: Map<String, JsonElement> = emptyMap()) {
    @JvmField val values = LinkedHashMap(initial)

    /** The version of the engine the values were last read from. */
    @JvmField var engineVersion: Int? = null

    fun readFrom(session: EngineSession, response: EngineMessage) {
        // This merges rather than replaces: keys the response carries overwrite the old values,
        // and keys it lacks keep theirs.
        values.putAll(response.fields)
        engineVersion = session.version
    }

    fun writeTo(request: EngineMessage) {
        request.fields.putAll(values)
    }
}
