/*
 * Adapts a Callback mapper to sqldelight's Query factory with the label and SQL fixed, so every
 * query it makes reads last_insert_rowid, which SQLite keeps per connection.
 */
package unnamed;

import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.db.SqlDriver;

/** sqldelight's Query(identifier, driver, fileName, label, query, mapper) for the statements' lastInsertRowId. */
public final class QueryFactory {
    private QueryFactory() {
    }

    public static ExecutableQuery<Object> create(int identifier, SqlDriver driver, String fileName, Callback mapper) {
        return QueryKt.Query(identifier, driver, fileName, "lastInsertRowId", "SELECT last_insert_rowid()", cursor -> mapper.invoke(cursor));
    }
}
