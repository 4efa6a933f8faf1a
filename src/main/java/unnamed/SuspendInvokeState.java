/*
 * Continuation frame for Invoker.invoke. On resume it saves the result, sets the sign bit of label
 * to mark the resume, and calls invoke again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeState extends ContinuationImpl {
    public Object result;
    public final Invoker owner;
    public int label;

    public SuspendInvokeState(Invoker invoker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
