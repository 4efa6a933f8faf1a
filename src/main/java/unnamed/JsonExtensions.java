/*
 * Lets Java put a string member into an object-building JsonBuilder, wrapping the text as a JSON
 * string primitive.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;

public final class JsonExtensions {
    private JsonExtensions() {
    }

    /** Puts the string value under key (kotlinx's JsonObjectBuilder.put(key, String)). */
    public static void putString(JsonBuilder builder, String key, String value) {
        builder.put(JsonElementKt.JsonPrimitive(value), key);
    }
}
