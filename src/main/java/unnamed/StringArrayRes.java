/*
 * The key is what follows the first colon: "string-array:names" gives "names", and an id without a
 * colon is its own key.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.compose.resources.StringArrayResource;

/** A string array resource built from its id ("string-array:key") and its locale entries (the library's StringArrayResource). */
public final class StringArrayRes {
    public final StringArrayResource resource;

    public StringArrayRes(String id, Set entries) {
        this.resource = new StringArrayResource(id, id.substring(id.indexOf(':') + 1), LocaleFileEntry.items(entries));
    }
}
