/*
 * Java-facing wrappers over kotlin.text; u0 and trim forward to isBlank and P0.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Splits at each of the delimiters; empty pieces stay. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        // The delimiters are copied for Kotlin's vararg. ignoreCase false and limit 0 split at
        // every match, so "a,,b" on ',' gives a, an empty piece, and b.
        return StringsKt.split(text, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    /** Kotlin's CharSequence.isBlank under its short name. */
    public static boolean u0(CharSequence text) {
        return isBlank(text);
    }

    /** Kotlin's CharSequence.trim(): without leading and trailing whitespace. */
    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's CharSequence.trim() under the name the setters call it. */
    public static CharSequence trim(CharSequence text) {
        return P0(text);
    }

    /** Kotlin's String.take(n): at most the first n characters. */
    public static String take(int n, String text) {
        // A negative n throws IllegalArgumentException; an n past the length returns the whole
        // text.
        return StringsKt.take(text, n);
    }
}
