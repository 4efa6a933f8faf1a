/*
 * Adapts Guava's AbstractFuture so that a coroutine body can settle it with a value or a failure,
 * and others can attach listeners. It also carries mutable fields for the browser service's
 * session step, which nothing here reads.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that a coroutine body settles (ContinuationResumeLambda), as Guava's AbstractFuture: resume
 * sets its value, resumeWithException its failure, and cancel(false) cancels it without interrupting.
 */
public class PendingResult extends AbstractFuture<Object> {
    /**
     * As the media browser service's session step (TaskRunnable case 6) reads it: the root hints handed out
     * before the session was known, which get its binder, and the platform service the token goes to.
     */
    public final java.util.ArrayList<android.os.Bundle> bundles = new java.util.ArrayList<>();
    public android.service.media.MediaBrowserService service;
    public boolean resume(Object value) {
        // set returns false when the future is already settled or cancelled, so only the first
        // resume or resumeWithException takes effect.
        return set(value);
    }

    public boolean resumeWithException(Throwable failure) {
        return setException(failure);
    }

    /** Runs listener on executor once the future settles (addListener, as a playlist's refresh calls it). */
    public void then(Runnable listener, java.util.concurrent.Executor executor) {
        // A listener added after the future settles still runs, handed to executor straight away.
        addListener(listener, executor);
    }
}
