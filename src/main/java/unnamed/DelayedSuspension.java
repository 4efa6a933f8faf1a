/*
 * Continuation frame for a suspending SourceEmitter.emit call; its fields hold the values that are
 * kept across suspension. When the call resumes, invokeSuspend stores the result, sets the sign
 * bit of iSeconds as a resume marker, and re-enters emit with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedSuspension extends ContinuationImpl {
    public ImportSource channel;
    public AppComponents owner;
    public Object result;
    public int iSeconds;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.iSeconds |= Integer.MIN_VALUE;
        return SourceEmitter.emit(null, null, null, this);
    }

    public DelayedSuspension(Continuation continuation) {
        super(continuation);
    }
}
