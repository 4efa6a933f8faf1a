package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Text helpers the bodies call. */
object StringExtensions {
    /** The JSON in [text]. */
    @JvmStatic
    fun parse(text: String): JsonElement = Json.parseToJsonElement(text)

    /** The part of [text] before [separator]; null when it has none. */
    @JvmStatic
    fun beforeSeparator(text: String, separator: String): String? =
        text.indexOf(separator).takeIf { it >= 0 }?.let { text.substring(0, it) }
}
