/*
 * Maps text to its NFC form, so a letter plus a combining accent becomes one composed character.
 */
package unnamed;

/** Brings typed text to one form (Unicode NFC), so text that looks the same is stored the same. */
public final class Normalizer {
    private Normalizer() {
    }

    public static String normalize(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC);
    }
}
