/*
 * Exposes Kotlin's shared empty map as S and as INSTANCE, which are the same object.
 */
package unnamed;

import java.util.Map;

/** Kotlin's shared empty map (emptyMap()). */
public final class EmptyMap {
    public static final Map S = kotlin.collections.MapsKt.emptyMap();
    public static final Map INSTANCE = S;

    private EmptyMap() {
    }
}
