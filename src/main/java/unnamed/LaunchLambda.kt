/*
 * Runs one suspending body in a launched coroutine and passes the body's failures to a callback.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** What ComposeMediaUiKt.launchAction launches (kind 1): runs [onSuccess], and hands a failure of it to [onFailure]. */
class LaunchLambda(
    private val onFailure: Callback,
    private val onSuccess: Callback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A kind other than 1 throws IllegalStateException when the coroutine runs.
        check(kind == 1) { "no launch $kind" }
        // Cancellation is rethrown, so stopping the scope ends the coroutine instead of reaching
        // onFailure. Other Exceptions go to onFailure, and Errors propagate.
        try {
            onSuccess.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure.invoke(e)
        }
    }
}
