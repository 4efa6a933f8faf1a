/*
 * Animates a scroll of a CounterState as a one-shot suspend job. Variant 0 moves back by 240,
 * variant 1 moves forward by 240, and any other variant moves by the remaining distance from
 * offset to limit. invoke builds a fresh copy with create and runs it. label becomes 1 before
 * animateBy, so a resumed run only rethrows a failure or returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewScrollLambda(
    val view: CounterState,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambda(2, completion), CoroutineScopeFunction<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as ViewScrollLambda).invokeSuspend(Unit)
    }

    /**
     * Any variant other than 0 or 1 becomes 2, the scroll-to-limit case.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return when (variant) {
            0 -> ViewScrollLambda(this.view, completion, 0)
            1 -> ViewScrollLambda(this.view, completion, 1)
            else -> ViewScrollLambda(this.view, completion, 2)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val view = this.view
        val tw: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(`$result`)
            return Unit
        }
        ResultKt.throwOnFailure(`$result`)
        // Variants 0 and 1 scroll by a fixed step in either direction; the last one scrolls to the limit.
        when (variant) {
            0 -> {
                this.label = 1
                // Both fixed steps use the same spring arguments, so the two directions differ
                // only in sign.
                if (ScrollHelper.animateBy(view, -240.0f, AnimationSpecs.spring(0.0f, 0.0f, null, 7), this) === tw) {
                    return tw
                }
            }
            1 -> {
                this.label = 1
                if (ScrollHelper.animateBy(view, 240.0f, AnimationSpecs.spring(0.0f, 0.0f, null, 7), this) === tw) {
                    return tw
                }
            }
            else -> {
                // The remaining distance is limit minus the current offset. For example, limit
                // 1000 and offset 600 animate by 400. An offset already at the limit animates by
                // 0.
                val limit = view.limit.current()
                this.label = 1
                val spec = DefaultSpec(7, null)
                val scrolled = ScrollHelper.animateBy(view, (limit - view.offset.current()).toFloat(), spec, this)
                // This only checks whether animateBy returned the suspension marker.
                if ((if (scrolled !== tw) Unit else scrolled) === tw) {
                    return tw
                }
            }
        }
        return Unit
    }
}
