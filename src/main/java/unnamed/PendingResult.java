package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that a coroutine body settles (ContinuationResumeLambda), as Guava's AbstractFuture: resume
 * sets its value, resumeWithException its failure, and cancel(false) cancels it without interrupting.
 */
public final class PendingResult extends AbstractFuture<Object> {
    public boolean resume(Object value) {
        return set(value);
    }

    public boolean resumeWithException(Throwable failure) {
        return setException(failure);
    }
}
