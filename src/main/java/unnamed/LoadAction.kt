/*
 * Runs as a suspend block of kind 9 only; any other kind fails its check. Given a playlist state,
 * it writes the loaded playlist into that state, turns a failure into a message in error, and
 * returns Unit. Without a playlist state (the id constructor), it returns the account's playlist
 * itself and lets failures propagate. A LocalTrackSource loads from the repository; a
 * RemoteTrackSource loads through the view model, which must then be given.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The load of a playlist screen (ComposeMediaUiKt.ShowTrackDetails, kind 9): it fills [playlist]
 * from [source], or on failure puts the error's message in [error]; a run clears the last error
 * first, so a retry shows the spinner again. A session's request for one of the account's playlists by its id
 * (UuidValue) is the same load without a screen: the playlist is its result, and its failure fails the request.
 */
class LoadAction(
    private val source: TrackSource,
    private val repository: MusicAccountRepository,
    private val viewModel: PlayerViewModel?,
    private val playlist: MutableValue?,
    /** A remembered mutableStateOf, which the screen only reads. */
    error: ReadOnlyState?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any?, LoaderCorLambda {
    /**
     * The id form has no screen: it builds a LocalTrackSource with no name, passes no view model
     * and no states, and so invoke takes the early return.
     */
    constructor(repository: MusicAccountRepository, playlistId: String, completion: Continuation<*>?, kind: Int) :
        this(LocalTrackSource(playlistId, null), repository, null, null, null, completion, kind)

    /**
     * Throws ClassCastException at construction if the state given is not a MutableState.
     */
    @Suppress("UNCHECKED_CAST")
    private val error = error as MutableState<Any?>?

    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 9) { "no load $kind" }
        if (playlist == null) return repository.playlist((source as LocalTrackSource).trackId)
        // Cleared before the load, so a retry that succeeds leaves no old message behind.
        error?.value = null
        try {
            playlist.value = when (source) {
                is LocalTrackSource -> repository.playlist(source.trackId)
                is RemoteTrackSource -> source.load(viewModel!!)
                else -> error("no playlist in $source")
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch, so a cancelled load ends the coroutine instead
            // of showing up as an error.
            throw e
        } catch (e: Exception) {
            // On failure, playlist keeps the value it had.
            error?.value = mapErrorMessage(e)
        }
        return Unit
    }
}
