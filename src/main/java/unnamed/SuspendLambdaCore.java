/*
 * Holds exactly one target, either a SuspendLambda body or a CoroutineLambda, and routes both
 * create and invokeSuspend to it. Because it extends SuspendBlock, it is a real standard-library
 * suspend lambda that Kotlin's coroutine machinery can resume and intercept.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The real suspend lambda behind a Kotlin-written {@link SuspendLambda} (or a {@link CoroutineLambda}): Kotlin's
 * machinery resumes it, and it hands the raw resume value to the body's invokeSuspend.
 */
final class SuspendLambdaCore extends SuspendBlock {
    /**
     * Exactly one of body and lambda is non-null, depending on which constructor ran; both methods
     * branch on body alone.
     */
    private final SuspendLambda body;
    private final CoroutineLambda lambda;

    SuspendLambdaCore(SuspendLambda body, int arity, Continuation completion) {
        super(arity, completion);
        this.body = body;
        this.lambda = null;
    }

    SuspendLambdaCore(CoroutineLambda lambda, int arity, Continuation completion) {
        super(arity, completion);
        this.body = null;
        this.lambda = lambda;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // With no body, the lambda's create result is wrapped by CoroutineLambda.of so that a
        // Continuation is returned.
        return body != null ? body.create(completion, value) : CoroutineLambda.of(lambda.create(completion, value));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return body != null ? body.invokeSuspend(result) : lambda.invokeSuspend(result);
    }
}
