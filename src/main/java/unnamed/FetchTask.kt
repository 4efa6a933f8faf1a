/*
 * Runs as a suspend function of a scope and branches on kind. Kind 1 calls checkForUpdate on the
 * view model's w when w is non-null; any other kind throws IllegalStateException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches for the screens' [viewModel], by kind: 1 asks the app's updater for a new release. */
class FetchTask(
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val source: Fetch,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.w?.checkForUpdate()
            else -> throw IllegalStateException("FetchTask has no case $kind")
        }
    }
}
