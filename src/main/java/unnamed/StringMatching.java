/*
 * Delegates to Strings.startsWith, which calls kotlin.text's, so both names behave alike.
 */
package unnamed;

/** Kotlin's String.startsWith(prefix, ignoreCase) under the name the navigation host calls it. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return Strings.startsWith(text, prefix, ignoreCase);
    }
}
