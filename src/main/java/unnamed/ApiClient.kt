/*
 * Holds one ApiRequests built from the constructor's values and forwards the config and pulse
 * calls to it. The pair of versions becomes a ScriptVersions whose flows and fixed values start
 * from the same numbers. The companion gathers resource and JSON helpers that the screens call as
 * statics. readConfigResponse requires a success status, parses the body as JSON and builds a
 * RemoteConfig stamped by the requests' settings used as a clock.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The backend API as the app's components call it. Requests carry the app, OS and device headers and go
 * to [baseUrl]/v1/...; ApiRequests builds and sends them.
 */
class ApiClient(
    client: NetClient,
    osVersion: String,
    clientId: String,
    baseUrl: String,
    clock: TimeProvider,
    abi: String?,
    versions: Pair<Int, Int>,
    shareDevice: SettingsReader,
) : ConfigApi, FormatSelection {
    /**
     * For example, versions (3, 7) gives flows starting at 3 and 7, with 3 and 7 also passed as
     * the fixed values.
     */
    @JvmField val requests = ApiRequests(
        client, osVersion, clientId, baseUrl, clock, abi,
        ScriptVersions(MutableStateFlow(versions.first), versions.first, MutableStateFlow(versions.second), versions.second),
        shareDevice,
    )

    /** GET v1/config. */
    override suspend fun fetchConfig(): RemoteConfig =
        requests.fetchConfig() as RemoteConfig

    /** POST v1/pulse with at most 15 events. */
    suspend fun sendPulse(events: List<Span>) {
        requests.sendPulse(events)
    }

    companion object {
        /** The text of a string resource (the home's screens call it here). */
        @JvmStatic
        fun string(resource: LocalizedString, composer: Composer, changed: Int): String = StringResources.string(resource, composer, changed)

        /** string() under the other name the screens call it. */
        @JvmStatic
        fun resolveText(resource: LocalizedString, composer: Composer, changed: Int): String = string(resource, composer, changed)

        /** The text of a string resource with its placeholders filled from [args]. */
        @JvmStatic
        fun formatArgs(resource: LocalizedString, args: Array<Any?>, composer: Composer): String = StringResources.formatted(resource, args, composer)

        /** [tags] as the JSON array text a row keeps them in. */
        @JvmStatic
        fun encode(tags: List<*>): String = kotlinx.serialization.json.JsonArray(tags.map { kotlinx.serialization.json.JsonPrimitive(it?.toString()) }).toString()

        /** Throws IllegalArgumentException when [text] is no media type. */
        @JvmStatic
        fun mediaTypeOf(text: String): MediaType = MediaType.parse(text)

        /** The [plural] string for [quantity], formatted with [args]. */
        suspend fun getPluralString(plural: PluralResource, quantity: Int, vararg args: Any): String =
            org.jetbrains.compose.resources.getPluralString(plural.resource, quantity, *args)

        /**
         * Unwraps the LocalizedString and asks the resources library for the text of its resource,
         * with no format arguments.
         */
        suspend fun getString(string: LocalizedString): String = org.jetbrains.compose.resources.getString(string.resource)

        /** The [string] resource (a LocalizedString) formatted with [args]. */
        suspend fun execute(string: Any?, args: Array<Any>): String =
            org.jetbrains.compose.resources.getString((string as LocalizedString).resource, *args)

        /** The JSON value a response body holds (SuspendContinuation keeps the body's source while the read waits). */
        @JvmStatic
        suspend fun resolve(source: StreamSource): kotlinx.serialization.json.JsonElement = JsonReader(source).read()
    }
}

/**
 * The backend's config response, as InitFailureAction's kind 2 (the handler ApiRequests.fetchConfig passes)
 * reads it: a success status and a JSON body, stamped with the API client's clock. InitFailureAction (kind 2)
 * calls this.
 */
internal fun readConfigResponse(api: ApiRequests, response: HttpResponse): RemoteConfig {
    // The body is read only after requireSuccess returns, so parsing never starts on a response it
    // rejected.
    val body = response.requireSuccess().body
    // A malformed body is rethrown as JsonSyntaxException carrying the parser's message and cause,
    // so callers handle a single exception type for bad JSON.
    val json = try {
        kotlinx.serialization.json.Json.parseToJsonElement(body)
    } catch (e: kotlinx.serialization.SerializationException) {
        throw kmphttp.json.JsonSyntaxException(e.message, e)
    }
    // The requests' settings object must be a Clock, or this cast throws ClassCastException.
    return RemoteConfig.fromJson(json, api.settings as Clock)
}

