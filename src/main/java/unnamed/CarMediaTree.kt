/*
 * Builds the car's browse hierarchy from string ids. ROOT yields two tab nodes and TAB_RADIO
 * yields station rows that loadTree gathers concurrently. TAB_LIBRARY yields playlists whose ids
 * carry LIST_PREFIX, and such a prefixed id yields that playlist's songs. Search goes through
 * fetchSearch and SearchResultsCollector, and play turns a chosen id back into playback through
 * the library, a station seed or a plain video. The top-level functions and small objects below
 * are the loaders and parsers these steps call; ArtworkCache shares one map of channel pictures
 * across the whole process.
 */
package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import org.jetbrains.compose.resources.getString

/**
 * The in-car browse tree over the music service: the root holds the radio tab (the user's mixes, the recommendations
 * for what plays, the library's artists and the service's popular ones, each a station) and the library tab (the
 * service library's playlists, each opening its songs). A station plays its radio ([play]).
 */
class CarMediaTree(@JvmField val playbackService: AppComponents) {
    /**
     * Each track's own subtitle becomes its station's line.
     */
    private val formatter = SubtitleFormatter { it.subtitle }

    /**
     * The player is looked up from playbackService on every call, not kept.
     */
    private fun player(): PlayerViewModel = playbackService.playbackController().player

    /** The children of [parentId]: the tabs of the root, the stations of the radio, the playlists, a playlist's songs. */
    suspend fun children(parentId: String): List<MediaNode> = when {
        // Both tabs are browsable, not playable, and carry localized titles; their ids are what
        // the next children call receives.
        parentId == ROOT -> listOf(
            MediaNode(TAB_RADIO, text(CarStrings.radio), null, null, false, null, null),
            MediaNode(TAB_LIBRARY, text(CarStrings.library), null, null, false, null, null),
        )
        parentId == TAB_RADIO -> loadTree()
        // A null section list gives no rows; each playlist id is prefixed, so opening "abc" comes
        // back as "mxlist:abc" and takes the next branch.
        parentId == TAB_LIBRARY -> loadHomeSections(player()).orEmpty().map {
            MediaNode(LIST_PREFIX + it.id, it.title, it.author, it.thumbnailUrl, false, null, null)
        }
        // The prefix is stripped before browsing; only items of type "video" are kept, each
        // playable, with the artist as subtitle when present.
        parentId.startsWith(LIST_PREFIX) -> browse(playbackService.dynamicEngine, parentId.removePrefix(LIST_PREFIX), player().logger?.get("car", null))
            .sections.flatMap { it.items }.filter { it.type == "video" }
            .map { MediaNode(it.id, it.title, it.artist ?: it.subtitle, Thumbnails.bestUrl(it.thumbnails), true, null, null) }
        else -> emptyList()
    }

    /**
     * The radio tab: the user's mixes, then the artists the service recommends beside the playing song's, the
     * library's artists and the popular ones. It asks the service for the library again first, which the rows of
     * the library wait for.
     */
    suspend fun loadTree(): List<MediaNode> = coroutineScope {
        val player = player()
        // The library refresh is not awaited here, but coroutineScope returns only once it and the
        // four loads end; a failure in any of them cancels the rest and is thrown.
        launch { player.repository().fetchLibraryOrNull() }
        val mixes = async { appendSelectionToState(player) }
        val picks = async { loadAlbumInfo(player, formatter) }
        val yours = async { loadPlaylistTracks(player, formatter) }
        val popular = async { loadPopularArtists(player) }
        // Rows are appended in a fixed order (mixes, recommendations, your artists, popular),
        // whatever order the loads finish in.
        val rows = ArrayList<MediaNode>()
        val mixGroup = text(CarStrings.yourMixes)
        mixes.await().mapTo(rows) { buildStationNode(it, mixGroup) }
        // Without a recommendation seed there is no similar-to group; otherwise the seed's title
        // fills the localized group name.
        picks.await()?.let { (title, stations) ->
            val group = getString((CarStrings.similarTo.value as LocalizedString).resource, title)
            stations.mapTo(rows) { buildStationNode(it, group) }
        }
        val yourGroup = text(CarStrings.yourArtists)
        yours.await().mapTo(rows) { buildStationNode(it, yourGroup) }
        val popularGroup = text(CarStrings.popularArtists)
        popular.await().mapTo(rows) { buildStationNode(it, popularGroup) }
        rows
    }

