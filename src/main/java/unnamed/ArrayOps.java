/*
 * A one-method bridge from Java to Kotlin's array helpers; the array passed in is left unchanged.
 */
package unnamed;

import java.util.List;

/** filterNotNull: Kotlin's Array.filterNotNull, the non-null elements in order. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static List filterNotNull(Object[] values) {
        return kotlin.collections.ArraysKt.filterNotNull(values);
    }
}
