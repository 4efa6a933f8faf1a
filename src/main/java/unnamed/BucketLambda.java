/*
 * One class serves several bucket-statement callbacks, chosen by the kind fixed at construction.
 * invoke casts its argument to whatever that kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of the bucket statements, by kind: 23 names the table an insert changes; 25 and 28
 * map a cursor row of the bucket columns to its Bucket; 27 reads the id the last insert gave.
 */
public final class BucketLambda implements Callback {
    public final int kind;

    public BucketLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 23:
                ((Function1<Object, Object>) argument).invoke("bucket");
                return kotlin.Unit.INSTANCE;
            case 25:
            case 28:
                return BucketQueries.readBucket((SqlCursor) argument);
            case 27:
                // Column 0 of the cursor's current row, returned as the boxed value that getLong
                // gives.
                return ((SqlCursor) argument).getLong(0);
            default:
                // Any kind other than 23, 25, 27 or 28 throws.
                throw new IllegalStateException("BucketLambda kind " + kind);
        }
    }
}
