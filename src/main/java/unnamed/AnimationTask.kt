/*
 * Turns the chosen kind into a suspend body and starts it on the caller's continuation. invoke
 * returns either the body's result or the suspension marker, as a suspend function compiled to two
 * arguments would.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies of animations, by kind: 12 springs a TypedHolder's animated value ([first], its
 * AnimatedValueState that a scroll delta moved) back to 0.
 */
class AnimationTask(
    @JvmField val first: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BiCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                // first must be a TypedHolder whose extra is an AnimatedValueState, or the body
                // throws ClassCastException when it runs.
                12 -> ((first as TypedHolder).extra as AnimatedValueState).animateTo(0f)
                else -> throw IllegalStateException("AnimationTask kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
