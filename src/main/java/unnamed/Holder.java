/*
 * A sqldelight query that selects one row by id from the table its kind picks. It binds id as the
 * only parameter and hands the cursor to the mapper passed to execute. The kind is checked only
 * when the query runs, so an unsupported kind is built without complaint and fails on execute.
 */
package unnamed;

import app.cash.sqldelight.db.QueryResult;

/** A row by its id, by kind: 0 a bucket, 3 a playlist; mapper turns the cursor into the row. */
public final class Holder extends SqlQuery {
    public final PlaylistStatements statements;
    public final long id;
    public final int kind;

    public Holder(PlaylistStatements statements, long id, Callback mapper, int kind) {
        super(mapper);
        this.statements = statements;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public QueryResult execute(Callback mapper) {
        String sql;
        // The SQL is chosen on every execute, so the same object always reruns the same statement
        // for its kind.
        switch (kind) {
            case 0:
                sql = "SELECT bucket.id, bucket.parentId, bucket.uri, bucket.name, bucket.aliasName, bucket.deleted, bucket.excluded, bucket.createdAt, bucket.updatedAt FROM bucket WHERE id = ?";
                break;
            case 3:
                sql = "SELECT id, name, createdAt, updatedAt FROM playlist WHERE id = ?";
                break;
            default:
                // Kinds other than 0 and 3 throw IllegalStateException here, at execution time.
                throw new IllegalStateException("Holder kind " + kind);
        }
        // The 1 is the parameter count, matching the single ? of both statements.
        return statements.database.executeQuery(null, sql, mapper, 1, statement -> {
            // sqldelight binder indices start at 0, so index 0 fills the only ?.
            statement.bindLong(0, id);
            return kotlin.Unit.INSTANCE;
        });
    }
}
