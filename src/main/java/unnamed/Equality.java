/*
 * Null-safe equality for the Java code: two nulls are equal, null and a value are not, and
 * otherwise first.equals(second) decides.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's `==` on objects (Intrinsics.areEqual): null-safe equals. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** areEqual under the name the player's message handling calls it. */
    public static boolean same(Object first, Object second) {
        // Gives the same result as areEqual.
        return areEqual(first, second);
    }
}
