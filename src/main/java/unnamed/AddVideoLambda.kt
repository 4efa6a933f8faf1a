/*
 * Starts the save on the given scope and returns at once. The storing runs on the IO dispatcher
 * while busy stays true, and the message and the closing happen after it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * "Create" of the new-playlist sheet (ComposeHelpers.showVideoList): when it can act ([show]), it
 * marks the sheet [busy], stores a playlist named [name] with [videos] (PageItem) in [cache], tells
 * the user through [showMessage] (may be null) and closes the sheet ([onChoose]). A failed save
 * leaves the sheet open.
 */
class AddVideoLambda(
    @JvmField val show: Boolean,
    @JvmField val videos: List<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val busy: HolderState,
    @JvmField val cache: Cache,
    @JvmField val name: String,
    @JvmField val showMessage: ArgCallback?,
    @JvmField val onChoose: Callback,
) : Callback {
    override fun invoke(): Any {
        // When show is false, the press does nothing and busy is left untouched.
        if (!show) return Unit
        busy.value = true
        scope.launch {
            try {
                // Every video must be a PageItem. Any other element throws ClassCastException
                // inside the try, which is reported as a failed save.
                withContext(Dispatchers.IO) { cache.createPlaylist(name, videos.map { it as PageItem }) }
                showMessage?.invoke("Playlist \u201c$name\u201d created")
                // busy is cleared before onChoose, so the sheet is not busy when it closes.
                busy.value = false
                onChoose.invoke()
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown ahead of the general catch, so a cancelled scope is not
                // reported to the user as a failed save.
                throw cancelled
            } catch (failed: Exception) {
                busy.value = false
                showMessage?.invoke("Could not create the playlist")
            }
        }
        return Unit
    }
}
