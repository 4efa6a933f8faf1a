// Stand-in for Play services tasks' OnCompleteListener (com.google.android.gms.tasks, not served):
// told once when a Task completes, with a value or a failure.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
