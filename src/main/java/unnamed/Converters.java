/*
 * Gives Java code Float's animation converter, and turns attribute maps into JSON text for
 * storage.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** Compose's VectorConverters under the name the Java code reads them by: FLOAT is Float.VectorConverter. */
public final class Converters {
    /**
     * Float.VectorConverter maps a float to and from a one-dimensional animation vector.
     */
    public static final TwoWayConverter FLOAT = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private Converters() {
    }

    /** Attributes as the text a column stores: a JSON object of their names and values; null stays null. */
    public static String toText(java.util.Map<String, String> attributes) {
        // An empty map gives "{}".
        return attributes == null ? null : new org.json.JSONObject(attributes).toString();
    }
}
