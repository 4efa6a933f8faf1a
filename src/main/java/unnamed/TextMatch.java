package unnamed;

/** Z: whether two strings are equal ignoring case (Kotlin's String.equals(other, ignoreCase = true)). */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean Z(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
