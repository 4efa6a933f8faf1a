/*
 * Converts the app's language qualifier into the Compose resources library's language qualifier,
 * passing on the value held by the LocaleQualifier base.
 */
package unnamed;

import org.jetbrains.compose.resources.Qualifier;

/** The language of a values-xx folder; hands on to the library's LanguageQualifier. */
public final class LanguageQualifier extends LocaleQualifier {
    public LanguageQualifier(String value) {
        super(value);
    }

    @Override
    public Qualifier toQualifier() {
        return new org.jetbrains.compose.resources.LanguageQualifier(value);
    }
}
