/*
 * Continuation for Loader.load. On resume it stores the result, sets the sign bit of label and
 * calls load again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public String key;
    public String lastKey;
    public Object result;
    public final Loader this$0;
    public int label;

    public PagingContinuation(Loader loader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
