/*
 * Asks the engine for a music-service page. EngineResolver sends a link under "url" to yt/resolve,
 * and EngineLoader sends a search text under "query" to yt/search. Both go through servicePage,
 * which builds the JSON request and passes it to pageOf.
 */
package unnamed

import io.eltavan.dynamicengine.EngineManager
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The page a link resolves to on the music service ("yt/resolve"), as EngineCallContinuation's variant 0 asks it. */
object EngineResolver {
    suspend fun resolve(engine: EngineManager?, query: String?, region: String?, locale: String?, logger: Logger2?): ServicePage =
        servicePage(engine, "yt/resolve", "url", query, region, locale, logger)
}

/** The music service's results for a search text ("yt/search"), as EngineCallContinuation's other variants ask them. */
object EngineLoader {
    suspend fun load(engine: EngineManager?, query: String?, region: String?, locale: String?, logger: Logger2?): ServicePage =
        servicePage(engine, "yt/search", "query", query, region, locale, logger)
}

/**
 * Asks the engine's [path] for the page of [query] (sent as [key]), in the service's [region] ("gl") and
 * [locale] ("hl") where given. A failure is logged under [logger] and thrown on; with no engine, NoMainEngine.
 */
private suspend fun servicePage(
    engine: EngineManager?, path: String, key: String, query: String?, region: String?, locale: String?, logger: Logger2?,
): ServicePage {
    // A LinkedHashMap keeps the fields in insertion order: key first, then gl, then hl.
    val request = LinkedHashMap<String, JsonElement>()
    // Null arguments are left out entirely rather than sent as null. For example, query "abc" with
    // only locale "en" gives {query: "abc", hl: "en"}.
    query?.let { request[key] = JsonPrimitive(it) }
    region?.let { request["gl"] = JsonPrimitive(it) }
    locale?.let { request["hl"] = JsonPrimitive(it) }
    // Any argument may be null; when all are, pageOf receives an empty map.
    return pageOf(engine, path, request, logger)
}
