/*
 * Asks the engine's music service for pages (search, browse, resolve) and turns each JSON reply
 * into a ServicePage of sections, an optional header and a continuation token. All three requests
 * go through pageOf. It calls MusicService.call, logs and rethrows any failure other than
 * cancellation, and parses the reply with ServicePage.fromJson. The next page of a search is
 * fetched by passing the previous page's continuation back into search.
 */
package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import io.eltavan.dynamicengine.player.NoMainEngine
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * A page of the music service (search results, a channel, a playlist): its item [sections], for a list its
 * [header], and where it goes on ([continuation], null at its end).
 */
class ServicePage(@JvmField val sections: List<PageSection>, @JvmField val header: PageHeader?, @JvmField val continuation: String? = null) {
    companion object {
        /** The page of a reply: {"sections": [{"title": t, "items": [...]}], "header": {"itemCount": n}, "continuation": c}. */
        @JvmStatic
        fun fromJson(reply: JsonElement): ServicePage {
            // A reply that is not an object is not an error: it gives no sections, no header and
            // no continuation.
            val obj = reply as? JsonObject
            // A section's title is null when it is missing, not a primitive, or JSON null; its
            // items are read from the section's "items" field by VideoItem.listOf.
            val sections = (obj?.get("sections") as? JsonArray).orEmpty().map {
                PageSection(VideoItem.listOf(it, "items"), ((it as? JsonObject)?.get("title") as? JsonPrimitive)?.contentOrNull)
            }
            // Only a missing or non-object header gives a null header; a header object without a
            // usable itemCount still gives a PageHeader with itemCount null.
            val header = (obj?.get("header") as? JsonObject)?.let { PageHeader((it["itemCount"] as? JsonPrimitive)?.intOrNull) }
            return ServicePage(sections, header, (obj?.get("continuation") as? JsonPrimitive)?.contentOrNull)
        }
    }
}

/** One shelf of a page, under its [title] where the service gives one. */
class PageSection(@JvmField val items: List<VideoItem>, @JvmField val title: String? = null)

/** The head of a listed page; [itemCount] is the whole list's length where the service tells it. */
class PageHeader(@JvmField val itemCount: Int?)

/** Searches the service ("yt/search") for [query], narrowed by the service's [filter] params, or the page after [continuation]. */
suspend fun search(engine: DynamicEngine, query: String, filter: String?, continuation: String?, logger: Logger?): ServicePage {
    /**
     * LinkedHashMap keeps the keys in insertion order: query, then params, then continuation.
     */
    val request = LinkedHashMap<String, JsonElement>()
    request["query"] = JsonPrimitive(query)
    /**
     * A null filter or continuation leaves its key out altogether rather than sending a JSON null.
     */
    filter?.let { request["params"] = JsonPrimitive(it) }
    continuation?.let { request["continuation"] = JsonPrimitive(it) }
    return pageOf(engine, "yt/search", request, logger)
}

/** The page a browse token (a channel, a playlist, an album) opens ("yt/browse"). */
suspend fun browse(engine: DynamicEngine, browseId: String, logger: Logger? = null): ServicePage =
    pageOf(engine, "yt/browse", mapOf("browseId" to JsonPrimitive(browseId)), logger)

/** The page behind a link or endpoint that is no browse path ("yt/resolve"). */
suspend fun resolveEndpoint(engine: DynamicEngine, url: String, logger: Logger? = null): ServicePage =
    pageOf(engine, "yt/resolve", mapOf("url" to JsonPrimitive(url)), logger)

/** The page the engine's [path] answers [request] with; a failure (with no engine, NoMainEngine) is logged and thrown on. */
internal suspend fun pageOf(engine: DynamicEngine?, path: String, request: Map<String, JsonElement>, logger: Logger2?): ServicePage {
    val reply = try {
        // A null engine becomes a NoMainEngine thrown inside the try, so it is logged like any
        // other failure.
        MusicService.call(engine ?: throw NoMainEngine(), path, request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Logged here under the caller's tag; the caller decides what a failed page means.
        logger?.log(LogLevel.WARN, "$path failed", e)
        throw e
    }
    // Parsing runs outside the try, so anything it throws reaches the caller without this log
    // entry.
    return ServicePage.fromJson(reply)
}
