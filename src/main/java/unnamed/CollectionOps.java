/*
 * Thin static wrappers over kotlin.collections. take copies its result into a fresh ArrayList,
 * while sliceFrom returns drop's list as it is. Both throw IllegalArgumentException for a negative
 * count or index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions as some screens call them. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The last element, or null for an empty list (a back stack's top destination). */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The first count elements (all when fewer), as a new list. */
    public static ArrayList take(List list, int count) {
        // Example: take on a list of 5 with count 3 gives the first 3, and on a list of 2 it gives
        // both.
        return new ArrayList(CollectionsKt.take(list, count));
    }

    /** The elements from index on, as a new list (Kotlin's drop). */
    public static List sliceFrom(List list, int index) {
        return CollectionsKt.drop(list, index);
    }
}
