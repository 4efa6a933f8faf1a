package unnamed;

/** Small helpers the files call by this name. */
public final class Utils {
    private Utils() {
    }

    /** Keeps a failure met while cleaning up on the failure that is being thrown (Kotlin's addSuppressed). */
    public static void addSuppressed(Throwable failure, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(failure, suppressed);
    }
}
