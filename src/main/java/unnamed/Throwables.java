package unnamed;

import kotlin.ExceptionsKt;

public final class Throwables {
    private Throwables() {
    }

    public static String stackTraceOf(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
