/*
 * Wraps a persistent map from the Compose runtime's immutable collections so that Java code can
 * hold and print it.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

/** A snapshot map's contents: the runtime's persistent (immutable, shared) map, held as the Java side names it. */
public final class PersistentData {
    public final PersistentMap<Object, Object> map;

    public PersistentData(PersistentMap<Object, Object> map) {
        this.map = map;
    }

    @Override
    public String toString() {
        // Delegates to the map, so logs show its entries.
        return map.toString();
    }
}
