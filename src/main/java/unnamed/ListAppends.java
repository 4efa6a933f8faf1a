/*
 * n0 takes elements first and target second, the reverse of CollectionsKt.addAll, and returns
 * whether target changed.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll(Iterable): n0(elements, target). */
public final class ListAppends {
    private ListAppends() {
    }

    public static boolean n0(Iterable elements, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
