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
}
