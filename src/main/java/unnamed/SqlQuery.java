/*
 * Adapts SQLDelight's Query to a Callback-based execute. The generic override wraps the library's
 * cursor mapper in a Callback that casts the cursor and calls the mapper, then casts the
 * subclass's untyped QueryResult back. Any listener registration throws
 * UnsupportedOperationException, so code that observes these queries fails at registration.
 */
package unnamed;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;

/**
 * A one-shot query written against Callback mappers: it runs with executeAsList, executeAsOne
 * and the like, but is not observable.
 */
public abstract class SqlQuery extends Query<Object> {
    protected SqlQuery(Function1 mapper) {
        super(mapper);
    }

    public abstract QueryResult execute(Callback mapper);

    @Override
    public final <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
        // The cast is unchecked. The subclass must return what the given Callback produced, or the
        // wrong type surfaces later as a ClassCastException at the caller.
        return (QueryResult<R>) execute(new Callback() {
            @Override
            public Object invoke(Object cursor) {
                return mapper.invoke((SqlCursor) cursor);
            }
        });
    }

    @Override
    public void addListener(Query.Listener listener) {
        throw new UnsupportedOperationException(this + " is not observable");
    }

    @Override
    public void removeListener(Query.Listener listener) {
        throw new UnsupportedOperationException(this + " is not observable");
    }
}
