// Stand-in for Play services tasks' Tasks (com.google.android.gms.tasks, not served): await blocks the
// calling thread until the task stand-in completes, as the real one does off the main thread.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    /** The task's value; its failure as an ExecutionException. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        // There is no main-thread check here; Play services' await throws IllegalStateException on
        // the main thread.
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(finished -> done.countDown());
        done.await();
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
