/*
 * Exposes Kotlin's setOf to Java. of delegates to setOf, so both drop duplicate elements.
 */
package unnamed;

import java.util.Set;

/** Kotlin's setOf(vararg): an insertion-ordered read-only set of the elements. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set of(Object[] elements) {
        return setOf(elements);
    }
}
