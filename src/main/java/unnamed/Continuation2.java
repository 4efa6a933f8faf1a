package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of one suspended call of a suspend function, as the Kotlin compiler makes it: Kotlin's
 * own ContinuationImpl, which runs invokeSuspend when the call resumes.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
