package unnamed;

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
}
