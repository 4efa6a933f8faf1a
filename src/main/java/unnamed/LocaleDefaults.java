/*
 * Holds Locale.ENGLISH as the fallback locale, in a class with no instances.
 */
package unnamed;

import java.util.Locale;

/** FALLBACK: the locale used when a language tag gives none (English). */
public final class LocaleDefaults {
    public static final Locale FALLBACK = Locale.ENGLISH;

    private LocaleDefaults() {
    }
}
