/*
 * Single-row content for the playlist import list. Only kind 3, the "all" row, is handled; it is
 * drawn over the whole playlists list with the shared selection.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Item contents of the playlist import screen's list (called with the LazyItemScope, this app's
 * Composer and the changed flags), by kind: 3 is the "all" row, which chooses every playlist of the
 * backup or none (PlaylistImportRows.importAllRow).
 */
public final class ListItemsBuilder implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final List playlists;
    public final LookupResult selection;
    public final boolean enabled;

    public ListItemsBuilder(int kind, List playlists, LookupResult selection, boolean enabled) {
        this.kind = kind;
        this.playlists = playlists;
        this.selection = selection;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any other kind fails at once with IllegalStateException naming it; for example, kind 2
        // throws "ListItemsBuilder kind 2".
        if (kind != 3) {
            throw new IllegalStateException("ListItemsBuilder kind " + kind);
        }
        Composer wrapper = (Composer) composer;
        // The composable runs between flush and sync on the wrapper's real composer, with 0 for
        // its changed flags.
        wrapper.flush();
        PlaylistImportRows.importAllRow(playlists, selection, enabled, wrapper.real, 0);
        wrapper.sync();
        return Unit.INSTANCE;
    }
}
