/*
 * Bridges Kotlin's getOrNull to Java with the index first; a negative index also gives null rather
 * than an exception.
 */
package unnamed;

/** Kotlin's Array.getOrNull. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when index is outside the array. */
    public static Object getOrNull(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
