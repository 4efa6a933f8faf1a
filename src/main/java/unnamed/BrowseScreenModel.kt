package unnamed

/** A browse page of the music service (an album, a mix, a shelf): the item it was opened from and its browse id. */
class BrowseScreenModel(
    @JvmField val environment: AppComponents,
    @JvmField val scope: CoroutineScopeRef,
    @JvmField val onBack: Action,
    @JvmField val item: VideoItem,
    @JvmField val browseId: String,
) {
    /** The browse page, loaded once for the destination and the screen that show it. */
    val page: BrowsePage by lazy { BrowsePage(environment, scope, environment.logger, PageItem("browse", browseId, item.title, null, null), browseId) }
}
