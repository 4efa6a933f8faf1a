package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a suspending call of the components resumes (kotlin.coroutines.Continuation). */
public interface Resumable extends Continuation<Object> {
}
