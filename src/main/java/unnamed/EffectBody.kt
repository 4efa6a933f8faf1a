/*
 * Base for one-argument suspend blocks. invoke makes a fresh copy for the given completion, stores
 * the argument on it and calls its invokeSuspend. That first call starts run as a coroutine that
 * continues into the copy itself. If run suspends and later finishes, the copy is resumed, and its
 * second invokeSuspend hands back run's result or rethrows its failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block of one argument (an effect's scope, a loader's key) written as a Kotlin suspend function:
 * the coroutine machinery starts a fresh copy per run (copy), whose [run] is the body. The Java screens hand
 * these on as SuspendBlock, as Compose's effects and the home's loaders take them.
 */
abstract class EffectBody(completion: Continuation<*>?) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    private var argument: Any? = null
    private var started = false

    /** This block with the same captures, to run once for [completion]. */
    protected abstract fun copy(completion: Continuation<*>?): EffectBody

    /** What the block does with its argument; its result is the block's. */
    protected abstract suspend fun run(argument: Any?): Any?

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = copy(completion).also { it.argument = value }

    /**
     * A copy per call keeps argument and started apart between concurrent runs of one block.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, argument) as EffectBody).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Resumed when the body finished after suspending: its result is this block's.
        if (started) {
            return result.getOrThrow()
        }
        started = true
        val body: suspend (Any?) -> Any? = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(argument, this as Continuation<Any?>)
    }
}
