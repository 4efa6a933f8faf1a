/*
 * Continuation for ApiClient.resolve. Resuming stores the result, sets the sign bit of label and
 * calls resolve again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public StreamSource key;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin's continuation convention uses the sign bit of label to mark a resumption rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ApiClient.resolve(null, this);
    }
}
