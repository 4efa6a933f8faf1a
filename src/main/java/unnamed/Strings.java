package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.StringsKt;

/** Kotlin's String functions as the screens call them. */
public final class Strings {
    /** "All your liked songs are on this device" (mx_liked_all_downloaded): the liked-songs switch has nothing to download. */
    public static final Lazy emptyMessage = LazyKt.lazy(() -> ScreenStrings.common("mx_liked_all_downloaded", 24371L, 83L));

    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** split(delimiters, ignoreCase, limit) with Kotlin's default mask: bit 1 ignoreCase (false), bit 2 limit (none). */
    public static List split(String text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** Kotlin's CharSequence.isBlank(). */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's String.substringBefore(delimiter): the text before the first delimiter, or all of it. */
    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** Kotlin's String.substringAfter(delimiter, missing): the text after the first delimiter, or missing. */
    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }
}
