/*
 * Collects Kotlin-style failure helpers for Java callers. Some throw IllegalStateException or
 * IllegalArgumentException, and others log through android.util.Log. The class also works as a
 * two-argument function whose kind selects its behaviour, and only kind 1 works: it places a group
 * at the start of the leftover space.
 */
package unnamed;

/** Failures raised on a broken expectation; an instance stands for one kind of them. */
public final class ErrorLog implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public ErrorLog(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        // Always throws, so a call to it never returns.
        throw new IllegalStateException(message);
    }

    /** A broken expectation the caller carries on past: logged as a warning. */
    public static void report(String message) {
        // The log level is the only difference between report and error, and neither throws.
        android.util.Log.w("ErrorLog", message);
    }

    /** A failure the caller carries on past (it returns no result): logged as an error. */
    public static void error(String message) {
        android.util.Log.e("ErrorLog", message);
    }

    /** Kotlin's error(message): an IllegalStateException, as fail. */
    public static void l(String message) {
        // l is another name for fail.
        fail(message);
    }

    /**
     * Kind 1 is the alignment function of Arrangement.spacedBy(space, Alignment.Start): given the
     * space left over and the layout direction, the offset of the group.
     */
    @Override
    public Object invoke(Object remaining, Object layoutDirection) {
        if (kind == 1) {
            // Aligns a zero-size item at the start of the remaining space. For example, remaining
            // 40 gives 0 in left-to-right layouts and 40 in right-to-left ones.
            return androidx.compose.ui.Alignment.Companion.getStart().align(0, (Integer) remaining,
                    (androidx.compose.ui.unit.LayoutDirection) layoutDirection);
        }
        // Any other kind throws when invoked, so only kind 1 can be passed where a function is
        // expected.
        throw new UnsupportedOperationException("ErrorLog kind " + kind + " is not a function");
    }

    /** Kotlin's require(false) { message }: an IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's check(false) { message }: an IllegalStateException, as fail. */
    public static void illegalState(String message) {
        fail(message);
    }
}
