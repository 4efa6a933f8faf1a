/*
 * Continuation frame for Stepper.step. On resume it stores the result, sets the sign bit of label
 * to mark the resume, and calls step again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStep extends ContinuationImpl {
    public Object result;
    public final Stepper owner;
    public int label;

    public SuspendingStep(Stepper stepper, Continuation continuation) {
        super(continuation);
        this.owner = stepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
