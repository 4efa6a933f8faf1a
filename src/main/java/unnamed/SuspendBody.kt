/*
 * Gives suspend-function coroutine bodies a Continuation whose only working part is its context.
 * The context is taken from the completion given at construction, or is EmptyCoroutineContext when
 * that completion is null. The real work is done through invokeSuspend and create.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The base of the coroutine bodies written as suspend functions (DownloadCoroutine2): a call makes a
 * fresh copy of the body with [create] and runs [invokeSuspend] as a suspend function under the
 * caller's continuation, so the copy itself is never resumed; it only carries the context of the
 * [completion] it was made for.
 */
abstract class SuspendBody(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    /**
     * Any direct resume throws IllegalStateException, so such a body must never be passed to a
     * suspending call as the continuation it resumes.
     */
    override fun resumeWith(result: Result<Any?>) = throw IllegalStateException("a body runs through invoke, not as a continuation")

    abstract suspend fun invokeSuspend(result: Any?): Any?

    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<*>
}
