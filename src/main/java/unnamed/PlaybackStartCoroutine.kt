/*
 * A BiCallback that runs a suspend body, chosen by kind, in the continuation it is given. Kind 1
 * browses the list named by query.browseId, keeps its video items and starts them playing, with a
 * queue source that goes on loading the list.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies that start playback, by kind: 1 plays a list of the music service by its browse id (a radio
 * mix): its page's videos, going on with the rest of it. When the page can't be had or holds no video, onDone
 * is told why.
 */
class PlaybackStartCoroutine(
    @JvmField val controller: MusicPlaybackController,
    @JvmField val query: ListState,
    @JvmField val environment: AppComponents,
    @JvmField val onDone: Callback,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : BiCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                1 -> playList()
                else -> throw IllegalStateException("PlaybackStartCoroutine kind $kind")
            }
        }
        // Runs the body on the calling thread up to its first suspension, and returns its result
        // or the suspended marker for the caller to pass on.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun playList() {
        // Without a browse id nothing plays and onDone is not called.
        val browseId = query.browseId ?: return
        val logger = environment.logger?.child("radio-mix", null)
        val page = try {
            browse(environment.dynamicEngine, browseId, logger)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onDone.invoke("Could not play ${query.artist ?: query.title ?: "the list"}")
            return
        }
        // This gathers the videos of all sections in page order; other item types are dropped.
        val videos = page.sections.flatMap { it.items }.filter { it.type == "video" }
        if (videos.isEmpty()) {
            onDone.invoke("Nothing to play in ${query.artist ?: query.title ?: "the list"}")
            return
        }
        val queue = EngineQueueSource(
            environment.dynamicEngine, PlaylistStep(browseId, videos.size - 1, videos.first().id), page.header?.itemCount,
            videos.map(VideoItem::id), logger?.child("queue-source", null),
        )
        MusicPlaybackController.startPlayback(controller, query, videos, queue, null, null, 376)
    }
}
