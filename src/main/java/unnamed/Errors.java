package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failures Kotlin's require/check helpers and `when` raise, as the Java code calls them. */
public final class Errors {
    private Errors() {
    }

    /** requireNotNull(value) { message } on a value not set yet. */
    public static void failUninitialized(String message) {
        throw new IllegalArgumentException(message);
    }

    /** checkNotNull(value) on a null value. */
    public static void failNull(String message) {
        throw new IllegalStateException(message);
    }

    /** A `when` over an enum met a value it has no branch for. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
