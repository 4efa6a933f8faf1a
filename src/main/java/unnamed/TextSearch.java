/*
 * Static forwards to Kotlin's CharSequence search functions for Java callers. Every search is
 * case-sensitive.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence search helpers as the Java code calls them; mask is Kotlin's bit set of
 * the optional arguments left at their defaults (start index 0 or the end, case-sensitive).
 */
public final class TextSearch {
    private TextSearch() {
    }

    /** lastIndexOf(needle) from the end, case-sensitive (the mask leaves both at their defaults). */
    public static int lastIndexOf(CharSequence text, int mask, String needle) {
        // Starts at the last index, so the whole text is searched backwards.
        return StringsKt.lastIndexOf(text, needle, StringsKt.getLastIndex(text), false);
    }

    /** indexOf(needle, startIndex), case-sensitive; bit 1 of the mask means startIndex is the default 0. */
    public static int indexOf(CharSequence text, char needle, int startIndex, int mask) {
        // The value 2 in the mask overrides the argument: indexOf(text, c, 5, 2) searches from 0,
        // while mask 0 searches from 5.
        return StringsKt.indexOf(text, needle, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** The characters of the range: start included, end excluded. */
    public static CharSequence slice(CharSequence text, TextRange range) {
        // A range outside the text makes subSequence throw IndexOutOfBoundsException.
        return text.subSequence(range.start, range.end);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
