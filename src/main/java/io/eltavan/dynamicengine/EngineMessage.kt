/*
 * Holds one call's JSON fields in insertion order, so toJson writes them in the order they were
 * put; putting a name again replaces its value.
 */
package io.eltavan.dynamicengine

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The JSON object of one engine call: a request being filled, or a reply being read. */
class EngineMessage(@JvmField val fields: MutableMap<String, JsonElement> = LinkedHashMap()) {
    operator fun get(name: String): JsonElement? = fields[name]

    fun put(name: String, value: JsonElement) {
        fields[name] = value
    }

    fun put(name: String, value: String) {
        fields[name] = JsonPrimitive(value)
    }

    fun toJson(): String = JsonObject(fields).toString()

    /**
     * A reply of 5 becomes {"value":5}; an object's fields are copied into a new map, so puts on
     * the message leave the reply itself unchanged.
     */
    companion object {
        /** A reply as a message: an object's fields, or any other value under "value". */
        fun of(reply: JsonElement): EngineMessage =
            EngineMessage(if (reply is JsonObject) LinkedHashMap(reply) else linkedMapOf("value" to reply))
    }
}
