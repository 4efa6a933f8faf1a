/*
 * Decodes percent escapes in one pass over the text, copying into a builder only from the first
 * character that changes. Runs of escapes are collected as bytes and turned into text together, so
 * multi-byte UTF-8 characters come out whole.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;

/** Percent-decoding of URI parts, %XX escapes read as UTF-8 bytes. */
public final class UrlDecoder {
    /** RFC 3986's reserved characters: gen-delims and sub-delims. */
    public static final LinkedHashSet<Character> RESERVED = new LinkedHashSet<>(Arrays.asList(
            ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', '+', ',', ';', '='));

    private UrlDecoder() {
    }

    /**
     * Decodes %XX escapes; with plusIsSpace a '+' becomes a space (form encoding). A '%' without
     * two hex digits after it is kept as it is.
     */
    public static CharSequence decode(CharSequence text, boolean plusIsSpace) {
        int length = text.length();
        // out stays null while nothing has changed. Text with no escapes, and no pluses when
        // plusIsSpace is set, is returned as the very same object.
        StringBuilder out = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int i = 0;
        while (i < length) {
            char c = text.charAt(i);
            // An escape needs both characters after the '%' to be hex digits inside the text. "%4"
            // at the end, or "%zz", falls through and is copied unchanged.
            if (c == '%' && i + 2 < length && hex(text.charAt(i + 1)) >= 0 && hex(text.charAt(i + 2)) >= 0) {
                if (out == null) {
                    // The untouched prefix before the first change is copied once.
                    out = new StringBuilder(text.subSequence(0, i));
                }
                bytes.reset();
                // Consecutive escapes are gathered before decoding. "%C3%A9" gives the bytes C3 A9
                // and one é, where decoding each escape alone would not form a character.
                while (i + 2 < length && text.charAt(i) == '%' && hex(text.charAt(i + 1)) >= 0 && hex(text.charAt(i + 2)) >= 0) {
                    bytes.write(hex(text.charAt(i + 1)) * 16 + hex(text.charAt(i + 2)));
                    i += 3;
                }
                // Byte sequences that are not valid UTF-8 come out as the replacement character
                // U+FFFD rather than failing.
                out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                // i already points past the escapes, so the i++ below must be skipped.
                continue;
            }
            if (c == '+' && plusIsSpace) {
                if (out == null) {
                    out = new StringBuilder(text.subSequence(0, i));
                }
                out.append(' ');
            } else if (out != null) {
                out.append(c);
            }
            i++;
        }
        return out != null ? out.toString() : text;
    }

    private static int hex(char c) {
        // Character.digit gives -1 for anything that is not a hex digit, in either letter case,
        // and the checks above test for that -1.
        return Character.digit(c, 16);
    }
}
