/*
 * Defines the sources that refill a playing queue and the wrappers layered on them. TrackedSource
 * reports each fetch to the controller's callbacks and ShuffledSource shuffles each batch, and
 * both hand resumeToken straight to the source they wrap. EngineQueueSource keeps a SourceStep,
 * sends it as JSON to the engine through MusicService.call, and replaces it with the continuation
 * from each reply, so consecutive fetches walk the service's queue in order until no step is left.
 */
package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import io.eltavan.dynamicengine.EngineManager
import io.eltavan.dynamicengine.internal.EngineCalls
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Where more entries of a queue come from as it runs low (a radio, a long playlist). */
interface QueueSource {
    /** The next entries; empty when the source has no more (or could not get them now). */
    suspend fun fetch(): List<Item>

    /** What continues this source after a restart (a JSON object, see MusicPlaybackController.resumeFromToken); null when nothing does. */
    fun resumeToken(): String? = null
}

/** A source whose fetches the playback controller follows: [onLoading] as one starts, [onFinished] as it ends, then [onUpdated] when it brought entries. */
class TrackedSource(
    @JvmField val source: QueueSource,
    private val onUpdated: () -> Unit,
    private val onLoading: () -> Unit,
    private val onFinished: () -> Unit,
) : QueueSource {
    override suspend fun fetch(): List<Item> {
        onLoading()
        // onFinished sits in finally, so it runs even when the inner fetch throws or is cancelled.
        // The exception then propagates and onUpdated is skipped.
        val items = try {
            source.fetch()
        } finally {
            onFinished()
        }
        if (items.isNotEmpty()) onUpdated()
        return items
    }

    override fun resumeToken() = source.resumeToken()
}

/** A source for a shuffled queue: each fetched batch comes shuffled too. */
class ShuffledSource(@JvmField val source: QueueSource) : QueueSource {
    override suspend fun fetch(): List<Item> = source.fetch().shuffled()

    override fun resumeToken() = source.resumeToken()
}

/** Where an [EngineQueueSource] goes on from: a playlist at an index, a radio from a video, or the service's continuation token. */
sealed class SourceStep {
    /**
     * Gives the fields sent as the yt/queue request and stored in resume tokens. The step key
     * tells the kinds apart, and JsonPrimitive turns a null string into JSON null.
     */
    abstract fun toJson(): Map<String, JsonElement>
}

class PlaylistStep(@JvmField val url: String?, @JvmField val index: Int, @JvmField val videoId: String?) : SourceStep() {
    override fun toJson() = mapOf("step" to JsonPrimitive("playlist"), "url" to JsonPrimitive(url), "index" to JsonPrimitive(index), "videoId" to JsonPrimitive(videoId))
}

class RadioStep(@JvmField val videoId: String?) : SourceStep() {
    override fun toJson() = mapOf("step" to JsonPrimitive("radio"), "videoId" to JsonPrimitive(videoId))
}

class NextStep(@JvmField val continuation: String?) : SourceStep() {
    override fun toJson() = mapOf("step" to JsonPrimitive("next"), "continuation" to JsonPrimitive(continuation))
}

/**
 * A queue continued by the music service through the script engine's "yt/queue" call: each call
 * answers the entries after [step] and the continuation token for the next call. [knownIds] are
 * already queued and are not added again; a queue of [total] entries ends there.
 */
class EngineQueueSource(
    private val engine: DynamicEngine,
    step: SourceStep,
    private val total: Int?,
    knownIds: List<String>,
    private val logger: Logger?,
) : QueueSource {
    /**
     * Volatile, so a step written by one fetch is seen by resumeToken on another thread; null
     * means the source is exhausted.
     */
    @Volatile private var step: SourceStep? = step
    private val known = LinkedHashSet(knownIds)

    override suspend fun fetch(): List<Item> {
        val current = step ?: return emptyList()
        // Known ids include the ones passed in, so with total 50 and 50 distinct ids already
        // queued the source ends without calling the service.
        if (total != null && known.size >= total) {
            step = null
            return emptyList()
        }
        val reply = try {
            MusicService.call(engine, "yt/queue", current.toJson())
        } catch (e: CancellationException) {
            // CancellationException is also an Exception, so it is rethrown here before the
            // general catch below could swallow it.
            throw e
        } catch (e: Exception) {
            // The step is kept, so the next time the queue runs low the call is tried again.
            logger?.log(LogLevel.WARN, "queue continuation failed", e)
            return emptyList()
        }
        // The step is replaced before the items are filtered. A reply without a continuation
        // string leaves step null, which ends the source after this batch.
        step = ((reply as? JsonObject)?.get("continuation") as? JsonPrimitive)?.contentOrNull?.let(::NextStep)
        // known.add returns false for an id already seen. With known ids a and b, a reply of a, c,
        // c yields only c; a reply of only duplicates gives an empty list while the step still
        // advances.
        val items = synchronized(known) { VideoItem.listOf(reply, "items").filter { it.type == "video" && known.add(it.id) } }
        return items.map(QueueItems::fromVideo)
    }

    override fun resumeToken(): String? {
        val current = step ?: return null
        // The plus adds a total entry (JSON null when total is null) to the step's map, for
        // example an object with step next, continuation and total keys.
        return JsonObject(current.toJson() + ("total" to JsonPrimitive(total))).toString()
    }
}

/** The music service's calls, answered by the script engine's bundle. */
object MusicService {
    /** The home's tab of the service's own pages, where the app starts (Tab.YtMusic). */
    @JvmField val YtMusic = Tab.YtMusic

    /** Calls [path] with [request] and gives the reply. */
    @JvmStatic
    suspend fun call(engine: DynamicEngine, path: String, request: Map<String, JsonElement>): JsonElement =
        (engine as EngineManager).withEngine { session ->
            EngineCalls.call(session, path, { message -> request.forEach { (name, value) -> message.put(name, value) } }, null) { it }
        } as JsonElement
}
