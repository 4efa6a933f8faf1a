/*
 * Carries a player stream's state in a MutableStateFlow of StreamState, builds the state that a
 * finished reload leaves, and passes player error codes to the screen without suspending.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// The stream a player script plays, which BootReloadCoroutine's reloadCommand reloads: a source with its formats,
// the selected ones and tracks, as its last load left them, and whether a reload runs. That file names it
// ScriptState, a name a script page's state (ScriptState.java) holds already.

/** What a load of a source gave, as the script hands it back. */
class ReloadResult(@JvmField val data: String)

/**
 * A data class, so states with equal fields are equal, and setting an equal state on a
 * MutableStateFlow emits nothing.
 */
data class StreamState(
    @JvmField val source: String?,
    @JvmField val formats: List<*>,
    @JvmField val selection: List<*>,
    @JvmField val keepPosition: Boolean,
    @JvmField val tracks: List<*>,
    @JvmField val result: ReloadResult?,
    @JvmField val reloading: Boolean,
)

/** The error codes the player reports to its screen, newest last. */
class ErrorEvents {
    /**
     * With no collector, tryEmit drops the code. With a slow collector, 16 codes can wait and a
     * seventeenth is dropped, since tryEmit never suspends.
     */
    @JvmField val codes = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun post(code: String) {
        codes.tryEmit(code)
    }
}

/**
 * The state flow is the one the caller passes in, shared with that caller; the logger may be null.
 */
class ScriptStateHolder(@JvmField val state: MutableStateFlow<StreamState>, @JvmField val logger: Logger?) {
    @JvmField val errorEvents = ErrorEvents()

    /** The state after a load of [source] gave [result]; the reload is over. */
    fun buildState(result: ReloadResult, source: String, formats: List<*>, selection: List<*>, keepPosition: Boolean, tracks: List<*>) =
        StreamState(source, formats, selection, keepPosition, tracks, result, reloading = false)
}

/** The app's own code (as "E20031") an error carries in its cause chain, or null. */
fun errorCodeOf(error: Throwable): String? = CoroutineUtils.categoryOf(error)?.code()
