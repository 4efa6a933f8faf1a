/*
 * Serves two separate uses. The two-argument constructor records a download error's code and
 * message with kind -1. The kind/value constructor makes an Executor. The static helpers either
 * throw Kotlin's empty-collection exception or log a recoverable failure as a warning.
 */
package unnamed;

/**
 * The error a download ended with: [code] is the short code of ErrorCodes.of, [message] the error's own text. Made
 * with a kind and a value, it is an executor: kind 3 runs a playlist's load outcome on its PlaylistContext's executor.
 */
public final class ErrorHandler implements java.util.concurrent.Executor {
    public final String code;
    public final String message;
    public final int kind;
    public final Object value;

    public ErrorHandler(String code, String message) {
        this.code = code;
        this.message = message;
        this.kind = -1;
        this.value = null;
    }

    public ErrorHandler(int kind, Object value) {
        this.code = null;
        this.message = null;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void execute(Runnable command) {
        // Only kind 3 runs commands. Every other kind, including -1 from an error record, throws
        // IllegalStateException on execute.
        if (kind != 3) {
            throw new IllegalStateException("ErrorHandler kind " + kind);
        }
        ((PlaylistContext) value).executor.execute(command);
    }

    /** What Kotlin's min/max of an empty collection throws. */
    public static void throwEmpty() {
        // Uses the same exception type and message that Kotlin's min and max throw, so callers see
        // the same behaviour.
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /**
     * Reports a failure that the caller recovers from (it goes on with a fallback or null), so it
     * is logged rather than thrown.
     */
    public static void fail(String message) {
        // Only logs. The caller carries on with its own fallback.
        android.util.Log.w("eltavan", message);
    }
}
