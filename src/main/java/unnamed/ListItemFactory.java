/*
 * Row content for the playlist import list. Compose calls it once per index; it looks the playlist
 * up at that index and draws its row with the shared selection and enabled flag.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The playlist import screen's row for each playlist of the backup (LazyListScope.items'
 * itemContent: the LazyItemScope, the index, this app's Composer and the changed flags): its name
 * and track count, chosen or not in the selection (PlaylistImportRows.importPlaylistRow).
 */
public final class ListItemFactory implements Function4<Object, Object, Object, Object, Object> {
    public final List playlists;
    public final boolean enabled;
    public final LookupResult selection;

    public ListItemFactory(List playlists, boolean enabled, LookupResult selection) {
        this.playlists = playlists;
        this.enabled = enabled;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer wrapper = (Composer) composer;
        // flush before and sync after bracket the Kotlin composable, which gets the wrapper's real
        // composer and 0 for its changed flags.
        wrapper.flush();
        // index must be a position in playlists, so the list's item count has to match
        // playlists.size() or get throws.
        PlaylistImportRows.importPlaylistRow((PlaylistEntry) playlists.get((Integer) index), selection, enabled, wrapper.real, 0);
        wrapper.sync();
        return Unit.INSTANCE;
    }
}
