package unnamed;

/** The error a download ended with: [code] is the short code of ErrorCodes.of, [message] the error's own text. */
public final class ErrorHandler {
    public final String code;
    public final String message;

    public ErrorHandler(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What Kotlin's min/max of an empty collection throws. */
    public static void throwEmpty() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /**
     * Reports a failure that the caller recovers from (it goes on with a fallback or null), so it
     * is logged rather than thrown.
     */
    public static void fail(String message) {
        android.util.Log.w("eltavan", message);
    }
}
