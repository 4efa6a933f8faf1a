package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * A string resource of the app's tables. The library's StringResource is final, so the tables'
 * values carry it in {@link #resource}, which the library's stringResource/getString resolve.
 */
public abstract class LocalizedString {
    public final StringResource resource;

    LocalizedString(StringResource resource) {
        this.resource = resource;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalizedString && resource.equals(((LocalizedString) other).resource);
    }

    @Override
    public int hashCode() {
        return resource.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizedString(" + resource.getKey() + ")";
    }
}
