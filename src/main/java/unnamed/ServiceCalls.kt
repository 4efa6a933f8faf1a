/*
 * Builds the JSON bodies of two music-service calls and sends them through the engine client,
 * retrying on failure. A CallBody becomes a JsonObject string, callEndpoint passes it to
 * client.runtime.call at the given path, and the reply string is parsed back into a JsonElement.
 * Failures are logged on an optional tagged logger and retried until CallOptions.attempts runs
 * out. A call's own timeout counts as a failure; a cancellation from outside does not.
 */
package unnamed

import io.eltavan.dynamicengine.EngineClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Calls of the music service's endpoints with a tagged logger and retries (ActionLambda cases 7
// and 8: create a playlist, rate a video).

/** The logger the service calls are tagged on. */
typealias EventLogger = Logger

/** One tag of a call's logger. */
class KeyValue(@JvmField val key: String, @JvmField val value: Any?)

/** [logger]'s child for the call [name], tagged with [tags]. */
fun taggedLogger(logger: EventLogger?, name: String, vararg tags: KeyValue): Logger? =
    logger?.child(name, tags.associate { it.key to it.value.toString() })

/** What a service call sends. */
interface CallBody {
    fun toJson(): Map<String, JsonElement>
}

/** Makes an account playlist named [title] with the [privacy] given, holding [records] (videos or their ids). */
class CreatePlaylistCall(
    private val title: String,
    private val privacy: String,
    private val records: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CallBody {
    /**
     * A record that is a VideoItem is sent as its id; anything else is sent as its toString, so a
     * list of plain id strings passes through as it is. mapOf keeps insertion order, so the JSON
     * keys come out as title, privacy, videoIds.
     */
    override fun toJson() = mapOf(
        "title" to JsonPrimitive(title),
        "privacy" to JsonPrimitive(privacy),
        "videoIds" to JsonArray(records.map { JsonPrimitive((it as? VideoItem)?.id ?: it.toString()) }),
    )
}

/** Rates [videoId] with [rating] ("LIKE", "DISLIKE", "INDIFFERENT"), with the [params] the video's page gave (kind 2). */
class RateVideoCall(
    private val videoId: String,
    private val rating: String,
    private val params: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : CallBody {
    override fun toJson(): Map<String, JsonElement> {
        // Only kind 2 is a rate call; any other kind fails when the body is serialized, before
        // anything is sent.
        check(kind == 2) { "no rate call $kind" }
        return mapOf("videoId" to JsonPrimitive(videoId), "rating" to JsonPrimitive(rating), "params" to JsonPrimitive(params))
    }
}

/** How a call is made: tried up to [attempts] times, each within [timeoutMs] where given; [defaults] is Kotlin's mask of the rest. */
class CallOptions(@JvmField val attempts: Int, @JvmField val timeoutMs: Long?, @JvmField val defaults: Int)

/** Calls the bundle's handler [path] with [request] (its JSON reply); a failure is logged and the call tried again while [options] allow. */
suspend fun callEndpoint(client: EngineClient, path: String, request: CallBody, logger: Logger?, options: CallOptions): JsonElement {
    /**
     * attempt counts from 1, so with attempts = 3 the failures of calls 1 and 2 are retried and
     * the failure of call 3 is thrown.
     */
    var attempt = 1
    while (true) {
        try {
            // The body is rebuilt from toJson on every attempt, and it is rebuilt inside the time
            // limit.
            val call = suspend { Json.parseToJsonElement(client.runtime.call(path, JsonObject(request.toJson()).toString())) }
            // When timeoutMs is null the call runs with no limit; the elvis only matters in that
            // case, because withTimeout yields a non-null element.
            return options.timeoutMs?.let { withTimeout(it) { call() } } ?: call()
        } catch (e: Exception) {
            // A call's own time limit is a failure like any other; a cancellation from outside ends the call.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            logger?.log(LogLevel.WARN, "$path failed (attempt $attempt)", e)
            // With attempts of 0 or less this behaves like 1: the first failure is rethrown.
            if (attempt >= options.attempts) throw e
            attempt++
        }
    }
}
