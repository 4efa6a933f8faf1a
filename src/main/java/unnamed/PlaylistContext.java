/*
 * Bundles a loader and an executor with a concurrent map from each refreshed entry to what it
 * resolved to. Executor threads can write to the map while others read it, but it takes no null
 * keys or values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * A playlist whose items are loaded again on request (RefreshTrigger): the loader that resolves an item, where the
 * outcome of a load is handled (ErrorHandler kind 3 runs it on the executor), and what each refreshed entry resolved to.
 */
public final class PlaylistContext {
    public final ItemLoader loader;
    public final Executor executor;
    public final Map<MediaEntry, Object> items = new ConcurrentHashMap<>();

    public PlaylistContext(ItemLoader loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
    }
}
