/*
 * Builds qualifier sets for resource folders.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class QualifierSets {
    private QualifierSets() {
    }

    /** The qualifiers of a language-only folder (values-xx): a set holding that one language. */
    public static Set language(String language) {
        // An immutable singleton set, so callers cannot add another qualifier to it.
        return Collections.singleton(new LanguageQualifier(language));
    }
}
