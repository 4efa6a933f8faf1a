/*
 * Applies a rating to a seed queue item according to a service code. For codes other than 0 and 1,
 * it also asks the engine for a radio queue seeded by that item and appends up to three new videos
 * to the player queue.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class RadioQueueLoader(
    private val mService: Int,
    private val mApp: MusicPlaybackController,
    private val request: ListState,
    private val seedItem: QueueItem,
) {
    /**
     * Code 0 launches thumbsDown, code 1 launches clearRating, and any other value launches
     * thumbsUp and then fetches the radio.
     */
    suspend fun load() {
        val context = mApp.session
        when (mService) {
            0 -> {
                launch(context, request.key()) {
                    thumbsDown(seedItem)
                }
            }
            1 -> {
                launch(context, request.key()) {
                    clearRating(seedItem)
                }
            }
            else -> {
                val logger = mApp.logger
                launch(context, request.key()) {
                    thumbsUp(seedItem)
                }
                try {
                    val seedId = seedItem.videoId
                    val response: ServicePage = engineRequest(
                        context.dynamicEngine,
                        "yt/queue",
                        requestBody(
                            logger?.withTag("thumb-up", null),
                            "startRadioQueue",
                            "videoId" to seedId,
                        ),
                    ) { parseFeedResponse(it, seedId) }
                    // The per-list filter state and the hidden ids are passed to
                    // ListFilter.accepts for each candidate.
                    val filter = ListStates.stateFor(context, request.key())
                    val seenIds = ListStates.hiddenIds(context)
                    // Entries that are not QueueItem are skipped.
                    val queuedIds = context.player.queue.state.value.items
                        .mapNotNull { (it as? QueueItem)?.videoId }
                        .toSet()

                    // Candidates are kept only when they are videos, not already queued and
                    // accepted by the filter; with 10 candidates passing, only the first 3 in
                    // response order are queued.
                    val picks = response.sections
                        .flatMap { shelf ->
                            shelf.items
                        }
                        .filter { item ->
                            item.type == "video" && item.id !in queuedIds &&
                                ListFilter.accepts(filter,
                                    item.id,
                                    item.artist,
                                    seenIds,
                                )
                        }
                        .take(3)
                    // The queue is changed on the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        mApp.addToQueue(picks)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it propagates instead of being logged as a
                    // failure.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is only logged; the thumbs-up launched before the fetch is
                    // left in place.
                    logger?.log(
                        LogLevel.WARN,
                        "thumbs-up radio failed",
                        e,
                    )
                }
            }
        }
    }
}
