/*
 * Appends to the caller's builder, so the builder is changed, and returns everything it now holds.
 */
package unnamed;

/** String templates as Kotlin compiles them: the builder with a text and a closing character appended. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String build(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
