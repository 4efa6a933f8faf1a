/*
 * Lets coroutine bodies written in Kotlin behave like the standard library's suspend lambdas. Each
 * body owns a SuspendLambdaCore; Kotlin's machinery resumes that core, and the core forwards the
 * raw value to this class's invokeSuspend. Resumes that reach the body itself are sent on through
 * the core's intercepted continuation, so they run on its dispatcher. The file also gives the
 * suspension marker and the Result failure check the names the bodies use, and adds a fatal error
 * for a resume in an impossible state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

/**
 * Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) for the coroutine bodies written
 * by hand in Kotlin: the real class can't be extended there (it is internal to the standard library, and its
 * invokeSuspend takes a Result). A resume runs through a real SuspendLambda ([SuspendLambdaCore]), which
 * calls [invokeSuspend] with the raw resume value and resumes the completion once the body returns.
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    /**
     * The core is built in the constructor, so it exists before any resume can arrive; body and
     * core resume the same completion, and the body's context is the core's.
     */
    private val core = SuspendLambdaCore(this, arity, completion)

    override val context: CoroutineContext get() = core.context

    // Suspending calls are handed this body, which they cannot intercept (it is no ContinuationImpl), so
    // the resume goes through the core's interceptor: the body goes on on its dispatcher.
    override fun resumeWith(result: Result<Any?>) = core.intercepted().resumeWith(result)

    /** A fresh copy of this body that resumes [completion]; [value] is what it starts on (its receiver). */
    open fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /** Runs a fresh copy of this body that resumes [completion], as Kotlin calls a suspend lambda of no arguments. */
    open fun execute(completion: Any?): Any? =
        throw UnsupportedOperationException("execute(Continuation) has not been overridden")

    /** The body: goes on from the state in its label with the raw resume value; returns its result or COROUTINE_SUSPENDED. */
    abstract fun invokeSuspend(result: Any?): Any?
}

/** Kotlin's suspension marker under the name the coroutine bodies read it by. */
object CoroutineSingletons {
    /**
     * This is the same object as the standard marker, so a body can detect suspension by comparing
     * its result with it by identity.
     */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Kotlin's Result check the coroutine bodies call: a resume value that carries a failure is thrown. */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) = Results.throwOnFailure(result)
}

/**
 * A coroutine body resumed in a state it never suspended in (resumed before it was invoked): a programming
 * error, so it fails as Kotlin's own suspend lambdas do.
 */
fun logError(message: String): Nothing = throw IllegalStateException(message)
