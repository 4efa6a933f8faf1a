/*
 * Builds a search result list of media nodes from two fetchSearch calls, filter 0 and filter 1,
 * started concurrently in the caller's scope. The first result is split into channel, video,
 * playlist and live groups, each filtered and capped. The second adds up to 20 more videos at the
 * end. Each node gets its group's localized label.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class SearchResultsCollector(
    private val tree: CarMediaTree,
    private val searchQuery: String
) {

    suspend fun collect(scope: CoroutineScope): List<MediaNode> {
        val appComponents = tree.playbackService
        val parentTag = appComponents.preferences?.create("car-search", null)

        // Both searches run concurrently; the second one is only awaited at the end
        val channelsDeferred = Async.launch(scope, {
            tree.fetchSearch(
                query = searchQuery,
                parentTag = parentTag,
                filter = 0
            )
        }, 3)
        val videosDeferred = Async.launch(scope, {
            tree.fetchSearch(
                query = searchQuery,
                parentTag = parentTag,
                filter = 1
            )
        }, 3)

        val feed = channelsDeferred.await()
        // A null feed or null items gives an empty list, so every group below is simply empty.
        val items = feed?.items?.flatMap { it.entries } ?: EmptyLists.EMPTY
        // Channels whose handle contains '@' are dropped, and names are deduplicated ignoring
        // case, so "News" and "news" keep only the first one.
        val channelList = items
            .filter { it.kind == "channel" && it.handle?.contains('@') != true }
            .distinctBy { it.name.lowercase(Locale.ROOT) }
            .take(6)
        val videoList = items
            .filter { it.kind == "video" && !it.isLive && !it.title.isNullOrBlank() }
            .distinctBy { it.id }
            .take(15)
        // Unlike the other groups, playlists are not deduplicated, and ids starting with "RD" are
        // left out.
        val playlistList = items
            .filter { it.kind == "playlist" && !it.isLive && !it.id.startsWith("RD") }
            .take(10)
        // Live items of any kind end up here, while the video and playlist groups leave them out.
        val featuredList = items
            .filter { it.isLive }
            .distinctBy { it.id }
            .take(12)

        return buildList<MediaNode> {
            val channelsString = StringLoader.load(LocalizedString.searchChannels.value)
            for (item in channelList) {
                // Channels are resolved to artwork before they become station nodes
                val artworkUrl = ImageUrls.pick(item.thumbnails)
                val artwork = ArtworkCache.resolve(ChannelRef(item.name, item.id, artworkUrl = artworkUrl), null, artworkUrl)
                val station = tree.buildStationNode(artwork, channelsString)
                add(station)
            }

            val videosString = StringLoader.load(Typography.searchVideos.value)
            for (item in videoList) {
                val node = tree.toVideoOrPlaylistNode(item, videosString)
                // toVideoOrPlaylistNode may return null; those items are skipped, so a group can
                // give fewer nodes than its cap.
                if (node != null) add(node)
            }

            val playlistsString = StringLoader.load(LocalizedString.searchPlaylists.value)
            for (item in playlistList) {
                val node = tree.toVideoOrPlaylistNode(item, playlistsString)
                if (node != null) add(node)
            }

            val liveString = StringLoader.load(ResourceStrings.searchLive.value)
            for (item in featuredList) {
                val node = tree.toVideoOrPlaylistNode(item, liveString)
                if (node != null) add(node)
            }

            val moreVideosString = StringLoader.load(LocalizedString.searchVideoResults.value)
            // This search is awaited only after the first four groups are built, so it overlaps
            // all that work.
            val videoFeed = videosDeferred.await()
            val videoEntries = videoFeed?.items?.flatMap { it.entries }
            // These videos are not checked against videoList, so the same video can appear in both
            // sections.
            if (videoEntries != null) {
                val moreVideos = videoEntries
                    .filter { it.kind == "video" }
                    .distinctBy { it.id }
                    .take(20)
                for (item in moreVideos) {
                    val node = tree.toVideoOrPlaylistNode(item, moreVideosString)
                    if (node != null) add(node)
                }
            }
        }
    }
}
