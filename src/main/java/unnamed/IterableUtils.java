/*
 * Gives a collection's size, or a fallback for any other Iterable. A plain Iterable of 3 items
 * with fallback 10 gives 10.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: a collection's size, or the default for another iterable. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
