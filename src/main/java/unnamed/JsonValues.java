/*
 * Lets Java build a JSON number primitive from an int by calling kotlinx's Kotlin-only factory
 * function.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValues {
    private JsonValues() {
    }

    /** The JSON number of value (kotlinx's JsonPrimitive(Number)). */
    public static JsonPrimitive number(int value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
