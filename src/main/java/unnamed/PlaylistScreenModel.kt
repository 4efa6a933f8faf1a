/*
 * Holds what a playlist screen needs and builds its PlaylistPage lazily; playlistId is the browse
 * id itself, used where the rows continue as a queue.
 */
package unnamed

/**
 * A playlist's page: the item it was opened from and its browse id on the service. Its rows play as a queue
 * that goes on with the rest of the playlist ([playlistId]).
 */
class PlaylistScreenModel(
    @JvmField val environment: AppComponents,
    @JvmField val scope: CoroutineScopeRef,
    @JvmField val onBack: Action,
    @JvmField val item: VideoItem,
    @JvmField val browseId: String,
) {
    @JvmField val playlistId: String = browseId
    /**
     * Every model of this type marks its playback as coming from a playlist.
     */
    @JvmField val origin: PlaybackOrigin = PlaybackOrigin.Playlist

    /** The playlist's page, loaded once for the destination and the screen that show it. */
    val page: PlaylistPage by lazy { PlaylistPage(environment, scope, environment.logger, browseId, item.title) }
}
