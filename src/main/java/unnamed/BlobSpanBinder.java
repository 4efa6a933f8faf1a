/*
 * Writes a blob span's four values into a row writer's zero-based parameter slots. Both public
 * constructors lead into the private one, and timeFirst picks which statement's layout is used.
 */
package unnamed;

/**
 * Binds a blob span's row: made with the key first, the insert's parameters (key, start, len,
 * last_used); made with the time first, the touch's (last_used, key, start, len).
 */
public final class BlobSpanBinder implements Callback {
    private final boolean timeFirst;
    private final String key;
    private final long start;
    private final long len;
    private final long lastUsed;

    public BlobSpanBinder(String key, long start, long len, long lastUsed) {
        this(false, key, start, len, lastUsed);
    }

    /** The last argument only tells this form apart. */
    public BlobSpanBinder(long lastUsed, String key, long start, long len, int unused) {
        this(true, key, start, len, lastUsed);
    }

    private BlobSpanBinder(boolean timeFirst, String key, long start, long len, long lastUsed) {
        this.timeFirst = timeFirst;
        this.key = key;
        this.start = start;
        this.len = len;
        this.lastUsed = lastUsed;
    }

    @Override
    public Object invoke(Object argument) {
        RowWriter writer = (RowWriter) argument;
        // first moves key, start and len along by one when the time comes first: the insert binds
        // key 0, start 1, len 2 and last_used 3, while the touch binds last_used 0, key 1, start 2
        // and len 3.
        int first = timeFirst ? 1 : 0;
        writer.bindString(first, key);
        writer.bindLong(first + 1, start);
        writer.bindLong(first + 2, len);
        writer.bindLong(timeFirst ? 0 : 3, lastUsed);
        return kotlin.Unit.INSTANCE;
    }
}
