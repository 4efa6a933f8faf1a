/*
 * Runs a one-argument function picked by kind. The only handled kind, 4, turns stored text into a
 * JSON object and gives null for anything absent or unreadable.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** One-argument functions of the components, told apart by kind; captured is what the function was made with. */
public class IndexedLambda implements Callback {
    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                // AppComponents.isLoading: the format options kept at the endpoint, read back.
                return storedOptions((String) value);
            default:
                throw new IllegalStateException("IndexedLambda has no case " + kind);
        }
    }

    /** The JSON object kept as text; null when nothing (or no readable object) is kept. */
    private static JsonObject storedOptions(String text) {
        // Null and empty text return null at once, so parseToJsonElement is never called on blank
        // input.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JsonElement element = Json.Default.parseToJsonElement(text);
            // Valid JSON that is not an object, for example "[1]" or "42", also yields null, since
            // only an object is accepted.
            return element instanceof JsonObject ? (JsonObject) element : null;
        } catch (SerializationException e) {
            return null;
        }
    }
}
