package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RadioRefreshCoroutine(
    private val repository: MusicPlaybackController,
    private val station: RadioStation,
    private val viewModel: AppComponents,
    private val callback: Callback,
    private val loadingState: ImportSource
) : suspend (CoroutineScope) -> Unit

{
    /** The form the radio's state machine launches it in, with the completion of a compiled block, which a launched one takes from its scope. */
    constructor(
        repository: MusicPlaybackController,
        station: RadioStation,
        viewModel: AppComponents,
        callback: Callback,
        loadingState: ImportSource,
        completion: Continuation<*>?,
    ) : this(repository, station, viewModel, callback, loadingState)

    /** Launched, it resolves and plays the station ([run]). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Resolves the station without applying it; the loading state ends as false.
    suspend fun refresh(): Unit {
        try {
            if (RadioMixesKt.resolveStation(repository, station) != null) {
                (viewModel.uiState.ref as AtomicStateRef).updateState(null, true)
            } else {
                // A null resolution is treated like a failure and shows the same message.
                callback.invoke(ThemeValueReader.read(Typography.message.value as LocalizedString))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so a cancelled refresh is not
            // reported as a failure.
            throw e
        } catch (e: Exception) {
            callback.invoke(ThemeValueReader.read(Typography.message.value as LocalizedString))
        } finally {
            // Runs on success, failure and cancellation, so the loading flag never stays set.
            loadingState.setValue(false)
        }
    }

    // Resolves and applies the station, logging failures; the loading state ends as null.
    suspend fun run(): Unit {
        try {
            val resolved = RadioMixesKt.resolveStation(repository, station)
            if (resolved != null) {
                RadioMixesKt.applyStation(viewModel, resolved)
                (viewModel.uiState.ref as AtomicStateRef).updateState(null, true)
            } else {
                callback.invoke(ThemeValueReader.read(Typography.message.value as LocalizedString))
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being logged as a radio failure.
            throw e
        } catch (e: Exception) {
            // Logging is skipped when params is null; the callback still fires.
            val logger = viewModel.params?.child("radio", null)
            logger?.log(LogLevel.WARN, "radio ${station.name()} failed", e)
            callback.invoke(ThemeValueReader.read(Typography.message.value as LocalizedString))
        } finally {
            // Clears to null, unlike refresh, which leaves false.
            loadingState.setValue(null)
        }
    }
}
