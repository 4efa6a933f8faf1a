/*
 * Throws the exceptions that Kotlin's precondition helpers and when expressions raise, so Java
 * callers fail with the same types. Every method always throws and never returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failures Kotlin's require/check helpers and `when` raise, as the Java code calls them. */
public final class Errors {
    private Errors() {
    }

    /** requireNotNull(value) { message } on a value not set yet. */
    public static void failUninitialized(String message) {
        // Throws IllegalArgumentException, as requireNotNull does, rather than the
        // IllegalStateException that failNull throws.
        throw new IllegalArgumentException(message);
    }

    /** checkNotNull(value) on a null value. */
    public static void failNull(String message) {
        // Throws IllegalStateException, as checkNotNull does.
        throw new IllegalStateException(message);
    }

    /** require(condition) { message } on a condition that does not hold. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's TODO(): a branch that was never written. */
    public static void notImplemented() {
        // NotImplementedError is an Error rather than an Exception, so catch (Exception) blocks do
        // not stop it.
        throw new kotlin.NotImplementedError();
    }

    /** A `when` over an enum met a value it has no branch for. */
    public static void noWhenBranch() {
        // NoWhenBranchMatchedException is a RuntimeException, so callers need not declare it.
        throw new NoWhenBranchMatchedException();
    }

    /** A `when` over a sealed type that met none of its cases (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        // Throws the same exception as noWhenBranch.
        noWhenBranch();
    }

    /** Fails with message (Kotlin's error()). */
    public static void raise(String message) {
        // Throws the same type as ErrorLog.fail.
        throw new IllegalStateException(message);
    }
}
