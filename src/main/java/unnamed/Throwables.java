/*
 * Static forwards to Kotlin's Throwable helpers. stackTraceOf renders the whole trace, causes
 * included, as one string.
 */
package unnamed;

import kotlin.ExceptionsKt;

public final class Throwables {
    private Throwables() {
    }

    public static String stackTraceOf(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /** Keeps [suppressed] on [throwable], as a close error after a write error is kept. */
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        ExceptionsKt.addSuppressed(throwable, suppressed);
    }
}
