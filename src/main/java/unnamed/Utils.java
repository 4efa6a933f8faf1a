/*
 * Static helpers that the Java files reach by this name: one keeps a cleanup failure on the
 * failure being thrown, the other installs a back handler.
 */
package unnamed;

/** Small helpers the files call by this name. */
public final class Utils {
    private Utils() {
    }

    /** Keeps a failure met while cleaning up on the failure that is being thrown (Kotlin's addSuppressed). */
    public static void addSuppressed(Throwable failure, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(failure, suppressed);
    }

    /** Compose's BackHandler(enabled, onBack): while enabled, a back press runs onBack instead of leaving. */
    public static void conditionalContent(boolean enabled, ResourceProvider onBack, Composer composer, int changed) {
        // Flush before handing composer.real to Compose and sync after. Keep this order around the
        // call, because the call goes to the real composer, not the wrapper.
        composer.flush();
        LambdaHandOn.backHandler(enabled, () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0);
        composer.sync();
    }
}
