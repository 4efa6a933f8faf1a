package unnamed

import kotlin.coroutines.Continuation

/**
 * Kotlin's SuspendLambda under its short name, as the compiled bodies extend it: [q] is its create and [t] its
 * invokeSuspend.
 */
abstract class kt5(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    /** A fresh copy of this body that resumes [continuation]; [value] is what it starts on. */
    open fun q(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /** The body: goes on from the state in its label with the raw resume value. */
    abstract fun t(value: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        q(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun invokeSuspend(result: Any?): Any? = t(result)
}
