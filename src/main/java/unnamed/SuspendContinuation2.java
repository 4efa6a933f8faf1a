package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final MusicAccountRepository outer;
    public boolean finished;
    public PageRef pendingSource;
    public Object lastResult;
    public int stateBits;

    public SuspendContinuation2(MusicAccountRepository repository, Continuation2 continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Setting the sign bit marks this continuation as resumed, so setLike runs its resume path
        // instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.setLike(null, false, this);
    }
}
