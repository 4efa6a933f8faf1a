/*
 * Gives Java loops a static entry point to Kotlin's index-overflow throw, for when a counted index
 * would pass Integer.MAX_VALUE.
 */
package unnamed;

/** Kotlin's index checks (kotlin.collections) under the name the loops call. */
public final class Indices {
    private Indices() {
    }

    /** An index that went past Integer.MAX_VALUE: Kotlin's ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
