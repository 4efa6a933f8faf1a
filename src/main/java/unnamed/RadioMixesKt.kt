package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A station of the radio: it names itself ([name]) and is told apart by [key] (its id in the in-car tree). */
interface RadioStation {
    fun name(): String?

    fun key(): String
}

/** An artist of the user's library, of a mix, or one the service recommends beside another. */
class LibraryArtist(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val subtitle: String? = null,
    @JvmField val thumbnailUrl: String? = null,
)

/** One of the user's mixes: a shelf of the radio of the user's last played song ([index] among the shelves), with its artists. */
class YourMix(
    @JvmField val index: Int,
    @JvmField val artists: List<LibraryArtist>,
    @JvmField val imageUrl: String?,
    @JvmField val items: List<VideoItem>,
)

/**
 * The radio mixes: the mixes the service's radio makes for a seed song, and the artist stations, which resolve to the
 * song their radio starts from.
 */
object RadioMixesKt {
    /** The mixes of each seed, as last loaded; a new load of a seed refreshes its state in place. */
    private val mixes = ConcurrentHashMap<String, MutableStateFlow<List<YourMix>>>()

    /**
     * Loads the mixes of the radio of [seed] ("yt/queue", startRadioQueue): one mix a shelf, without the seed itself
     * and without empty shelves. A load failure is thrown on, and the state keeps what it had.
     */
    @JvmStatic
    suspend fun loadMixes(engine: DynamicEngine, seed: String, logger: Logger?): StateFlow<List<YourMix>> {
        val page = engineRequest(engine, "yt/queue", requestBody(logger, "startRadioQueue", "videoId" to seed)) {
            parseFeedResponse(it, seed)
        }
        val loaded = page.sections.map { it.items.filter { item -> item.type == "video" } }.filter { it.isNotEmpty() }
            .mapIndexed { index, items ->
                val artists = items.mapNotNull { item -> item.artist?.let { LibraryArtist(item.channelId ?: it, it) } }
                    .distinctBy { it.name.lowercase() }
                YourMix(index, artists, Thumbnails.bestUrl(items.first().thumbnails), items)
            }
        val state = mixes.getOrPut(seed) { MutableStateFlow(emptyList()) }
        state.value = loaded
        return state
    }

    /**
     * The song the radio of [station] starts from: the first video of the artist's page ("yt/browse" of its id);
     * null when the page has none.
     */
    @JvmStatic
    suspend fun resolveStation(controller: MusicPlaybackController, station: RadioStation): VideoItem? {
        val id = station.key().removePrefix("artist:")
        val page = browse(controller.session.dynamicEngine, id, controller.logger?.child("radio", null))
        return page.sections.flatMap { it.items }.firstOrNull { it.type == "video" }
    }

    /** Plays the radio of [resolved] as a list of its artist's, and opens the player. */
    @JvmStatic
    fun applyStation(components: AppComponents, resolved: VideoItem) {
        components.playbackController().startRadioSession(resolved)
    }
}
