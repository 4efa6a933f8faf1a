/*
 * Copies another user's playlist into the account in the background each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

/**
 * The "save to your library" entry of someone else's playlist (TrackDetailsSection): makes an
 * account playlist of [playlist]'s name holding its [tracks], and tells [messages] it did (mx_copy_saved) or why not.
 */
class CopyPlaylistLambda(
    private val store: MusicAccountRepository,
    private val policy: RetryPolicy,
    private val playlist: PageRequest,
    private val tracks: List<*>,
    private val messages: ArgCallback?,
    private val scope: CoroutineScope,
) : () -> Any? {
    override fun invoke(): Any {
        // invoke returns Unit at once; the copy and its message follow later in scope's coroutine.
        scope.launch {
            val message = try {
                // A track that is not a PageRef throws ClassCastException here, and the Exception
                // branch turns it into a message.
                store.createPlaylist(playlist.title, tracks.map { (it as PageRef).id })
                getString((StringResourceFactory(7).create() as LocalizedString).resource)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled scope ends quietly with no message.
                throw e
            } catch (e: Exception) {
                mapErrorMessage(e)
            }
            // When messages is null, the message is still worked out and then dropped.
            messages?.invoke(message)
        }
        return Unit
    }
}
