/*
 * Normalizes MIME type strings so that equal types compare equal.
 */
package unnamed;

import java.util.Locale;

/** MIME type helpers. */
public final class MimeUtils {
    private MimeUtils() {
    }

    /** Lower-cases a MIME type and replaces the old names of some audio types with the standard ones. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Locale.ROOT keeps the lower-casing independent of the device language.
        String lower = mimeType.toLowerCase(Locale.ROOT);
        // The whole string is matched, so "Audio/MP3" becomes "audio/mpeg", but a type with
        // parameters, such as "audio/mp3;rate=1", is only lower-cased.
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
