/*
 * Continuation that, when resumed, stores the result and calls SuspendCalls.run again with itself
 * and two null arguments. Its public fields are open to any code holding the instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public Cache cache;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps label's other bits.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.run(null, null, this);
    }
}
