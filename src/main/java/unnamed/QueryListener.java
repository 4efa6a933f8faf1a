/*
 * A Callback for notifyQueries that calls the emit function with each table a statement changed;
 * only kind 23 is known, and any other kind throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Names the tables a statement changed, for notifyQueries: it is handed the function that takes each
 * table's name, and kind picks the statement's tables.
 */
public final class QueryListener implements Callback {
    public final int kind;

    public QueryListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emit) {
        // The argument must be the emit function; anything else fails this cast.
        Function1<Object, Object> table = (Function1<Object, Object>) emit;
        switch (kind) {
            // The downloadTask updates.
            case 23:
                table.invoke("downloadTask");
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no tables for statement kind " + kind);
        }
    }
}
