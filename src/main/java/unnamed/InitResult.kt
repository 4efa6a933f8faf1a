/*
 * Wraps a script reply's JsonObject and exposes its field map as S, plus a string reader that
 * tolerates nulls. stringOrNull also gives a number's text: for {"n":5}, stringOrNull("n") is "5".
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A JSON object of a script reply: kotlinx's JsonObject, read through the members the files call. */
class InitResult(@JvmField val json: JsonObject) {
    /** The fields, by name (the object's own map). */
    @JvmField
    val S: Map<String, kotlinx.serialization.json.JsonElement> = json

    /** The text of field [name]; null when it is missing, JSON null or no primitive. */
    fun stringOrNull(name: String): String? = (json[name] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

    /**
     * Delegates to the JsonObject, so the text is that object's JSON form.
     */
    override fun toString(): String = json.toString()
}
