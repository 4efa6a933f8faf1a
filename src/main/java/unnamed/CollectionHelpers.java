/*
 * Both methods return the same value: the collection's size when iterable is a Collection, and
 * defaultSize otherwise. For example, a list of 3 gives 3, while a plain Iterable with a default
 * of 10 gives 10.
 */
package unnamed;

/** defaultCapacity: Kotlin's collectionSizeOrDefault, the size of a collection or the default for another Iterable. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int defaultCapacity(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The size of iterable when it is a collection, else defaultSize: the capacity a list mapped from it starts with. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return defaultCapacity(iterable, defaultSize);
    }
}
