/*
 * Adapts Kotlin's suspend-lambda base to subclasses that take the completion first. The standard
 * create(value, completion) entry is forwarded with its two arguments swapped, and arity and
 * completion go unchanged to the base constructor.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's base of a suspend lambda, for the coroutine bodies written by hand: a subclass builds its
 * fresh copy in create(completion, value), which the coroutine machinery reaches through
 * create(value, completion) when it starts the body.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Only the argument order changes here; which continuation the new copy resumes is decided
        // by the subclass's own create.
        return create(completion, value);
    }
}
