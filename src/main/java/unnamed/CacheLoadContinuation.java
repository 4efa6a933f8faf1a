/*
 * Keeps the resume state of CacheManager.load across suspensions: label records where the function
 * stopped, and result holds the value it resumes with. invokeSuspend stores that value and calls
 * load again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheManager owner;

    public CacheLoadContinuation(CacheManager cacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call before load is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