    /** What the service's search ("yt/search") finds for [query]; [filter] 1 asks for videos alone. Null when it failed. */
    suspend fun fetchSearch(query: String, parentTag: Logger?, filter: Int): SearchFeed? {
        val request = LinkedHashMap<String, JsonElement>()
        request["query"] = JsonPrimitive(query)
        // Any other filter sends the query alone; the map keeps query before params.
        if (filter == 1) request["params"] = JsonPrimitive("videos")
        return try {
            SearchFeed.fromJson(MusicService.call(playbackService.dynamicEngine, "yt/search", request))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            parentTag?.log(LogLevel.WARN, "car search failed", e)
            null
        }
    }

    /** The search's nodes for [query] (SearchResultsCollector's sections). */
    suspend fun search(query: String): List<MediaNode> = coroutineScope {
        // The collector is handed this call's scope wrapped in CoroutineScopeRef; anything
        // launched in that scope ends before search returns.
        SearchResultsCollector(this@CarMediaTree, query).collect(CoroutineScopeRef(this))
    }

    /** A station's node under the row [group]. */
    fun buildStationNode(station: CarStation, group: String): MediaNode =
        MediaNode(station.key, station.title, station.subtitle, station.imageUrl, true, group, null)

    /** A video plays; a playlist opens its songs; other kinds have no node. */
    fun toVideoOrPlaylistNode(entry: SearchEntry, group: String): MediaNode? = when (entry.kind) {
        "video" -> MediaNode(entry.id, entry.title ?: entry.name, entry.subtitle, ImageUrls.pick(entry.thumbnails), true, group, null)
        "playlist" -> MediaNode(LIST_PREFIX + (entry.browseToken ?: entry.id), entry.title ?: entry.name, entry.subtitle, ImageUrls.pick(entry.thumbnails), false, group, null)
        else -> null
    }

    /**
     * Plays the first of [nodes] as a car asks for it by id: resolved by the library first (ItemTransformLambda), a
     * node the library gave plays through its token, a station or mix plays its radio ([playSeed]), anything else
     * as a video. False when nothing could be played.
     */
    suspend fun play(nodes: List<MediaNode>): Boolean {
        val transform = ItemTransformLambda(nodes, this, null)
        @Suppress("UNCHECKED_CAST")
        val resolved = suspendCoroutineUninterceptedOrReturn<Any?> { transform.execute(it) } as List<MediaNode>
        // Only the first resolved node is played; an empty result plays nothing.
        val node = resolved.firstOrNull() ?: return false
        val controller = playbackService.playbackController()
        // A node carrying a token callback is played by that callback on the main thread, and
        // playSeed is never tried for it.
        node.folderIssuedToken?.callback?.let { callback ->
            withContext(Dispatchers.Main.immediate) { callback.call(controller) }
            return true
        }
        if (playSeed(controller.player, node.mediaId)) return true
        // A list, mix or artist id that playSeed did not take is not queued as a video, so play
        // reports false.
        if (node.mediaId.startsWith(LIST_PREFIX) || node.mediaId.startsWith("your-mix:") || node.mediaId.startsWith("artist:")) return false
        // Anything else is queued as a single video starting at index 0.
        withContext(Dispatchers.Main.immediate) { controller.queueVideos(listOf(node.mediaId), 0, false) }
        return true
    }

    /**
     * The Lazy's value must be a LocalizedString; it is read through ThemeValueReader.
     */
    private suspend fun text(string: Lazy<*>): String = ThemeValueReader.read(string.value as LocalizedString)

    companion object {
        const val ROOT = "root"
        const val TAB_RADIO = "tab_radio"
        const val TAB_LIBRARY = "tab_library"
        /** A playlist's node: the prefix and where it opens. */
        const val LIST_PREFIX = "mxlist:"

        /** The library that resolves the ids a car plays (the media library's songs); null when the app has none. */
        @JvmStatic
        fun loadHomeFeed(tree: CarMediaTree, continuation: Continuation<*>): Any? = tree.playbackService.localSongs
    }
}

/** The line under a station's title. */
fun interface SubtitleFormatter {
    fun format(track: TrackInfo): String?
}

