/*
 * Serves a car's browse, search and rating requests and its basic transport controls for the media
 * library session. Browse, search and rating answers are futures run in scope, so waiting for the
 * app's components happens inside the coroutine, not on the caller's thread. The tree is built on
 * first need and reused. Transport calls go to whatever player MediaSessionBridge holds at that
 * moment and do nothing while it holds none.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import io.eltavan.android.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch

/**
 * The playback service's media library session as a car (or the watch's helper) browses it: the in-car tree answers
 * the root, the children and the search, and thumbs up and down reach the radio of what plays. Its player is the
 * app's; an item set on it plays as the tree plays it. It waits for the app's parts, which the application builds
 * apart from the service.
 */
class CarLibrarySession(private val components: Deferred<AppComponents>, private val scope: CoroutineScope) :
    MediaLibrarySession.Callback, Player, SessionCallback {
    private var tree: CarMediaTree? = null

    /**
     * The first call suspends until components completes, then keeps the tree for all later calls.
     */
    private suspend fun tree(): CarMediaTree = tree ?: CarMediaTree(components.await()).also { tree = it }

    /**
     * The root needs no tree, so it is answered without waiting for components; its node is not
     * playable, which makes it browsable in itemOf.
     */
    override fun onGetLibraryRoot(session: MediaLibrarySession, params: LibraryParams?): ListenableFuture<LibraryResult<MediaItem>> =
        scope.future { LibraryResult.ofItem(itemOf(MediaNode(CarMediaTree.ROOT, null, null, null, false, null, null)), params) }

    override fun onGetChildren(
        session: MediaLibrarySession, parentId: String, page: Int, pageSize: Int, params: LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        scope.future { LibraryResult.ofItemList(pageOf(tree().children(parentId), page, pageSize), params) }

    override fun onGetSearchResult(
        session: MediaLibrarySession, query: String, page: Int, pageSize: Int, params: LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        scope.future { LibraryResult.ofItemList(pageOf(tree().search(query), page, pageSize), params) }

    /** Thumbs up queues radio picks after what plays and likes it; thumbs down passes it over in its list. */
    override fun onCustomCommand(session: MediaLibrarySession, command: SessionCommand, args: Bundle?): ListenableFuture<SessionResult> =
        scope.future {
            // Thumbs up maps to loader kind 2 and thumbs down to 0; any other custom action is
            // answered as not supported before the components are awaited.
            val kind = when (command.customAction) {
                PlaybackService.THUMBS_UP_COMMAND.customAction -> 2
                PlaybackService.THUMBS_DOWN_COMMAND.customAction -> 0
                else -> return@future SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED)
            }
            val controller = components.await().playbackController()
            val queue = controller.session.player.queue.state.value
            // With no current item, as with an empty queue or an index outside it, the result is a
            // bad value and no radio load runs.
            val current = queue.items.getOrNull(queue.index) ?: return@future SessionResult(LibraryResult.RESULT_ERROR_BAD_VALUE)
            // A missing now-playing list is replaced by an empty ListState, so the loader always
            // gets one.
            RadioQueueLoader(kind, controller, controller.nowPlaying.value ?: ListState(), current).load()
            SessionResult(SessionResult.RESULT_SUCCESS)
        }

    /**
     * page counts from 0: page 2 of size 20 drops 40 nodes and takes up to 20, and a page past the
     * end is empty.
     */
    private fun pageOf(nodes: List<MediaNode>, page: Int, pageSize: Int): List<MediaItem> =
        nodes.drop(page * pageSize).take(pageSize).map(::itemOf)

    private fun itemOf(node: MediaNode): MediaItem {
        val metadata = MediaMetadata.Builder()
            .setTitle(node.title)
            .setSubtitle(node.subtitle)
            .setArtworkUri(node.artworkUrl?.let(Uri::parse))
            .setIsPlayable(node.playable)
            .setIsBrowsable(!node.playable)
        // The group title goes into the extras only for nodes that have one, so ungrouped rows
        // carry no extras.
        node.group?.let { metadata.setExtras(Bundle().apply { putString(GROUP_TITLE_HINT, it) }) }
        return MediaItem.Builder().setMediaId(node.mediaId).setMediaMetadata(metadata.build()).build()
    }

    // The player: the app's, once it has one.

    private fun player(): MediaPlayerController? = MediaSessionBridge.active.value?.player

    /**
     * With no player yet, isPlaying is false and the controls below do nothing.
     */
    override fun isPlaying(): Boolean = player()?.isPlaying == true

    /**
     * Any phase without a mapping, or a missing player or status, reads as STATE_IDLE.
     */
    override fun getPlaybackState(): Int = when (player()?.status?.value?.phase) {
        PlayPhase.BUFFERING -> Player.STATE_BUFFERING
        PlayPhase.READY -> Player.STATE_READY
        PlayPhase.ENDED -> Player.STATE_ENDED
        else -> Player.STATE_IDLE
    }

    /** The app's player loads an item when it is played, so there is nothing to prepare. */
    override fun prepare() {
    }

    override fun play() {
        player()?.play()
    }

    override fun pause() {
        player()?.pause()
    }

    override fun seekToNext() {
        player()?.next()
    }

    override fun seekToPrevious() {
        player()?.previous()
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        // Returns at once; the item plays later in scope through the tree, by its media id alone.
        scope.launch { tree().play(listOf(MediaNode.of(mediaItem.mediaId))) }
    }

    companion object {
        /** The extra a car shows rows under a group title by. */
        const val GROUP_TITLE_HINT = "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT"
    }
}
