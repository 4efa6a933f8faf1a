/*
 * Runs a callback-style producer block through the parent flow machinery, then checks the
 * collector scope after the block returns. If that check does not pass, it hands the awaitClose
 * warning to vq.l. Rebuilding keeps the same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowProducer(
    val scope: (Any?, Any?) -> Any?,
    initialContext: CoroutineContext,
    capacity: Int,
    onBufferOverflow: z90
) : tj0(scope, initialContext, capacity, onBufferOverflow, 0) {


    /**
     * super.d must run first so the block has finished before scope.X.C() is checked; an early
     * return skips the warning.
     */
    override suspend fun d(scope: hq4) {
        super.d(scope)
        if (scope.X.C()) return
        vq.l(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
        )
    }

    /**
     * Same block, new context, capacity and overflow policy, so buffering can change without
     * altering the block.
     */
    override fun e(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: z90
    ): sj0 = CallbackFlowProducer(scope, context, capacity, onBufferOverflow)
}
