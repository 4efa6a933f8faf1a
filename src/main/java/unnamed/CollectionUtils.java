/*
 * Static wrappers over kotlin.collections for Java callers. removeAt, plus and toMutableList build
 * new lists and leave their arguments unchanged. C0 and lastOrNull give null for an empty list,
 * and getOrNull gives null for an index out of range.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections.CollectionsKt) under the name the files use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Kotlin's firstOrNull on a list. */
    public static Object C0(List list) {
        // Checks isEmpty itself rather than calling Kotlin. Element 0 can itself be null, so a
        // null result does not prove the list was empty.
        return list.isEmpty() ? null : list.get(0);
    }

    /** Kotlin's lastOrNull on a list. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** Kotlin's getOrNull(index) on a list. */
    public static Object getOrNull(int index, List list) {
        // The arguments are index then list, the reverse of the Kotlin call. For example,
        // getOrNull(5, a list of 3) is null, and so is any negative index.
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list without the element at index (the list itself is not changed); the index must be valid. */
    public static List removeAt(List list, int index) {
        List copy = CollectionsKt.toMutableList((java.util.Collection) list);
        // remove(int) removes by position, not by value. An index out of range throws
        // IndexOutOfBoundsException from the copy, and the caller's list stays untouched.
        copy.remove(index);
        return copy;
    }

    /** listOf(first) + rest: a new list with first in front of the rest. */
    public static List plus(Object first, List rest) {
        // first goes to index 0, followed by rest in order; for example, plus(a, [b, c]) gives [a,
        // b, c].
        return CollectionsKt.plus((java.util.Collection) java.util.Collections.singletonList(first), (Iterable) rest);
    }

    /** list.toMutableList(): a new list of the same elements that can be changed. */
    public static List toMutableList(List list) {
        return CollectionsKt.toMutableList((java.util.Collection) list);
    }

    /** first + second: a new list of first's elements, then second's. */
    public static List plus(List first, List second) {
        return CollectionsKt.plus((java.util.Collection) first, (Iterable) second);
    }

    /** The first n items. */
    public static List take(int n, Iterable items) {
        // n comes before items here, and a negative n makes Kotlin throw IllegalArgumentException.
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        // Kotlin's sortedWith is stable, so elements the comparator ties keep their original
        // order.
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
