/*
 * Declares the destinations a tab can stack, the pager and tab-page lambdas, and Java-callable
 * screen entry points that each wrap a composable in composer.compose. Most screens go through
 * ModelPage, which collects a page model's state and draws a header, an empty block or the model's
 * shelves. The queue, history, search and song screens build their own LazyColumns and start
 * playback through the controller they are given.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

// What the navigation host's body (FeedItemContent) calls: its destinations, the screens it shows for them, the pager
// of the tabs and its page. The home's body draws the playlists, browse pages and channels on its stacks through it.

/** A message host a tab's page is handed (its own messages go through the home's banner). */
interface SnackbarHandle

/** The lifecycle a tab's page is handed (the home's pages follow their composition). */
interface LifecycleHandle

/** An album's page on top of a tab's screens. */
class AlbumDestination(@JvmField val item: BrowseScreenModel) : Destination

/** An artist's page on top of a tab's screens. */
class ArtistDestination(@JvmField val item: ChannelScreenModel) : Destination

/** The music service's search for [item], the query. */
class SearchDestination(@JvmField val item: String) : Destination

/** A podcast's page on top of a tab's screens. */
class PodcastDestination(@JvmField val item: BrowseScreenModel) : Destination

/** The player's queue (read through [items]), shown from its entry [selection]. */
class QueueDestination(@JvmField val items: QueueItems, @JvmField val selection: Int) : Destination

/** The library's songs. */
class LibraryDestination(@JvmField val item: List<LibrarySong>) : Destination

/** What was played, from the play history. */
class HistoryDestination(@JvmField val item: PlayHistory) : Destination

/** The settings, where they are stored. */
class SettingsDestination(@JvmField val item: AppSettings) : Destination

/** The pager of the navigation host: it shows the content of the tab it is asked for, keyed by the tab's name. */
class TabSwitcher {
    /**
     * key(name) gives each tab name its own group. Switching to another tab and back drops the
     * first tab's remembered state and composes it anew.
     */
    fun showTab(name: String, content: ComposableContent, composer: Composer, changed: Int) = composer.compose { key(name) { JavaContent(content) } }
}

/** One tab's page of the navigation host's pager: the content the home keeps for [tab] in [tabContents]. */
class HomeTabContent(
    private val tab: TabType, tabs: List<*>?, onRetry: LookupResult?, scope: CoroutineScope?, listState: ScrollPosition?,
    navigator: PlayerViewModel?, playerState: MusicPlaybackController?, private val tabContents: Map<*, *>, onRefresh: ResourceProvider?,
    onPlaylistSelect: Callback?, emptyContent: ComposableBlock?, onError: Callback?, lifecycleOwner: LifecycleHandle?,
    snackbarHost: SnackbarHandle?, pageCaches: Map<*, *>?, viewModel: EventSink?, onBack: ResourceProvider?, onAlbumSelect: ResourceProvider?,
    onSearch: LookupResult?, onSubmit: LookupResult?, onClose: LookupResult?, colorsA: ReadOnlyState?, colorsB: ReadOnlyState?,
    onToggle: LookupResult?, onLongPress: LookupResult?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (tabContents[tab] as ComposableBlock?)?.invoke(composer, changed)
        return kotlin.Unit
    }
}

/** The queue screen's action (kind 1): plays through [onPlay]. */
class NavigationAction(private val onPlay: ResourceProvider, viewModel: EventSink?, onTabChange: LookupResult?, private val kind: Int) : ResourceProvider {
    /**
     * Calls onPlay and returns its result, for every kind.
     */
    override fun invoke(): Any? = onPlay.invoke()
}

/** A page of the service: [header] above it, its shelves (each item opening through [open]), or [empty] where it has none. */
@Composable
fun ModelPage(model: ServicePageModel, open: Callback, header: ComposableBlock? = null, empty: ComposableBlock? = null) {
    // collectAsState recomposes the page each time the model's state flow emits.
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // The header, if any, is drawn first, so it sits above the page in the Column.
        header?.let { block -> RunJava { block.invoke(it, 0) } }
        // A delegated property cannot be smart-cast, so the state is copied into a local before
        // the SectionPage check.
        val page = state
        // The empty block replaces the page only when one is given and the page is a SectionPage
        // with no shelves. Every other state goes to PageStateView.
        if (empty != null && page is SectionPage && page.shelves.isEmpty()) RunJava { empty.invoke(it, 0) }
        else PageStateView(page) { shelves(it.shelves, open) }
    }
}

/** The player's queue, the playing entry marked, scrolled to [first]; a row plays from it. */
@Composable
fun QueueList(player: MediaPlayerController, first: Int = 0) {
    val status by player.status.collectAsState()
    // The queue is copied into a list only when the playing item or index changes. Other queue
    // changes show up after the next such change.
    val items = remember(status.item, status.index) { player.queue.items.toList() }
    // A negative start clamps to 0, so first = -3 opens at the top. The start index counts only
    // when the list state is first created.
    LazyColumn(Modifier.fillMaxSize(), rememberLazyListState(maxOf(first, 0))) {
        // The row whose index equals status.index gets the marker prefix, and tapping a row skips
        // to that row's index.
        itemsIndexed(items) { index, item ->
            ItemRow((if (index == status.index) "\u25b6 " else "") + item.title, item.artist) { player.skipTo(index) }
        }
    }
}

