// Stand-in for kotlinx-coroutines-play-services' Task.await (kotlinx.coroutines.tasks, not served):
// suspends until the Play services Task stand-in in stubs completes, without blocking the thread.
@file:JvmName("TasksKt")

package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The task's value, or its failure thrown. */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        exception?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val failure = task.exception
            if (failure == null) continuation.resume(task.result) else continuation.resumeWithException(failure)
        }
    }
}
