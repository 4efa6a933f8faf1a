/*
 * Loads a playlist page through the dynamic engine and turns it into a PageRequest that holds only
 * the page's video items.
 */
package unnamed

/** A playlist of the music service, by the browse token that opens its page ("yt/browse"), and its [title]. */
data class RemoteTrackSource(@JvmField val browseId: String, @JvmField val title: String) : TrackSource {
    /** The playlist with the videos its page lists, through [viewModel]'s engine. */
    suspend fun load(viewModel: PlayerViewModel): PageRequest {
        val page = browse(viewModel.components.dynamicEngine, browseId, viewModel.components.logger)
        val tracks = page.sections.flatMap { it.items }.filter { it.type == "video" }.map(PageRef::of)
        // The start id is the first video's, or null for an empty list; the count prefers the
        // header's itemCount, so a header of 120 with 100 loaded videos gives 120, and without a
        // header it is the list size.
        return PageRequest(browseId, title, tracks.firstOrNull()?.id, false, page.header?.itemCount ?: tracks.size, tracks)
    }
}
