package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The load of a playlist screen (ComposeMediaUiKt.ShowTrackDetails, kind 9): it fills [playlist]
 * from [source], or on failure puts the error's message in [error]; a run clears the last error
 * first, so a retry shows the spinner again.
 */
class LoadAction(
    private val source: TrackSource,
    private val repository: MusicAccountRepository,
    private val viewModel: PlayerViewModel,
    private val playlist: MutableValue,
    /** A remembered mutableStateOf, which the screen only reads. */
    error: ReadOnlyState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit, LoaderCorLambda {
    @Suppress("UNCHECKED_CAST")
    private val error = error as MutableState<Any?>

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 9) { "no load $kind" }
        error.value = null
        try {
            playlist.value = when (source) {
                is LocalTrackSource -> repository.playlist(source.trackId)
                is RemoteTrackSource -> source.load(viewModel)
                else -> error("no playlist in $source")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = mapErrorMessage(e)
        }
    }
}
