/*
 * Suspension frame for Suspension.resume: invokeSuspend stores the value delivered on resume,
 * flags the label, and re-enters resume with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResumeContinuation extends ContinuationImpl {
    public Object result;
    public Session source;
    public int label;

    public SessionResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, telling the callee to continue instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        // The same frame is handed back, so result, source and label are what the re-entered call
        // continues from.
        return Suspension.resume(null, this);
    }
}
