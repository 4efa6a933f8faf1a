/*
 * Runs a suspend callback and passes its outcome to a pending result. A normal value goes to
 * resume, a CancellationException calls cancel(false), and any other throwable goes to
 * resumeWithException. invoke builds a fresh instance with create and starts it. label records
 * whether the callback has already started, so a later resume uses the stored pending result
 * instead of calling the callback again.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContinuationResumeLambda(
    val cancellable: PendingResult,
    val suspendFn: Callback,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambda(2, completion), CoroutineScopeFunction<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Keeps the pending result across a suspension so the label 1 branch can resume it.
     */
    var continuation: PendingResult? = null
    var label: Int = 0

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as ContinuationResumeLambda).invokeSuspend(Unit)
    }

    /**
     * The scope argument is ignored. Variant 0 stays 0 and every other value becomes 1, and both
     * copies run the same code.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return when (variant) {
            0 -> ContinuationResumeLambda(cancellable, suspendFn, completion, 0)
            else -> ContinuationResumeLambda(cancellable, suspendFn, completion, 1)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val tw: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // Both variants run the callback and hand its result, cancellation or failure to the pending result.
        val z: PendingResult
        // Label 1 means execute suspended earlier and result now holds its outcome. Any other
        // nonzero label is invalid.
        if (this.label != 0) {
            if (this.label != 1) {
                logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            z = this.continuation!!
            try {
                // A failed outcome is rethrown here so the catch blocks below can route it to the
                // pending result.
                ResultKt.throwOnFailure(result)
            } catch (e: CancellationException) {
                this.cancellable.cancel(false)
                return Unit
            } catch (e: Throwable) {
                this.cancellable.resumeWithException(e)
                return Unit
            }
        } else {
            ResultKt.throwOnFailure(result)
            try {
                this.continuation = this.cancellable
                // Set before execute runs, so if it suspends, the resumed call goes into the label
                // 1 branch above.
                this.label = 1
                result = this.suspendFn.execute(this)
                if (result === tw) {
                    return tw
                }
                z = this.cancellable
            } catch (e: CancellationException) {
                this.cancellable.cancel(false)
                return Unit
            } catch (e: Throwable) {
                this.cancellable.resumeWithException(e)
                return Unit
            }
        }
        // resume is guarded as well, so a CancellationException thrown by resume still ends in
        // cancel(false).
        try {
            z.resume(result)
            return Unit
        } catch (e: CancellationException) {
            this.cancellable.cancel(false)
            return Unit
        } catch (e: Throwable) {
            this.cancellable.resumeWithException(e)
            return Unit
        }
    }
}
