/*
 * Holds what a channel screen needs and builds its ChannelPage from these values on first use of
 * page. The page gets the item's title, the browse id and the loader.
 */
package unnamed

/**
 * A channel's page: the item it was opened from, the channel's id on the service and what loads its page
 * ([loader]); a channel of a browse path is browsed (ChannelLoadTask), any other is resolved as a link.
 */
class ChannelScreenModel(
    @JvmField val environment: AppComponents,
    @JvmField val scope: CoroutineScopeRef,
    @JvmField val item: VideoItem,
    @JvmField val browseId: String,
    @JvmField val onBack: Action,
    @JvmField val loader: suspend (String) -> ServicePage,
) {
    /**
     * Argument order differs from the primary constructor: onBack is third here and fifth there.
     * The loader supplied here resolves whatever string it gets as an endpoint through the dynamic
     * engine.
     */
    constructor(environment: AppComponents, scope: CoroutineScopeRef, onBack: Action, item: VideoItem, browseId: String) :
        this(environment, scope, item, browseId, onBack, { url -> resolveEndpoint(environment.dynamicEngine, url, environment.logger) })

    /** The channel's page, loaded once for the destination and the screen that show it. */
    val page: ChannelPage by lazy { ChannelPage(environment, scope, environment.logger, browseId, item.title, loader) }
}
