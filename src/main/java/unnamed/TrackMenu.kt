/*
 * Gathers the menu sheet's shared types: the MenuAction choices, the ShareInfo link, and
 * SheetCloseTask, which runs a coroutine body on the sheet state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The parts of a track's menu sheet (StateMachineFunction kind 1): the actions it lists, the link it shares,
// and the step that closes the sheet after an action.

/** The actions of a track's menu, in the order the sheet lists them; Dismiss only closes the sheet, Share opens the link. */
enum class MenuAction {
    PlayNext,
    AddToQueue,
    AddToPlaylist,
    StartRadio,
    GoToArtist,
    GoToAlbum,
    Download,
    Dismiss,
    Share,
}

/** The link a track is shared by. */
class ShareInfo(@JvmField val url: String) {
    /**
     * EMPTY is one shared instance with an empty url, used before a link is known.
     */
    companion object {
        /** No link yet: an empty one. */
        @JvmField val EMPTY = ShareInfo("")
    }
}

/** Coroutine bodies over a menu sheet, by kind: 2 hides it (animated). */
class SheetCloseTask(@JvmField val sheetState: SheetState, completion: Continuation<*>?, @JvmField val kind: Int) : BiCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                // Kind 2 suspends until the sheet's hide finishes; every other kind throws
                // IllegalStateException when the body runs.
                2 -> sheetState.real.hide()
                else -> throw IllegalStateException("SheetCloseTask kind $kind")
            }
        }
        // Starts the body on the given continuation, returning the suspension marker while hide is
        // still running, or Unit once it is done.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
