package unnamed

import kotlin.coroutines.Continuation

/**
 * Kotlin's SuspendLambda under its short name, as the compiled bodies extend it: [q] is its create and [t] its
 * invokeSuspend; the body is a continuation under its short name (hv0) too.
 */
abstract class CompiledSuspendLambda(arity: Int, completion: hv0?) : SuspendLambda(arity, completion), hv0 {
    /** A fresh copy of this body that resumes [continuation]; [value] is what it starts on. */
    open fun q(continuation: hv0, value: Any?): hv0 =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /** The body: goes on from the state in its label with the raw resume value. */
    abstract fun t(value: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        q(hv0.of(completion), value) as Continuation<Unit>

    override fun invokeSuspend(result: Any?): Any? = t(result)
}
