/*
 * Lets Java code cancel a coroutine's Job, passing the cause straight to Job.cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A coroutine's Job as the Java code cancels it. */
public final class TaskHandle {
    public final Job job;

    public TaskHandle(Job job) {
        this.job = job;
    }

    /** Cancels the job; a null cause gives the default cancellation. */
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
