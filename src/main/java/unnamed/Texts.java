/*
 * Thin static forwards to Kotlin's StringsKt for Java callers. trim drops leading and trailing
 * characters that Kotlin counts as whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text functions under the name the screens call them: contains(text, other, ignoreCase), trim. */
public final class Texts {
    private Texts() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
