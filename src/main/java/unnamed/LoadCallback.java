/*
 * Receives a settled load for kind 0 and stores the result under key in source.items; any other
 * kind throws. source and key must be set before onSuccess runs, or it fails with a
 * NullPointerException.
 */
package unnamed;

/**
 * The outcome of a playlist item's load (kind 0, RefreshTrigger's refresh): what the entry key resolved to is kept in
 * its playlist source; an entry that already has items keeps them unless replace is set. A failed load leaves the
 * playlist as it was.
 */
public final class LoadCallback {
    public final int kind;
    public PlaylistContext source;
    public MediaEntry key;
    public boolean animated;
    public boolean replace;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("LoadCallback kind " + kind);
        }
        // With replace false, a key that is already present keeps its items, so a second load of
        // the same entry changes nothing.
        if (replace || !source.items.containsKey(key)) {
            source.items.put(key, result);
        }
    }

    public void onFailure(Throwable failure) {
        // Reports through ErrorHandler.fail, with the failure in the message.
        ErrorHandler.fail("refreshing a playlist item failed: " + failure);
    }
}
