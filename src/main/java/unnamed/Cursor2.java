package unnamed;

/** sqldelight's SqlCursor under the name the row mappers cast to. */
public interface Cursor2 extends app.cash.sqldelight.db.SqlCursor {
}
