package unnamed

import io.eltavan.dynamicengine.DynamicEngine

/**
 * Builds the queue source that continues a playlist after the rows already shown.
 */
object QueueBuilders {
    /**
     * The queue source that goes on after a playlist's loaded rows ([list], VideoItems): the service's next
     * items of [playlistId] after them. None when there is no playlist or no video in the rows.
     */
    @JvmStatic
    fun buildQueue(source: TrackSource?, engine: DynamicEngine, playlistId: String?, list: List<*>, origin: PlaybackOrigin?): QueueSource? {
        // Example: the rows video a, a playlist and video b keep ids a and b, so the step gets
        // index 1 and first id a.
        val videos = list.filterIsInstance<VideoItem>().filter { it.type == "video" }
        if (playlistId == null || videos.isEmpty()) return null
        return EngineQueueSource(engine, PlaylistStep(playlistId, videos.size - 1, videos.first().id), null, videos.map(VideoItem::id), null)
    }
}
