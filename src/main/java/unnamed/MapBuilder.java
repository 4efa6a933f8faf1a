/*
 * Converts each Dimensions entry to a Kotlin Pair, in array order, and passes the array to
 * Kotlin's mapOf; if a key repeats, the later pair wins, and an empty array gives an empty map.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf as the Java code calls it, over its pairs (Dimensions). */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map mapOf(Dimensions[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return MapsKt.mapOf(pairs);
    }
}