/** The play history's recent entries; a row plays its entry again. */
@Composable
fun HistoryList(history: PlayHistory?, playback: MusicPlaybackController) {
    // The list starts empty and reloads whenever the history object changes; a null history keeps
    // it empty.
    val entries by produceState(emptyList<PlayHistoryEntry>(), history) { value = history?.recent() ?: emptyList() }
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are keyed by entry id, which must be unique within the list. A null title falls
        // back to the media id.
        items(entries, key = { it.id }) { entry -> ItemRow(entry.title ?: entry.mediaId, entry.artist) { playback.playAgain(entry) } }
    }
}

object PlaylistScreens {
    @JvmStatic
    fun playlistScreen(navigator: PlayerViewModel?, playerState: MusicPlaybackController?, onPlay: ResourceProvider?, onPlaylistSelect: Callback,
        item: PlaylistScreenModel, emptyContent: ComposableBlock?, composer: Composer, changed: Int) =
        composer.compose { ModelPage(item.page, onPlaylistSelect, empty = emptyContent) }
}

object AlbumScreens {
    /**
     * With no empty block, an album page without shelves goes to PageStateView like any other
     * state.
     */
    @JvmStatic
    fun albumScreen(item: BrowseScreenModel, playerState: MusicPlaybackController?, onPlay: ResourceProvider?, onArtistSelect: Callback,
        composer: Composer, changed: Int) = composer.compose { ModelPage(item.page, onArtistSelect) }
}

object DetailScreens {
    @JvmStatic
    fun artistScreen(playerState: MusicPlaybackController?, item: ChannelScreenModel, onPlay: ResourceProvider?, onAlbumSelect: ResourceProvider,
        headerContent: ComposableBlock?, composer: Composer, changed: Int) = composer.compose { ModelPage(item.page, onAlbumSelect, headerContent) }

    /**
     * Takes the page itself rather than a screen model, and opens items through onSelect.
     */
    @JvmStatic
    fun browseScreen(playerState: MusicPlaybackController?, page: BrowsePage, onPlay: ResourceProvider?, onSelect: ResourceProvider,
        onPlaylistSelect: Callback?, emptyContent: ComposableBlock?, composer: Composer, changed: Int) =
        composer.compose { ModelPage(page, onSelect, empty = emptyContent) }

    /**
     * Unlike artistScreen, a channel gets an empty block and no header.
     */
    @JvmStatic
    fun channelScreen(playerState: MusicPlaybackController?, item: ChannelScreenModel, onPlay: ResourceProvider?, onAlbumSelect: ResourceProvider,
        onPlaylistSelect: Callback?, emptyContent: ComposableBlock?, composer: Composer, changed: Int) =
        composer.compose { ModelPage(item.page, onAlbumSelect, empty = emptyContent) }
}

object PodcastScreens {
    /**
     * This is the only screen here that passes both a header and an empty block to ModelPage.
     */
    @JvmStatic
    fun podcastScreen(playerState: MusicPlaybackController?, item: BrowseScreenModel, onPlay: ResourceProvider?, onMore: ResourceProvider?,
        onPlaylistSelect: Callback, emptyContent: ComposableBlock?, headerContent: ComposableBlock?, composer: Composer, changed: Int) =
        composer.compose { ModelPage(item.page, onPlaylistSelect, headerContent, emptyContent) }
}

object QueueScreens {
    @JvmStatic
    fun queueScreen(navigator: PlayerViewModel, items: QueueItems, onPlay: ResourceProvider?, action: ResourceProvider?, selection: Int,
        composer: Composer, changed: Int) = composer.compose { QueueList(navigator.components.engine, selection) }

    @JvmStatic
    fun settingsScreen(navigator: PlayerViewModel?, item: AppSettings, onPlay: ResourceProvider?, composer: Composer, changed: Int) =
        composer.compose { SettingsList(item, Modifier.fillMaxSize()) }
}

/** The search's results for [query], each item opening through [open] (ResultChecks.searchScreen, the home's search). */
@Composable
fun SearchResults(components: AppComponents, query: String, open: Callback) {
    // The load is keyed on query, so a new query cancels the running load and starts again.
    val state by produceState<LoadState?>(null, query) {
        // A blank query such as "  " clears the state, so nothing is drawn.
        if (query.isBlank()) {
            value = null
            return@produceState
        }
        value = LoadState.LOADING
        value = try {
            SectionLoader.pageOf(search(components.dynamicEngine, query, null, null, components.logger))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a Failed state that carries the cause.
            LoadState.Failed(e)
        }
    }
    // A null state draws nothing.
    state?.let { PageStateView(it) { page -> shelves(page.shelves, open) } }
}

/** The library's songs; a row plays them from itself. */
@Composable
fun SongList(songs: List<LibrarySong>, playback: MusicPlaybackController) {
    LazyColumn(Modifier.fillMaxSize()) {
        // Tapping row index plays the whole list from there. The label falls back from title to
        // display name to uri.
        items(songs.size) { index ->
            val song = songs[index]
            ItemRow(song.title ?: song.displayName ?: song.uri, song.artist) { playback.playSongs(index, songs) }
        }
    }
}
