/*
 * Runs one of several cache jobs for a single entry's key, chosen by the mode fixed at
 * construction. Modes 0 to 3 start a job under that key: a cancel job with flag 1 for mode 0, with
 * flag 0 for modes 1 and 3, or a refresh job for mode 2. Every other mode stops the key's job, and
 * every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RetryActionRunnable implements Action {
    public final int mode;
    public final CacheManager store;
    public final CacheEntry request;

    public RetryActionRunnable(CacheManager store, CacheEntry request, int mode) {
        this.mode = mode;
        this.store = store;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CacheEntry entry = this.request;
        CacheManager manager = this.store;
        switch (i) {
            case 0:
                String str = entry.key;
                // getClass forces a NullPointerException on a null manager before the new job
                // captures it.
                manager.getClass();
                manager.startJob(str, new CancelKeyedJob(manager, str, null, 1));
                return unit;
            case 1:
                String str2 = entry.key;
                manager.getClass();
                manager.startJob(str2, new CancelKeyedJob(manager, str2, null, 0));
                return unit;
            case 2:
                String str3 = entry.key;
                manager.getClass();
                manager.startJob(str3, new RefreshKeyedJob(manager, str3, null));
                return unit;
            case 3:
                String str4 = entry.key;
                manager.getClass();
                manager.startJob(str4, new CancelKeyedJob(manager, str4, null, 0));
                return unit;
            case 4:
                // Modes 4, 5 and any other value all stop the job keyed by the entry.
                manager.stopJob(entry.key);
                return unit;
            case 5:
                manager.stopJob(entry.key);
                return unit;
            default:
                manager.stopJob(entry.key);
                return unit;
        }
    }
}
