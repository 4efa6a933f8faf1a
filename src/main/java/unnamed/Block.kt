/*
 * The whole import is handed to the cache's transaction as a single PlaylistImporter; neither the
 * coroutine scope nor the completion argument is used.
 */
package unnamed

import io.eltavan.ui.AppViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A playlist restore (MultiLambda kind 21): imports [backup]'s playlists into [viewModel]'s store, replacing its own when [replace] is set. */
class Block(
    private val viewModel: AppViewModel,
    private val backup: PlaylistBackup,
    private val replace: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cache.transaction(PlaylistImporter(viewModel.cache, replace, backup.playlists))
    }
}
