/*
 * Returns the cursor's Long at index, which can be null. previous is taken only so that reads
 * happen in order.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;

/** Reads a column after the one it follows, so a row's columns are read in order. */
public final class ColumnChain {
    private ColumnChain() {
    }

    public static Long readAfter(Long previous, SqlCursor cursor, int index) {
        return cursor.getLong(index);
    }
}
