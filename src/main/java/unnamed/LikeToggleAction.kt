/*
 * Handles a tap on a song's like heart. It reads the like state synchronously, then launches the
 * opposite setLiked on the given scope and hands mapErrorMessage's text for any failure to
 * messages.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The heart of a song (ComposeMediaUiKt.ShowLikeIndicator, kind 1): likes [page] when the account
 * does not like it yet, else takes the like back; a failure is told through [messages].
 */
class LikeToggleAction(
    private val policy: RetryPolicy,
    private val page: PageRef,
    private val scope: CoroutineScope,
    private val messages: Callback?,
    private val kind: Int,
) : ResourceProvider {
    override fun invoke(): Any {
        check(kind == 1) { "no like toggle $kind" }
        // Read before launching, so the toggle flips what the account showed at the tap; for
        // example, liked true sends setLiked(page, false).
        val liked = policy.components.accountManager().isLiked(page.id)
        scope.launch {
            try {
                policy.setLiked(page, !liked)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine instead of showing an
                // error message.
                throw e
            } catch (e: Exception) {
                // When messages is null, a failure is dropped without telling the user.
                messages?.invoke(mapErrorMessage(e))
            }
        }
        return Unit
    }
}
