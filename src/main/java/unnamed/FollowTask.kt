/*
 * Runs one follow or unfollow request as a coroutine body, and hands any ordinary failure to a
 * callback as a message instead of letting it escape.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Follows [page] (or stops following it, when [follow] is false) on the signed-in account of
 * [policy]; a failure is handed to [onMessage] as the message the account screens show.
 */
class FollowTask(
    @JvmField val policy: RetryPolicy,
    @JvmField val page: PageRequest,
    @JvmField val follow: Boolean,
    @JvmField val onMessage: Callback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            policy.components.accountManager().setFollowed(page, follow)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onMessage.invoke(mapErrorMessage(e))
        }
    }
}
