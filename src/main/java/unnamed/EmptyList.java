/*
 * Exposes Kotlin's shared empty list twice, as S and as INSTANCE, and both refer to the same
 * object.
 */
package unnamed;

import java.util.List;

/** Kotlin's shared empty list (emptyList()). */
public final class EmptyList {
    public static final List S = kotlin.collections.CollectionsKt.emptyList();
    public static final List INSTANCE = S;

    private EmptyList() {
    }
}
