/*
 * Wraps a Compose Multiplatform DrawableResource, built once in the constructor from the id and
 * the entries that LocaleFileEntry.items converts.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.compose.resources.DrawableResource;

/** A drawable resource built from its id ("drawable:name") and its file entries (the library's DrawableResource). */
public final class DrawableRes {
    public final DrawableResource resource;

    public DrawableRes(String id, Set entries) {
        this.resource = new DrawableResource(id, LocaleFileEntry.items(entries));
    }
}
