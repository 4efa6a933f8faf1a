/*
 * Saves a suspended fetch's locals in fields. When resumed, it stores the result, sets the sign
 * bit of label and re-enters CacheManager.fetch with null and zero arguments, so fetch must take
 * its state from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of a CacheManager fetch call.
public final class FetchContinuation extends ContinuationImpl {
    public String L$0;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;

    public final CacheManager owner;

    public FetchContinuation(CacheManager cacheManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = cacheManager;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheManager.fetch(this.owner, null, 0L, 0L, this);
    }
}
