package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * The continuation a body of the library sync's (SyncCoroutine) is handed and hands on: the real one, or the body
 * itself, which its calls resume through [CoroutineLambda.continuation]. Those bodies keep fields of their own under
 * names a Continuation has (context), so they can't be one.
 */
typealias CoroutineContinuation = Any?

/**
 * Kotlin's suspend-lambda base under the name the library sync's bodies (SyncCoroutine) extend: a resume runs through
 * a real suspend lambda ([continuation]), which calls [invokeSuspend] with the raw resume value and resumes the
 * completion once the body returns. The merged flow collector of the first commit under this name waits in pending/
 * (see the README).
 */
abstract class CoroutineLambda(arity: Int, completion: CoroutineContinuation) {
    private val core = SuspendLambdaCore(this, arity, completion as Continuation<*>?)

    /** What the body's calls resume, on the body's dispatcher. */
    val continuation: Continuation<Any?> get() = core.intercepted()

    /** A fresh copy of this body that resumes [completion]; [value] is what it starts on (its receiver). */
    abstract fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation

    /** The body: goes on from its state with the raw resume value; returns its result or COROUTINE_SUSPENDED. */
    abstract fun invokeSuspend(result: Any?): Any?

    companion object {
        /** The real continuation of [continuation]: a body's, or the continuation itself. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: CoroutineContinuation): Continuation<Any?> =
            (continuation as? CoroutineLambda)?.continuation ?: continuation as Continuation<Any?>
    }
}

/** Kotlin's Function2 under the name the library sync's bodies implement, so they launch as coroutine blocks. */
interface BinaryFunction : Function2<Any?, Any?, Any?>
