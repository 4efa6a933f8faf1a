/*
 * Exposes Kotlin's Result helpers as static methods that take the boxed resume value.
 */
package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers that compiled coroutine bodies call. */
public final class Results {
    private Results() {
    }

    /** Throws the failure a coroutine was resumed with; a success passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure a result holds (Kotlin's Result.exceptionOrNull on the boxed result); null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        // The boxed form is checked directly: a Result.Failure yields its exception, and any other
        // object, null included, counts as success and yields null.
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