/** A playlist of the library tab. */
data class CarPlaylist(val id: String, val title: String, val author: String?, val thumbnailUrl: String?, val trackCount: Int?)

/** What the car's screen shows beside the tree: the playing list, whether the app is loading, the shortcuts and the library. */
data class CarStationUiState(val nowPlaying: ListState?, val isLoading: Any?, val shortcuts: String, val library: LibraryEntry?)

/** The service's search as the car reads it: its shelves of entries. */
class SearchFeed(@JvmField val items: List<SearchShelf>?) {
    /**
     * A reply that is not an object or lacks a sections array gives an empty feed; within a
     * section, items that SearchEntry.fromJson rejects are dropped.
     */
    companion object {
        /** The feed of a reply {"sections": [{"items": [...]}]}. */
        @JvmStatic
        fun fromJson(reply: JsonElement): SearchFeed = SearchFeed(
            ((reply as? JsonObject)?.get("sections") as? JsonArray).orEmpty().map { section ->
                SearchShelf(((section as? JsonObject)?.get("items") as? JsonArray).orEmpty().mapNotNull(SearchEntry::fromJson))
            },
        )
    }
}

class SearchShelf(@JvmField val entries: List<SearchEntry>)

/** An entry of the search: a video (live or not), a channel ([handle] its "@name" where it has one) or a playlist. */
class SearchEntry(
    @JvmField val kind: String,
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val name: String,
    @JvmField val subtitle: String?,
    @JvmField val handle: String?,
    @JvmField val isLive: Boolean,
    @JvmField val browseToken: String?,
    @JvmField val thumbnails: List<CardItem>,
) {
    companion object {
        @JvmStatic
        fun fromJson(json: JsonElement?): SearchEntry? {
            val item = VideoItem.fromJson(json) ?: return null
            val obj = json as JsonObject
            // The title fills both title and name; isLive is true only when the field reads as the
            // boolean true, and a missing or non-primitive handle gives null.
            return SearchEntry(
                item.type, item.id, item.title, item.title, item.artist ?: item.subtitle,
                (obj["handle"] as? JsonPrimitive)?.contentOrNull, (obj["isLive"] as? JsonPrimitive)?.booleanOrNull == true,
                item.browseToken, item.thumbnails,
            )
        }
    }
}

/** A channel of the search as a station: its name and id, and its picture where the search gave one. */
class ChannelRef(@JvmField val name: String, @JvmField val id: String, @JvmField val artworkUrl: String? = null)

/** The pictures of the channels as the searches gave them, so a channel later found without one keeps its picture. */
object ArtworkCache {
    private val urls = ConcurrentHashMap<String, String>()

    /** The station of [channel], under [subtitle], with its picture or else the one kept for it or else [fallbackUrl]. */
    @JvmStatic
    fun resolve(channel: ChannelRef, subtitle: String?, fallbackUrl: String?): CarStation {
        // A given picture is stored under the channel id and used; otherwise the stored one, then
        // fallbackUrl. Channel c1 found first with url u and later without one still gets u, and a
        // later different url replaces u.
        val artwork = channel.artworkUrl?.also { urls[channel.id] = it } ?: urls[channel.id] ?: fallbackUrl
        // The node id comes from TrackInfo(channel.id).mediaId(), and the channel's name is the
        // title.
        return CarStation(TrackInfo(channel.id).mediaId(), channel.name, subtitle, artwork, false)
    }
}

/** The url of a list's best picture (Thumbnails.bestUrl) under the name the search uses. */
object ImageUrls {
    @JvmStatic
    fun pick(thumbnails: List<CardItem>): String? = Thumbnails.bestUrl(thumbnails)
}

/** The empty list a missing reply reads as. */
object EmptyLists {
    @JvmField val EMPTY: List<Nothing> = emptyList()
}

/** kotlinx's async under the name the search calls, with Kotlin's mask of left-out arguments (the context and start). */
object Async {
    /**
     * The block runs with async's default context and start.
     */
    @JvmStatic
    fun <T> launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> T, mask: Int): Deferred<T> = scope.async(block = block)
}

/** A musicId's video id: the id after "song:". */
fun String.toTrackId(): String = removePrefix("song:")

