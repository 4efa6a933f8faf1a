/*
 * Reports which table a write touched by passing that table's name to an emit function. Only kind
 * 5 is known, and it emits "bucket" once per call; other kinds throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Names the tables a bucket update changes, for invalidate: kind 5 is the bucket update, which changes bucket. */
public final class Invalidation implements Callback {
    public final int kind;

    public Invalidation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emit) {
        if (kind != 5) {
            throw new IllegalStateException("Invalidation kind " + kind);
        }
        ((Function1<Object, Object>) emit).invoke("bucket");
        return kotlin.Unit.INSTANCE;
    }
}
