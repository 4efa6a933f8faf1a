/*
 * Queues thumbs ratings for a list's tracks on the session's like channel. A rating updates the
 * list's taste sets and the session scores, then sends the rating through SessionLikes.rate. The
 * file also builds service requests: it merges the action into the fields and logs failures before
 * rethrowing them. It also strips the seed video from a feed reply.
 */
package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Runs [rate] on the list [key] of [session], on the session's like queue: after the likes and ratings sent before
 * it, and apart from the caller, so what the caller does next (a radio request) neither waits for it nor undoes it.
 */
fun launch(session: AppComponents, key: String, rate: suspend ListRating.() -> Unit) {
    // The ListRating and its taste lookup are made on the caller's thread; only rate itself runs
    // later, on the queue.
    val rating = ListRating(session, key)
    session.likes().submit("list rating") { rating.rate() }
}

/**
 * The thumbs given to tracks of one list: what the list learns from them (as the playback controller's list likes
 * and skips), and the rating sent to the service ("yt/video/rate").
 */
class ListRating(private val session: AppComponents, key: String) {
    /**
     * Shared per session and key, so every ListRating made for the same list changes the same
     * sets.
     */
    private val taste = ListStates.stateFor(session, key)
    private val logger = session.logger?.child("rating", null)

    /** The list passes over the track, and its artist, from now on. */
    suspend fun thumbsDown(item: QueueItem) {
        // A track without a video id is ignored: the taste does not change and no call is sent.
        val id = item.videoId ?: return
        taste.skippedIds.add(id)
        // Artist names are lower-cased with the root locale, matching the check in
        // ListFilter.accepts.
        item.artist?.let { taste.skippedArtists.add(it.lowercase(Locale.ROOT)) }
        // The score drops only when the track was liked in this list, so repeated thumbs-down do
        // not keep subtracting; a score of 2 from one like goes back to 0.
        if (taste.likedIds.remove(id)) ListStates.score(session, id, -ListStates.LIKE_SCORE)
        send(id, "DISLIKE")
    }

    /** Neither liked nor passed over in the list any more. */
    suspend fun clearRating(item: QueueItem) {
        val id = item.videoId ?: return
        if (taste.likedIds.remove(id)) ListStates.score(session, id, -ListStates.LIKE_SCORE)
        taste.skippedIds.remove(id)
        send(id, "INDIFFERENT")
    }

    /** Liked in the list, scoring up for the lists built later. */
    suspend fun thumbsUp(item: QueueItem) {
        val id = item.videoId ?: return
        taste.skippedIds.remove(id)
        // add returns false for an id that is already liked, so a second thumbs-up adds no second
        // LIKE_SCORE.
        if (taste.likedIds.add(id)) ListStates.score(session, id, ListStates.LIKE_SCORE)
        send(id, "LIKE")
    }

    /** The like shows at once and is put back as it was if the call fails. */
    private suspend fun send(id: String, rating: String) {
        session.likes().rate(session.dynamicEngine, logger, id, rating)
    }
}

/** A call of the music service: [action] with its [fields]; [logger] tells of its failure. */
class EngineRequest(@JvmField val logger: Logger?, @JvmField val action: String, @JvmField val fields: Map<String, JsonElement>) {
    /** A call of [action] with no fields; [kind] and [body] are what the engine's handler is told nothing more of. */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, body: Any?, action: String) : this(null, action, emptyMap())
}

/**
 * Each value, including null, becomes a JSON primitive; a repeated name keeps its last pair, as
 * associate does.
 */
fun requestBody(logger: Logger?, action: String, vararg fields: Pair<String, String?>): EngineRequest =
    EngineRequest(logger, action, fields.associate { (name, value) -> name to JsonPrimitive(value) })

/** Sends [request] to the service's [path] and reads the reply with [parse]; a failure is logged and thrown on. */
suspend fun <T> engineRequest(engine: DynamicEngine, path: String, request: EngineRequest, parse: (JsonElement) -> T): T {
    val reply = try {
        // action is added last, so it overrides any field that is also named action.
        MusicService.call(engine, path, request.fields + ("action" to JsonPrimitive(request.action)))
    } catch (e: CancellationException) {
        // Cancellation is rethrown without being logged.
        throw e
    } catch (e: Exception) {
        request.logger?.log(LogLevel.WARN, "${request.action} failed", e)
        throw e
    }
    return parse(reply)
}

/** The shelves of a feed reply, without the [seedId] video it was asked about (that one is playing already). */
fun parseFeedResponse(reply: JsonElement, seedId: String?): ServicePage {
    val page = ServicePage.fromJson(reply)
    // Each section keeps its items except those whose id equals seedId, and the header is kept. A
    // null seedId removes only items whose id is null.
    return ServicePage(page.sections.map { section -> PageSection(section.items.filter { it.id != seedId }) }, page.header)
}
