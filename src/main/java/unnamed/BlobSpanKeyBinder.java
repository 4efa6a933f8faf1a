/*
 * Binds the three key columns into slots 0, 1 and 2 of the row writer in that order; last_used is
 * not part of the match, so it is not bound.
 */
package unnamed;

/** Binds the key of a blob span's row (key, start, len), as its delete matches it. */
public final class BlobSpanKeyBinder implements Callback {
    private final String key;
    private final long start;
    private final long len;

    /** The last argument only tells this constructor's form apart. */
    public BlobSpanKeyBinder(String key, long start, long len, int unused) {
        this.key = key;
        this.start = start;
        this.len = len;
    }

    @Override
    public Object invoke(Object argument) {
        RowWriter writer = (RowWriter) argument;
        writer.bindString(0, key);
        writer.bindLong(1, start);
        writer.bindLong(2, len);
        return kotlin.Unit.INSTANCE;
    }
}
