/*
 * Binds one bucket row's six values into an insert statement, at zero-based positions 0 to 5, in
 * the statement's column order.
 */
package unnamed;

/** Binds the bucket insert: the parent, the uri, the title as name and alias, and the two times. */
public final class InsertArgs implements Callback {
    public final Long parentId;
    public final String uri;
    public final String title;
    public final long createdAt;
    public final long updatedAt;

    public InsertArgs(Long parentId, String uri, String title, long createdAt, long updatedAt) {
        this.parentId = parentId;
        this.uri = uri;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public Object invoke(Object statement) {
        RowWriter writer = (RowWriter) statement;
        writer.bindLong(0, parentId);
        writer.bindString(1, uri);
        writer.bindString(2, title);
        // title is bound a second time, at position 3, so the row's name and alias start out
        // equal.
        writer.bindString(3, title);
        // The two timestamps go last, so the statement's placeholders must list created before
        // updated.
        writer.bindLong(4, createdAt);
        writer.bindLong(5, updatedAt);
        return kotlin.Unit.INSTANCE;
    }
}
