/*
 * Binds a query's parameters into a prepared statement, choosing the binding by kind.
 */
package unnamed;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The parameter binder of a query, chosen by kind: 16 and 17 bind the uri of a BucketByUriQuery
 * (the forms with and without deleted buckets).
 */
public final class MergedLambda implements Function1<SqlPreparedStatement, Unit> {
    public final int kind;
    public final Object owner;

    public MergedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        switch (kind) {
            case 16:
            case 17:
                // Index 0 is the query's single placeholder; owner must be a BucketByUriQuery, or
                // the cast throws ClassCastException.
                statement.bindString(0, ((BucketByUriQuery) owner).uri);
                return Unit.INSTANCE;
            default:
                // Kinds other than 16 and 17 throw, so a binder made with a wrong kind fails when
                // its query runs.
                throw new IllegalStateException("no binder of kind " + kind);
        }
    }
}
