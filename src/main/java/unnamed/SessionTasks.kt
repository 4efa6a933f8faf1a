/*
 * Delivers a finished request load into a session's answers and runs session work on the main
 * thread. SessionExecutor posts commands to a main-looper Handler. ResultHandler, run once its
 * TaskResult is done, stores the result, the failure's cause or the cancellation in
 * session.answers under the entry.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** The library session's callback as the app's [Session] holds it (CarLibrarySession). */
interface SessionCallback

/** The load of a session's request (UuidValue) as a future: guava's, as kotlinx-coroutines-guava makes it. */
class TaskResult(future: ListenableFuture<Any?>) : ListenableFuture<Any?> by future

/** Kind 0: once a request's load is done, its result, or what failed it, is the controller entry's answer. */
class ResultHandler(
    private val session: Session,
    private val result: TaskResult,
    private val entry: MediaEntry,
    private val kind: Int,
) : Runnable {
    override fun run() {
        check(kind == 0) { "no handler $kind" }
        session.answers[entry] = try {
            // Futures.getDone throws if the future is not done yet, so this must only run after
            // completion.
            Futures.getDone(result)
        } catch (e: ExecutionException) {
            // The cause is stored rather than the ExecutionException that wraps it.
            e.cause
        } catch (e: CancellationException) {
            e
        }
    }
}

/** Kind 0: the thread a session answers its controllers on, the main looper's. */
class SessionExecutor(@Suppress("UNUSED_PARAMETER") session: Session, private val kind: Int) : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        check(kind == 0) { "no executor $kind" }
        // post queues the command for a later turn of the main thread, even when execute is called
        // on that thread.
        handler.post(command)
    }
}