/** The video of [track] as the service's search finds it by its title and artist; null when it finds none. */
suspend fun resolveTrackId(player: PlayerViewModel, track: TrackInfo): String? {
    // Null title or artist parts are left out and the rest joined by a space; a blank result
    // returns null without searching.
    val query = listOfNotNull(track.title, track.artist).joinToString(" ").ifBlank { return null }
    // The id of the first video across all sections wins; no video gives null.
    return search(player.engine, query, null, null, player.logger?.get("track-id", null))
        .sections.flatMap { it.items }.firstOrNull { it.type == "video" }?.id
}

/** The song the user's mixes are of: the one in the player, else the one played last; none before a song played. */
fun yourMixSeed(player: PlayerViewModel): String? {
    val queue = player.connection.player.queue.state.value
    // The current item's videoId is used when the index has one; a missing item or null videoId
    // falls back to the last of ListStates.recentIds.
    return queue.items.getOrNull(queue.index)?.videoId ?: ListStates.recentIds(player.connection).lastOrNull()
}

/** The user's mixes: those of the radio of [yourMixSeed]. */
suspend fun loadYourMixes(player: PlayerViewModel): List<YourMix> {
    // No seed, as before anything has played, gives no mixes and sends no request.
    val seed = yourMixSeed(player) ?: return emptyList()
    return RadioMixesKt.loadMixes(player.engine, seed, player.logger?.get("your-mixes", null)).value
}

/** The names of a mix's first three artists, as its subtitle lists them. */
fun mixArtistNames(mix: YourMix): String = mix.artists.take(3).joinToString(", ") { it.name }

/** The artists of a JSON array [json] of {id, name, subtitle, thumbnailUrl}; none for an empty or unreadable value. */
fun parseArtists(json: String): List<TrackInfo> {
    // Unparsable text and any top-level value that is not an array give an empty list.
    val array = try {
        Json.parseToJsonElement(json) as? JsonArray
    } catch (e: Exception) {
        null
    } ?: return emptyList()
    return array.mapNotNull { element ->
        val obj = element as? JsonObject ?: return@mapNotNull null
        fun text(name: String) = (obj[name] as? JsonPrimitive)?.contentOrNull
        TrackInfo(text("id") ?: return@mapNotNull null, text("name"), text("subtitle"), text("thumbnailUrl"))
    }
}

/** The live state of a string setting. */
fun preferenceState(settings: AppSettings, key: SettingKey<String>): MutableStateFlow<String> = settings.state(key)

/** The service's home page ("yt/browse" of "home"), whose channels are the popular artists. */
suspend fun loadBrowseSections(engine: DynamicEngine, logger: Logger?): ServicePage = browse(engine, "home", logger)

fun bestThumbnailUrl(thumbnails: List<CardItem>): String? = Thumbnails.bestUrl(thumbnails)

/**
 * The library artist the recommendations are for, with the artists the service recommends beside them (the channels
 * of the artist's page): the artist of the playing song when the library holds them, else the library's first.
 * Null without library artists.
 */
suspend fun pickRecommendationSeed(player: PlayerViewModel, library: LibraryEntry?): Pair<LibraryArtist, List<LibraryArtist>>? {
    val artists = library?.artists.orEmpty()
    val playing = player.queue().currentChannel()
    // The playing channel is matched by name ignoring case; with no match the library's first
    // artist is the seed, and with no library artists the result is null.
    val seed = artists.firstOrNull { playing != null && it.name.equals(playing, ignoreCase = true) } ?: artists.firstOrNull() ?: return null
    // The seed's page is browsed, and its channels, keyed by browse token or else id, are kept
    // except the seed itself.
    val similar = browse(player.engine, seed.id, player.logger?.get("car", null)).sections.flatMap { it.items }
        .filter { it.type == "channel" && (it.browseToken ?: it.id) != seed.id }
        .map { LibraryArtist(it.browseToken ?: it.id, it.title, it.subtitle, Thumbnails.bestUrl(it.thumbnails)) }
    return seed to similar
}

/** The song the radio of [track] (an artist) starts from; null when the service has none. */
suspend fun resolveStation(player: PlayerViewModel, track: TrackInfo): VideoItem? = RadioMixesKt.resolveStation(player.queue(), track)

/** Plays the radio of [station] as a list of its artist's. */
fun startArtistRadio(player: PlayerViewModel, station: VideoItem) = player.queue().startRadioSession(station)
