/*
 * A suspend block that deletes a confirmed playlist, then posts a message and leaves the screen,
 * in that order.
 */
package unnamed

import org.jetbrains.compose.resources.getString

/**
 * The confirm step of the delete dialog of a playlist screen (ComposeMediaUiKt.ShowTrackDetails,
 * kind 16): deletes [playlist] from the account, tells [messages] (mx_deleted) and leaves the screen ([onDone]).
 * A failure stays with the dialog, which shows it.
 */
class DeleteAction(
    private val repository: MusicAccountRepository,
    private val playlist: PageRequest,
    private val messages: Callback?,
    private val onDone: ResourceProvider,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (List<String>) -> Unit, LoaderCorLambda {
    override suspend fun invoke(fields: List<String>) {
        // Any other kind throws IllegalStateException before anything is deleted.
        check(kind == 16) { "no delete $kind" }
        // Runs first. If it throws, no message is sent and the screen stays open, so the dialog
        // can show the failure.
        repository.deletePlaylist(playlist.id)
        // Formats string resource 17 with the playlist's title. Without a messages callback the
        // message is skipped, but the screen is still left.
        messages?.invoke(getString((StringResourceFactory(17).create() as LocalizedString).resource, playlist.title))
        onDone.invoke()
    }
}
