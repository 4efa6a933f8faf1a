/*
 * Copies a map into a new LinkedHashMap that keeps its order and is unaffected by later changes to
 * the source.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's Map.toMap(): a copy to walk while the map may change. */
public final class MapCopies {
    private MapCopies() {
    }

    public static Map snapshot(Map map) {
        return new LinkedHashMap(map);
    }
}
