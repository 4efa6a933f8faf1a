/*
 * Gives Java code Kotlin's list operators as static methods. plus and listOfNotNull return new
 * lists, and addAll only adds to the target it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's list operators as the Java code calls them. */
public final class Lists {
    private Lists() {
    }

    /** A new list of the first list's elements followed by the second's. */
    public static List plus(List first, List second) {
        // The capacity covers both lists up front, so the two addAll calls never have to grow the
        // array.
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** Adds every element of source to target. */
    public static void addAll(Iterable source, java.util.Collection target) {
        // Takes any Iterable, not only a Collection; an empty source adds nothing.
        for (Object element : source) {
            target.add(element);
        }
    }

    /** Kotlin's listOfNotNull: the elements that are not null, in order. */
    public static List listOfNotNull(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
