package unnamed;

import kotlin.ResultKt;

/** Checks the coroutine bodies make on the value they are resumed with. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure a resume value carries (Kotlin's Result.Failure); any other value passes. */
    public static void checkNotNull(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
