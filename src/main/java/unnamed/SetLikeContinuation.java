/*
 * Suspension frame for MusicAccountRepository.setLike: it keeps the repository, the pending source
 * and a finished flag across suspensions, and calls setLike again with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetLikeContinuation extends ContinuationImpl {
    public final MusicAccountRepository outer;
    public boolean finished;
    public PageRef pendingSource;
    public Object lastResult;
    public int stateBits;

    public SetLikeContinuation(MusicAccountRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value delivered on resume is kept here before re-entry, so setLike can read it from
        // the frame.
        this.lastResult = result;
        // Setting the sign bit marks this continuation as resumed, so setLike runs its resume path
        // instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.setLike(null, false, this);
    }
}
