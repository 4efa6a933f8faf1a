/*
 * Lets Java add an array's elements to any collection; it returns true only if the collection
 * changed.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll(Array). */
public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
