/*
 * Builds a Compose resources ResourceItem from a set of qualifiers, a path and a byte range, and
 * keeps the path so it can test whether the file ships. items filters a set of entries down to
 * those whose file the class loader finds, caching each path's answer in a map shared by all
 * entries. Equality, hashing and text all follow the wrapped item, so entries with the same
 * qualifiers, path and range count as one entry in a set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * One locale's entry of a resource: the qualifiers of its folder, the file under
 * composeResources/ and the byte range of the entry in that file (-1, -1 for a whole file).
 * Stands for the library's ResourceItem, which the resource reader resolves.
 */
public final class LocaleFileEntry {
    public final ResourceItem item;
    private final String path;

    public LocaleFileEntry(Set qualifiers, String path, long offset, long size) {
        Set<Qualifier> converted = new LinkedHashSet<>();
        // A LocaleQualifier is converted to the library's Qualifier; anything else must already be
        // a Qualifier, or the cast throws.
        for (Object qualifier : qualifiers) {
            converted.add(qualifier instanceof LocaleQualifier ? ((LocaleQualifier) qualifier).toQualifier() : (Qualifier) qualifier);
        }
        this.item = new ResourceItem(converted, path, offset, size);
        this.path = path;
    }

    /** Whether each file is on the class path, looked up once per path. */
    private static final Map<String, Boolean> SHIPPED = new ConcurrentHashMap<>();

    /**
     * The library items of a set of entries, as a resource is built from them. Only the
     * default-locale files ship, so an entry whose file is not on the class path is left out: its
     * locale then has no entry and falls back to the default one, as the library does for a
     * locale without an entry (the reader would otherwise fail on the missing file).
     */
    static Set<ResourceItem> items(Set entries) {
        // A linked set, so the items keep the order the entries came in.
        Set<ResourceItem> items = new LinkedHashSet<>();
        for (Object entry : entries) {
            LocaleFileEntry localeEntry = (LocaleFileEntry) entry;
            // computeIfAbsent looks each path up only once; later entries with the same path reuse
            // the cached answer.
            if (SHIPPED.computeIfAbsent(localeEntry.path, LocaleFileEntry::isShipped)) {
                items.add(localeEntry.item);
            }
        }
        return items;
    }

    private static boolean isShipped(String path) {
        // getResource gives null for a path that is not on the class path.
        return LocaleFileEntry.class.getClassLoader().getResource(path) != null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleFileEntry && item.equals(((LocaleFileEntry) other).item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return item.toString();
    }
}
