/*
 * Passes calls on to Kotlin's collection helpers as static methods of a class with no instances,
 * so Java code can reach them in one place.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers that compiled loops call. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Thrown when an index counted in an int passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Kotlin's sortedWith: a new list of iterable's items in comparator's order. */
    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        // Kotlin's sort is stable, so items the comparator calls equal keep the order iterable
        // gave them.
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
