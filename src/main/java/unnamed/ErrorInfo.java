/*
 * Holds a player failure in five final fields set in the constructor. details may be null, and
 * canRetry and needReset are independent flags.
 */
package unnamed;

/**
 * What failed in a player: the app's code, the message, whether a retry may help and whether the
 * player must be reset first, and details (null where none; defaults is Kotlin's mask of the ones left out).
 */
public final class ErrorInfo {
    public final String code;
    public final String message;
    public final boolean canRetry;
    public final boolean needReset;
    public final Object details;

    public ErrorInfo(String code, String message, boolean canRetry, boolean needReset, Object details, int defaults) {
        this.code = code;
        this.message = message;
        this.canRetry = canRetry;
        this.needReset = needReset;
        this.details = details;
    }
}
