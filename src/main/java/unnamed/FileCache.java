/*
 * Wraps a CacheStore rooted at the given directory on the system file system, and passes removal
 * by request URL, writes, snapshot reads, flush and close through to that store.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class FileCache implements Closeable, Flushable {
    public final CacheStore store;

    public FileCache(File directory) {
        this.store = new CacheStore(okio.FileSystem.SYSTEM, PathLocators.fromFile(directory), CacheOptions.INSTANCE);
    }

    @Override
    public void close() {
        this.store.close();
    }

    public void remove(HttpRequest request) {
        CacheStore cacheStore = this.store;
        // The key comes from the request URL through Hashing.cacheKey, so only an entry stored
        // under that derived key is removed.
        String key = Hashing.cacheKey(request.url);
        // Holding the store's lock keeps lruEntries and size stable during the removal; initialize
        // and the closed check run first so the store is loaded and open.
        synchronized (cacheStore) {
            cacheStore.initialize();
            cacheStore.checkNotClosed();
            CacheStore.validateKey(key);
            CacheStore.Entry entry = (CacheStore.Entry) cacheStore.lruEntries.get(key);
            if (entry != null) {
                cacheStore.removeEntry(entry);
                // Once a removal brings size back within maxSize, an earlier failed trim no longer
                // applies, so its flag is cleared.
                if (cacheStore.size <= cacheStore.maxSize) {
                    cacheStore.mostRecentTrimFailed = false;
                }
            }
        }
    }

    /** Keeps input's bytes under its key. */
    public static void store(FileCache cache, CacheInput input) {
        cache.store.write(input.key, input.bytes);
    }

    /** The entry kept under key; null when there is none. */
    public CacheStore.Snapshot openSnapshot(String key) {
        return store.snapshot(key);
    }

    @Override
    public void flush() {
        this.store.flush();
    }
}
