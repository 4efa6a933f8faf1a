/*
 * Lets Java compare with Kotlin's null-aware equality: two nulls are equal, one null is not, and
 * otherwise equals decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.text's string helpers under the names the activity calls. */
public final class StringsKt {
    private StringsKt() {
    }

    /** Kotlin's == on strings: equal text, and null equals only null. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
