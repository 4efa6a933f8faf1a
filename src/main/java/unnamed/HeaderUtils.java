/*
 * Passes a header name to okhttp's internal isSensitiveHeader, so code outside okhttp can tell
 * which header values to hide.
 */
package unnamed;

/** okhttp's header helpers. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    /** Whether a header's value is a secret (Authorization, Cookie, Proxy-Authorization, Set-Cookie). */
    public static boolean isSensitive(String name) {
        return okhttp3.internal.Util.isSensitiveHeader(name);
    }
}
