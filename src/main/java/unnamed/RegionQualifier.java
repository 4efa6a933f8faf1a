/*
 * Carries the region text in LocaleQualifier's value and builds a new library RegionQualifier from
 * it on each toQualifier call.
 */
package unnamed;

import org.jetbrains.compose.resources.Qualifier;

/** The region of a values-xx-rYY folder; hands on to the library's RegionQualifier. */
public final class RegionQualifier extends LocaleQualifier {
    public RegionQualifier(String value) {
        super(value);
    }

    @Override
    public Qualifier toQualifier() {
        return new org.jetbrains.compose.resources.RegionQualifier(value);
    }
}
