/*
 * Static helpers that each throw one exception so Java code can raise what Kotlin code would; only
 * illegalState passes a message, and none returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The exceptions Kotlin's compiled code raises on a broken expectation, as the screens call them. */
public final class Failures {
    /**
     * Private, so no instance can be made; every member is static.
     */
    private Failures() {
    }

    /** A `when` that covers every case met a value of none of them (Kotlin's NoWhenBranchMatchedException). */
    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** An argument of a kind the code has no case for (Kotlin's `throw IllegalArgumentException()`). */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** An operation that is not supported here. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** A state the code never reaches (Kotlin's error(message)), such as a body resumed before it started. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
