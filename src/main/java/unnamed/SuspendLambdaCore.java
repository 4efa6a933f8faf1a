package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The real suspend lambda behind a Kotlin-written {@link SuspendLambda}: Kotlin's machinery resumes it, and it
 * hands the raw resume value to the body's invokeSuspend.
 */
final class SuspendLambdaCore extends SuspendBlock {
    private final SuspendLambda body;

    SuspendLambdaCore(SuspendLambda body, int arity, Continuation completion) {
        super(arity, completion);
        this.body = body;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return body.create(completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return body.invokeSuspend(result);
    }
}
