/*
 * Runs one of several suspend bodies as a Compose-launched block, picked by kind (13, 18, 25, 26
 * or 27). The constructors only store the captured objects in target and first through third,
 * which each kind casts to the types it needs. Any other kind fails with an error, and a captured
 * object of the wrong type fails with ClassCastException. Kinds 25 and 27 write their result into
 * the ProduceStateScope they are invoked with and catch service failures, so a failed lookup shows
 * as null or an empty list instead of an exception. Cancellation is always rethrown.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Suspending bodies chosen by [kind], with what each works on captured; the result is the body's. */
class LoaderStartAction<R>(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> R, LoaderCorLambda {

    /**
     * flag only selects this overload; third stays null, so this form cannot serve kinds that read
     * third.
     */
    constructor(target: Any?, first: Any?, second: Any?, completion: Continuation<*>?, kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) :
        this(target, first, second, null, completion, kind)

    /** The media screens' producers (kinds 25 and 27): what they work on; the produced state's scope comes in as the receiver. */
    constructor(viewModel: Any?, key: Any?, completion: Continuation<*>?, kind: Int) : this(viewModel, key, null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): R = when (kind) {
        // A backend call: the client sends the request and the handler turns the response into the result.
        13 -> {
            // A failure of the call propagates out of the block.
            val response = ((target as ApiRequests).source as HostRef).call(first as HttpRequest)
            (second as suspend (HttpResponse) -> Any?)(response) as R
        }
        // A drag on a list: the list scrolls by how far the pointer moved since it was last seen, and [third]
        // takes the scroll the list made.
        18 -> {
            val event = first as DragEvent
            val pointer = second as PointerState
            // For example, a pointer last at 100 with an event at 130 gives a delta of 30, and the
            // list scrolls by -30.
            val delta = event.position - pointer.position
            // Updated before scrolling, so the next event measures its delta from this position.
            pointer.position = event.position
            val scrolled = (target as ScrollController).real.scrollBy(-delta)
            (third as Consumer).accept(scrolled)
            Unit as R
        }
        // The followed artist a channel's song credits first (ShowChannelArtist), null when the service knows none.
        25 -> {
            (scope as ProduceStateScope<Any?>).value = findArtist(target as PlayerViewModel, first as String)
            Unit as R
        }
        // The followed artists to show (kind 26: the ids, the view model, the artists and the shown list): the
        // library's list, kept as the list shown again for these ids.
        26 -> {
            // Makes a copy, so later changes to the source collection do not reach the shown
            // state.
            val shown = (second as Iterable<*>).toList()
            (third as MutableState<Any?>).value = shown
            // Records the ids together with the list shown for them in ArrayGuards.
            ArrayGuards.marker = target as List<*>
            ArrayGuards.markerValue = shown
            Unit as R
        }
        // The albums and singles of the followed artists (ShowAlbumGrid), from each artist's page on the service.
        27 -> {
            (scope as ProduceStateScope<Any?>).value = releases(target as PlayerViewModel, first as Response)
            Unit as R
        }
        else -> error("no body $kind")
    }

    private suspend fun findArtist(viewModel: PlayerViewModel, name: String): ArtistInfo? {
        val page = try {
            search(viewModel.components.dynamicEngine, name, null, null, viewModel.components.logger)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure reads as no artist, so the screen shows none.
            return null
        }
        val artist = page.sections.flatMap { it.items }
            .firstOrNull { (it.type == "artist" || it.type == "channel") && it.title.equals(name, ignoreCase = true) } ?: return null
        // The id comes from channelId if present, else browseToken, else id.
        return ArtistInfo(artist.channelId ?: artist.browseToken ?: artist.id, artist.title, artist.subtitle, Thumbnails.bestUrl(artist.thumbnails))
    }

    private suspend fun releases(viewModel: PlayerViewModel, library: Response): List<PageRequest> = library.artists.flatMap { artist ->
        val page = try {
            browse(viewModel.components.dynamicEngine, artist.id, viewModel.components.logger)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An artist whose page does not load adds nothing; the others still show.
            return@flatMap emptyList()
        }
        // Only album items count, and each becomes a PageRequest keyed by browseToken, else by id.
        page.sections.flatMap { it.items }.filter { it.type == "album" }
            .map { PageRequest(it.browseToken ?: it.id, it.title, null, false) }
    }
}
