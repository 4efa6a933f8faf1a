/*
 * Fills the five parameters of a prepared statement for the bucket update from the values it was
 * built with, when the statement runner calls it.
 */
package unnamed;

/** Binds the bucket update: the parent (null keeps a live one), the title as name and alias, the time and the row's id. */
public final class UpdateArgs implements Callback {
    public final Long parentId;
    public final String title;
    public final long updatedAt;
    public final long id;

    public UpdateArgs(Long parentId, String title, long updatedAt, long id) {
        this.parentId = parentId;
        this.title = title;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public Object invoke(Object statement) {
        RowWriter writer = (RowWriter) statement;
        // Index 0 is the first placeholder. The order here must match the statement's, and title
        // fills both index 1 and index 2.
        writer.bindLong(0, parentId);
        writer.bindString(1, title);
        writer.bindString(2, title);
        writer.bindLong(3, updatedAt);
        writer.bindLong(4, id);
        return kotlin.Unit.INSTANCE;
    }
}
