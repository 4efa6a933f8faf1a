/*
 * Static forwards that let Java call Kotlin's case-aware string checks. Z returns true when both
 * arguments are null, and startsWith folds case only when ignoreCase is true.
 */
package unnamed;

/** Z: whether two strings are equal ignoring case (Kotlin's String.equals(other, ignoreCase = true)). */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean Z(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
