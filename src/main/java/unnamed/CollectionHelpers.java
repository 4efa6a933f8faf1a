package unnamed;

/** defaultCapacity: Kotlin's collectionSizeOrDefault, the size of a collection or the default for another Iterable. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int defaultCapacity(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
