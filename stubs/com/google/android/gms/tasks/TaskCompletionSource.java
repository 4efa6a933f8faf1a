// Stand-in for Play services tasks' TaskCompletionSource (com.google.android.gms.tasks, not served): its
// task, which setResult or setException completes once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult value) {
        // A second result is dropped here; Play services throws IllegalStateException instead.
        task.trySetResult(value);
    }

    public void setException(Exception failure) {
        task.trySetException(failure);
    }
}
