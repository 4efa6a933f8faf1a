/*
 * Thin entry points to Kotlin's firstOrNull, which gives null for an empty list, and joinToString.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's firstOrNull and joinToString on lists, as the media screens call them. */
public final class ListOps {
    private ListOps() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinToString(separator, prefix, postfix, limit, truncated, transform) with Kotlin's default
     * mask: bit 1 prefix (""), 2 postfix (""), 3 limit (none), 4 truncated ("..."), 5 transform (none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object limit, int mask) {
        // Bit 0 (mask 1) picks the ", " separator; truncated is always "..." and there is never a
        // transform. For example, mask 14 with separator " / " joins [a, b] as "a / b" with no
        // limit.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : (Integer) limit, "...", null);
    }
}
