/*
 * Forwards to Strings.startsWith unchanged, so matching, including ignoreCase, is exactly that
 * function's.
 */
package unnamed;

/** Kotlin's String.startsWith(prefix, ignoreCase) under the name some screens call it. */
public final class Prefixes {
    private Prefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return Strings.startsWith(text, prefix, ignoreCase);
    }
}
