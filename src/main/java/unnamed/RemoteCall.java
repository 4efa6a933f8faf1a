/*
 * Builds a Compose StringResource for LocalizedString. The key starts after the first colon, so an
 * id without a colon keeps its whole text as the key.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.compose.resources.StringResource;

/** A string resource built from its id ("string:key") and its locale entries. */
public final class RemoteCall extends LocalizedString {
    public RemoteCall(String id, Set entries) {
        // The key is the id without its "string:" type prefix, as the library's accessors name it.
        super(new StringResource(id, id.substring(id.indexOf(':') + 1), LocaleFileEntry.items(entries)));
    }
}
