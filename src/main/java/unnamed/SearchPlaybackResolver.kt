/*
 * Plays the best search hit for a query. The first result matching the requested filter is chosen,
 * or else any video, channel or playlist. A video, or a hit without a browse token, is queued
 * directly. Otherwise the token's page is loaded: a channel queues its first video, and a playlist
 * queues all its videos with an EngineQueueSource that continues the list. The method returns
 * false when nothing playable is found.
 */
package unnamed

import java.util.ArrayList

object SearchPlaybackResolver {

    val SEARCH_TYPES = setOf("video", "channel", "playlist")

    suspend fun playSearchResult(ai: MusicPlaybackController, query: String, type: SearchFilter): Boolean {
        val zo = ai.session
        val dynamicEngine = zo.dynamicEngine
        val logger = zo.logger?.child("play-from-search", null)
        val response = search(dynamicEngine, query, null, null, logger)
        val items = ArrayList<VideoItem>()
        for (section in response.sections) items.addAll(section.items)
        // Ordinals map 0 to no preference, 1 to video, 2 to channel, and both 3 and 4 to playlist.
        val wanted: String? = when (type.ordinal) {
            0 -> null
            1 -> "video"
            2 -> "channel"
            3, 4 -> "playlist"
            else -> throw NoWhenBranchMatchedException()
        }
        // When the requested type has no match, the first hit of any supported type is taken
        // instead.
        val chosen = (if (wanted != null) items.firstOrNull { it.type == wanted } else null)
            ?: items.firstOrNull { it.type in SEARCH_TYPES } ?: return false
        val kind = chosen.type
        val token = chosen.browseToken
        // A channel or playlist without a browse token falls back to the first video among all
        // search results.
        if (kind == "video" || token == null) {
            val video = (if (kind == "video") chosen else null)
                ?: items.firstOrNull { it.type == "video" }
                ?: return false
            ai.queueVideos(listOf(video), 0, false, null)
            return true
        }
        // The prefix check is case-sensitive: tokens starting with the browse path go to browse,
        // and all other tokens are resolved as endpoints.
        val page = if (!token.startsWith("/ytmusic/browse", false)) {
            resolveEndpoint(dynamicEngine, token, logger = logger)
        } else browse(dynamicEngine, token, logger = logger)
        val videos = ArrayList<VideoItem>()
        for (section in page.sections) videos.addAll(section.items)
        val result = videos.filter { it.type == "video" }
        if (result.isEmpty()) return false
        if (chosen.type == "channel") {
            ai.queueVideos(listOf(result.first()), 0, false, null)
        } else {
            val itemCount = page.header?.itemCount
            val queueLogger = logger?.child("queue-source", null)
            // Since result is non-empty here, the queue is always built. For 20 videos,
            // PlaylistStep gets 19 as its last index and the first video's id.
            val queue = result.firstOrNull()?.let { first ->
                EngineQueueSource(
                    dynamicEngine,
                    PlaylistStep(token, result.size - 1, first.id),
                    itemCount,
                    result.map(VideoItem::id),
                    queueLogger,
                )
            }
            ai.queueVideos(result, 0, false, queue)
        }
        return true
    }
}
