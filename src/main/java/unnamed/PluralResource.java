/*
 * Wraps a Compose resources PluralStringResource built from an id, a key and the locale file
 * entries, and gives the wrapper value equality through it.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.compose.resources.PluralStringResource;

/**
 * A plurals resource of the app's tables. The library's PluralStringResource is final, so it is
 * carried in {@link #resource}, which pluralStringResource/getPluralString resolve.
 */
public final class PluralResource {
    public final PluralStringResource resource;

    public PluralResource(String id, String key, Set entries) {
        this.resource = new PluralStringResource(id, key, LocaleFileEntry.items(entries));
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal exactly when their resources are, and hashCode follows the same
        // resource so the two agree.
        return other instanceof PluralResource && resource.equals(((PluralResource) other).resource);
    }

    @Override
    public int hashCode() {
        return resource.hashCode();
    }

    @Override
    public String toString() {
        return "PluralResource(" + resource.getKey() + ")";
    }
}
