/*
 * Runs as a suspend block in a coroutine scope and reloads the account profile through the view
 * model; it accepts only kind 7 and fails on any other.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The library list's refresh as it opens (ComposeMediaUiKt.ShowAlbumsList, kind 7): loads the account's profile again. */
class PlayerLoadLambda(
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit, LoaderCorLambda {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 7) { "no load $kind" }
        viewModel.getLazyQueue().refreshProfile()
    }
}
