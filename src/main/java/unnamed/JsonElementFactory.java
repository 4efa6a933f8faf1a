/*
 * Static bridges that give Java kotlinx.serialization's Kotlin-only JSON helpers. They wrap an
 * element as a primitive whose content text can be read, build a number primitive, and decode an
 * element to a long with the default Json instance.
 */
package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization's JSON element helpers: h is JsonElement.jsonPrimitive (a primitive or an error). */
public final class JsonElementFactory {
    private JsonElementFactory() {
    }

    public static Primitive h(JsonElement element) {
        return new Primitive(JsonElementKt.getJsonPrimitive(element));
    }

    /** A JSON number. */
    public static JsonPrimitive of(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** The element read as a Long by the JSON decoder: a value that is not a number throws SerializationException. */
    public static long parseLong(JsonElement element) {
        return Json.Default.decodeFromJsonElement(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE), element);
    }

    /** A JSON primitive; a() is its content, the text of a string or the literal of a number. */
    public static final class Primitive {
        /**
         * Public, so Java callers can reach the library's own primitive as well as its content.
         */
        public final JsonPrimitive real;

        Primitive(JsonPrimitive real) {
            this.real = real;
        }

        public String a() {
            return real.getContent();
        }
    }
}
