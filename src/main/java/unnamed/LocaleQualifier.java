/*
 * Wraps the folder-name text of one locale qualifier so that each concrete kind can give the
 * resource library its own Qualifier through toQualifier. Equality and hashing combine the runtime
 * class with the text, so a language "zh" and a region "zh" never count as the same qualifier.
 */
package unnamed;

import org.jetbrains.compose.resources.Qualifier;

/** A locale part of a resource entry's qualifiers; stands for the library's Qualifier of that kind. */
public abstract class LocaleQualifier {
    /** The value as written in the resource folder name ("zh", "CN"). */
    public final String value;

    LocaleQualifier(String value) {
        this.value = value;
    }

    /** The library's qualifier that the resource reader matches against the environment. */
    public abstract Qualifier toQualifier();

    @Override
    public boolean equals(Object other) {
        // The classes must match exactly rather than by instanceof, so a subclass instance never
        // equals an instance of another kind with the same text.
        return other != null && other.getClass() == getClass() && value.equals(((LocaleQualifier) other).value);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
