/*
 * Returns Kotlin's single-element read-only list holding element, which may be null.
 */
package unnamed;

import java.util.List;

/** listOf: Kotlin's listOf of one element. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
