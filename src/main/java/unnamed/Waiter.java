/*
 * Lets callers resume a waiting coroutine continuation with a plain value, through resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspended caller waiting for an apply (ApplyObserverRegistry.waiters); resume(value) resumes it with that value. */
public interface Waiter extends Continuation<Object> {
    default void resume(Object value) {
        // A successful Result is the plain value on the JVM.
        resumeWith(value);
    }
}
