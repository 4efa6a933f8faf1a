// Stand-in for Play services tasks' Task (com.google.android.gms.tasks, not served): the result of
// an asynchronous Play services call, completed once with a value or a failure by its completion
// source; a listener added before or after that is told of it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** The value; a failed task throws its failure, wrapped, and an unfinished one IllegalStateException. */
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException here, not a plain
                // RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** The failure, or null while unfinished or when it succeeded. */
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Told at once when already complete, else when it completes (on the completing thread). */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Play services runs a listener added without an executor on the main thread; the stub
        // calls it here, on the caller's thread.
        listener.onComplete(this);
        return this;
    }

    /** What the completion source calls; false when the task had already completed. */
    public boolean trySetResult(TResult value) {
        return finish(value, null);
    }

    public boolean trySetException(Exception failure) {
        return finish(null, failure);
    }

    private boolean finish(TResult value, Exception failure) {
        List<OnCompleteListener<TResult>> toTell;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toTell) {
            // These listeners run on the completing thread, not on the main thread as in Play
            // services.
            listener.onComplete(this);
        }
        return true;
    }
}
