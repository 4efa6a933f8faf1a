/*
 * Builds the screens a tab's stack shows and the rows they draw. Each StackScreen is handed a
 * HomeScope and draws from it. The page screens wrap a ServicePageModel, which starts loading its
 * page as soon as it is constructed and publishes LOADING, the page or the failure through state.
 * PageStateView turns that state into a spinner, an error text or a lazy list of shelves. Shelf
 * items go through MediaItemRow, which queues songs on the playback controller, opens an artist
 * card, or falls back to ItemRow, opening through the navigate callback. HomeScreens maps the
 * drawer's destinations to screens, and small link classes cut ids out of urls.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// The screens a tab's stack holds (HomeScreenKt.openLink, the navigation, the drawer) and what they show.

/** What a screen of the home is handed to draw itself and to act. */
class HomeScope(
    @JvmField val components: AppComponents,
    @JvmField val playback: MusicPlaybackController,
    @JvmField val scope: CoroutineScope,
    @JvmField val stack: ScreenStack,
    /** Opens an item through the navigation (a list or a channel on this stack, a song plays). */
    @JvmField val navigate: Callback,
    @JvmField val showMessage: Callback,
    @JvmField val feedback: FeedbackState,
)

/** A screen on a tab's stack: its title for the top bar, and what it shows. */
abstract class StackScreen : Destination {
    abstract val title: String

    @Composable
    abstract fun Content(home: HomeScope)

    /**
     * A screen's string form is its title.
     */
    override fun toString(): String = title
}

/**
 * A page of the music service as it loads, under [name]: [load] gives it for [browseId] (the service's "yt/browse"
 * where the page says nothing else).
 */
open class ServicePageModel(
    @JvmField val components: AppComponents,
    scope: CoroutineScope,
    @JvmField val logger: Logger2?,
    @JvmField val browseId: String,
    @JvmField val name: String,
    load: suspend (String) -> ServicePage = { id -> browse(components.dynamicEngine, id, logger as Logger?) },
) {
    // Starts at LOADING and is written by the coroutine in init; only state is exposed, and it is
    // read-only.
    private val loaded = MutableStateFlow<LoadState>(LoadState.LOADING)
    @JvmField val state: StateFlow<LoadState> = loaded

    // The load starts as soon as the model is built, on the caller's scope. Creating a page model
    // therefore already fetches the page, and cancelling that scope stops the fetch.
    init {
        scope.launch {
            loaded.value = try {
                // pageOf turns the fetched ServicePage into the LoadState the screens draw, and
                // its result replaces LOADING.
                SectionLoader.pageOf(load(browseId))
            } catch (e: CancellationException) {
                // Cancellation is passed on rather than stored as Failed, so a cancelled load
                // leaves state at LOADING.
                throw e
            } catch (e: Exception) {
                // Any other error becomes a Failed state, which PageStateView shows as the error's
                // message.
                LoadState.Failed(e)
            }
        }
    }
}

/** A page a browse link opens (its url is the browse token), or a feed by its id and title. */
class BrowsePage : ServicePageModel {
    /** The page's url (the browse token, or the feed's id), as the navigation host reads it. */
    @JvmField val url: ValueState

    /**
     * The name falls back to the url's last path segment: with no page and url "a/b/FEtrend" the
     * name is "FEtrend". The url itself is the browse id.
     */
    constructor(components: AppComponents, scope: CoroutineScope, logger: Logger2?, page: PageItem?, url: String) :
        super(components, scope, logger, url, page?.title ?: url.substringAfterLast('/')) {
        // The url state starts at the same value the load used.
        this.url = ValueState(mutableStateOf(url))
    }

    /**
     * The feed form uses id as both the browse id and the url, and a null title falls back to the
     * id.
     */
    constructor(components: AppComponents, scope: CoroutineScope, id: String, title: String?, logger: Logger2?) :
        super(components, scope, logger, id, title ?: id) {
        this.url = ValueState(mutableStateOf(id))
    }
}

/** A playlist's page: by a link's playlist id (the service lists it as "VL" and the id), or by its browse token. */
class PlaylistPage(components: AppComponents, scope: CoroutineScope, logger: Logger2?, browseId: String, name: String) :
    ServicePageModel(components, scope, logger, browseId, name) {
    /**
     * A link's playlist id gets the "VL" prefix before browsing: id "PL1" browses "VLPL1". The
     * name is the page's title, or the bare id when there is no page.
     */
    constructor(components: AppComponents, scope: CoroutineScope, logger: Logger2?, page: PageItem?, id: String) :
        this(components, scope, logger, "VL$id", page?.title ?: id)
}

/** A channel's page, by its id (or whatever [load] makes of it). */
class ChannelPage(
    components: AppComponents,
    scope: CoroutineScope,
    logger: Logger2?,
    browseId: String,
    name: String,
    load: suspend (String) -> ServicePage,
) : ServicePageModel(components, scope, logger, browseId, name, load) {
    /**
     * Browses the id with the same load the base class uses by default, passed here because the
     * primary constructor requires one.
     */
    constructor(components: AppComponents, scope: CoroutineScope, logger: Logger2?, page: PageItem?, id: String) :
        this(components, scope, logger, id, page?.title ?: id, { browse(components.dynamicEngine, it, logger as Logger?) })
}

/** A page of the service on the stack: its shelves, each item opening through the navigation. */
abstract class PageScreen : StackScreen() {
    /**
     * The model whose state this screen draws; each subclass returns its own page.
     */
    abstract val shown: ServicePageModel
    override val title: String get() = shown.name

    @Composable
    override fun Content(home: HomeScope) {
        // Collecting the state makes the screen recompose when the load finishes or fails.
        val state by shown.state.collectAsState()
        // Each shelf item opens through home.navigate.
        PageStateView(state) { shelves(it.shelves, home.navigate) }
    }
}

/**
 * This screen and the ones below differ only in the type of page they take and hand back as shown.
 */
open class BrowseScreen(@JvmField val page: BrowsePage) : PageScreen() {
    override val shown: ServicePageModel get() = page
}

open class PlaylistScreen(@JvmField val page: PlaylistPage) : PageScreen() {
    override val shown: ServicePageModel get() = page
}

open class ChannelScreen(@JvmField val page: ChannelPage) : PageScreen() {
    override val shown: ServicePageModel get() = page
}

class FeedScreen(@JvmField val page: BrowsePage) : PageScreen() {
    override val shown: ServicePageModel get() = page
}

/** One section of the Discover pager on its own (what a shelf's "more" opens). */
class SectionScreen(@JvmField val page: BrowsePage) : PageScreen() {
    override val shown: ServicePageModel get() = page
}

/** A screen of the drawer's destinations for [destination] (a notification's Downloads, the drawer's rows). */
object HomeScreens {
    /**
     * Each call builds a fresh screen. A destination not listed here gives null.
     */
    @JvmStatic
    fun forDestination(destination: Destination): StackScreen? = when (destination) {
        Screen.Downloads -> DownloadsScreen()
        Screen.Settings -> SettingsScreen()
        Screen.PlayAgain -> HistoryScreen()
        Screen.Account -> AccountScreen()
        Screen.Feedback -> FeedbackScreen()
        Screen.Extras -> AboutScreen()
        else -> null
    }
}

/** The loading page, its error, or its content. */
@Composable
fun PageStateView(state: LoadState, content: LazyListScope.(SectionPage) -> Unit) {
    // A SectionPage is itself a LoadState and is checked first. Failed shows the error's message,
    // or its toString when the message is null. Anything else, such as LOADING, is a centred
    // spinner.
    when (state) {
        is SectionPage -> LazyColumn(Modifier.fillMaxSize()) { content(state) }
        is LoadState.Failed -> CenteredText(state.error.message ?: state.error.toString())
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** The shelves of a page: each under its title, each item a media row (MediaItemRow) that plays or opens through [open]. */
fun LazyListScope.shelves(shelves: List<PageSection>, open: Callback) {
    // Keys carry the shelf index: shelf 0's title is "shelf0" and its items are "0:" plus their
    // uniqueKey. The same item on two shelves therefore gets distinct keys. Within one shelf,
    // uniqueKeys must differ, because lazy list keys have to be unique.
    shelves.forEachIndexed { index, shelf ->
        shelf.title?.let { title -> item(key = "shelf$index") { Text(title, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium) } }
        items(shelf.items, key = { "$index:${it.uniqueKey}" }) { item ->
            MediaItemRow(item, shelf.items, LocalRetryPolicy.current!!.components) { open.invoke(item) }
        }
    }
}

/** The trailing content of an artist's row in a list of the service: none. */
private val NoTrailing = ComposableLambda({ _: Any?, _: Any?, _: Any? -> Unit }, true, -1476194243)

/**
 * An item of a list of the service, drawn by the media screens' rows (ComposeMediaUiKt): a song (ShowUserRow)
 * plays the list's songs from itself, with its menu (add to a playlist); an artist or a channel (ShowCardRow) opens
 * through [open]; anything else (a playlist, a link) is a plain row that opens.
 */
@Composable
fun MediaItemRow(item: VideoItem, list: List<*>, components: AppComponents, open: () -> Unit) {
    val policy = LocalRetryPolicy.current
    // The row is chosen by item.type: "video" plays, "artist" and "channel" open a card, and
    // anything else is a plain row.
    when (item.type) {
        "video" -> RunJava {
            val track = PageRef.of(item)
            // Only the list's video items become the queue, so the tapped song's index is counted
            // among them. In [artist, songA, playlist, songB], tapping songB queues [songA, songB]
            // from index 1.
            val songs = list.filterIsInstance<VideoItem>().filter { it.type == "video" }
            // The song row is rebuilt as a PageItem from the track's id, title, subtitle and
            // image, and its menu comes from TrackListLambda.rowMenu.
            ComposeMediaUiKt.ShowUserRow(PageItem("video", track.id, track.title, track.subtitle, track.image), track,
                PageTrigger(TrackListLambda.rowMenu(policy, track, it)),
                provider { components.playbackController().queueVideos(songs, songs.indexOf(item), false, null) }, it, 0)
        }
        "artist", "channel" -> RunJava {
            // The artist id prefers channelId and falls back to id; the image is the thumbnail
            // Thumbnails.bestUrl picks.
            val artist = ArtistInfo(item.channelId ?: item.id, item.title, item.subtitle, Thumbnails.bestUrl(item.thumbnails))
            // The card has no trailing content (NoTrailing) and opens through open.
            ComposeMediaUiKt.ShowCardRow(artist, provider(open), NoTrailing, it, 0)
        }
        else -> ItemRow(item.title, item.subtitle ?: item.artist, open)
    }
}

@Composable
fun ItemRow(title: String, subtitle: String?, onClick: () -> Unit) {
    // The whole row is the click target, and because padding comes after clickable the padded area
    // still responds.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Each line is cut to one line with an ellipsis.
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
        // With a null subtitle the row shows only the title.
        if (subtitle != null) {
            Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
fun CenteredText(text: String) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { Text(text) }
}

/** The settings the home offers, each a row; a row with a choice opens its list, a switch flips. */
class SettingsScreen : StackScreen() {
    override val title: String get() = "Settings"

    @Composable
    override fun Content(home: HomeScope) {
        // The list reads and writes the settings through components.cache.
        SettingsList(home.components.cache, Modifier.fillMaxSize())
    }
}

@Composable
fun SettingRow(settings: AppSettings, setting: Setting, onEdit: () -> Unit) {
    // Each row collects its own key's flow, so a row recomposes only when that value changes.
    val value by settings.state(setting.key).collectAsState()
    // A setting with no options is a switch. It is on only when the stored value is exactly true,
    // and a change flips it through toggle.
    if (setting.options.isEmpty()) {
        SwitchRow(setting.title, value == true, null, Modifier, { setting.toggle(settings) }) { setting.toggle(settings) }
        return
    }
    // A choice row opens its list through onEdit. Its second line is the label of the option whose
    // value equals the stored one, and it has no second line when no option matches.
    Column(Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(16.dp)) {
        Text(setting.title, style = MaterialTheme.typography.bodyLarge)
        setting.options.firstOrNull { it.value == value }?.let { Text(it.label, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
}

/** A choice's values to pick from (the settings' Picker), the stored one marked. */
@Composable
fun ChoiceDialog(settings: AppSettings, setting: Setting, onDismiss: () -> Unit) {
    val value by settings.state(setting.key).collectAsState()
    // The picker works on labels, so a pick maps back to the first option with that label; labels
    // must be distinct for the right value to be stored. The marked label is null when the stored
    // value matches no option.
    Picker(setting.title, setting.options.map { it.label }, setting.options.firstOrNull { it.value == value }?.label, true,
        { label -> setting.pick(settings, setting.options.first { it.label == label }) }, onDismiss)
}

/** What the app is: its name and version. */
class AboutScreen : StackScreen() {
    override val title: String get() = "About"

    @Composable
    override fun Content(home: HomeScope) {
        // When layoutInfo is present it is appended after the name with a space.
        CenteredText(home.components.layoutInfo?.let { "MusicX8 $it" } ?: "MusicX8")
    }
}

/** The music service's search: a query, and its results as shelves. */
class SearchScreen : StackScreen() {
    override val title: String get() = "Search"
    /**
     * The query lives on the screen object rather than in remember, so it is kept while this
     * screen stays on the stack, even when its content leaves composition.
     */
    private val query = mutableStateOf("")

    @Composable
    override fun Content(home: HomeScope) {
        val text by query
        Column(Modifier.fillMaxSize()) {
            // The field writes into the same query state through a FieldState that is remembered
            // so it is created once; the field's label is the screen's title.
            Field(Modifier.fillMaxWidth().padding(8.dp), {}, true, remember { FieldState(query) }, InputOptions(true)) { Text(title) }
            // SearchResults gets the current text, so each edit recomposes it with the new query.
            SearchResults(home.components, text, home.navigate)
        }
    }
}

/** The player's queue; a row plays from it. */
class QueueScreen : StackScreen() {
    override val title: String get() = "Queue"

    @Composable
    override fun Content(home: HomeScope) {
        QueueList(home.components.engine)
    }
}

/** The downloads and where each stands. */
class DownloadsScreen : StackScreen() {
    override val title: String get() = "Downloads"

    @Composable
    override fun Content(home: HomeScope) {
        // The downloads come from videoUrl; when it is null only the title is shown.
        val downloads = home.components.videoUrl
        if (downloads == null) {
            CenteredText(title)
            return
        }
        // Collecting the entries makes the list follow status changes.
        val entries by downloads.state.collectAsState()
        if (entries.isEmpty()) {
            CenteredText(title)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by entry id, so a row keeps its place and state as its status
            // changes.
            items(entries, key = { it.id }) { entry ->
                // The actions the entry's status allows, each the RetryActionRunnable of its mode.
                val act: (Int) -> () -> Unit = { mode -> { RetryActionRunnable(downloads, entry, mode).invoke() } }
                val status = entry.status
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The status name is the subtitle, and clicking the row does nothing.
                    Box(Modifier.weight(1f)) { ItemRow(entry.title, status.name) {} }
                    // Mode 0 pauses, 2 resumes or retries, and 1 cancels. A PAUSED entry shows
                    // Resume and Cancel, and a FAILED one shows Retry and Cancel. COMPLETED and
                    // CANCELED entries never get Cancel.
                    if (status.isActive) TextButton(act(0)) { Text("Pause") }
                    if (status == CacheStatus.PAUSED) TextButton(act(2)) { Text("Resume") }
                    if (status == CacheStatus.FAILED) TextButton(act(2)) { Text(stringResource(Res.string.retry)) }
                    if (status != CacheStatus.COMPLETED && status != CacheStatus.CANCELED) TextButton(act(1)) { Text(stringResource(Res.string.cancel)) }
                }
            }
        }
    }
}

/** What played, the latest first; a row plays it again. */
class HistoryScreen : StackScreen() {
    override val title: String get() = "History"

    @Composable
    override fun Content(home: HomeScope) {
        // components.onBack is handed on only when it is a PlayHistory; otherwise the list gets
        // null.
        HistoryList(home.components.onBack as? PlayHistory, home.components.playbackController())
    }
}

/** The account screen (sign in, sign up, the profile). */
class AccountScreen : StackScreen() {
    override val title: String get() = "Account"

    @Composable
    override fun Content(home: HomeScope) {
        // renderContent draws the account from the app's components.
        renderContent(home.components)
    }
}

/** What a link tells of the item it opens (kind 0: a link of the music service's site), with its [title]. */
class LinkParams(@JvmField val url: String, @JvmField val kind: Int, @JvmField val title: String?) {
    /** The item of [type] the link names: its id from the link ("list" for a playlist), the title given. */
    fun get(type: String): PageItem = PageItem(type, query("list") ?: url.substringAfterLast('/').substringBefore('?'), title, null, null)

    /**
     * Reads one query parameter: for "/playlist?list=PL1&index=2", name "list" gives "PL1". A url
     * with no '?', without that parameter, or with an empty value gives null. In that case get
     * falls back to the last path segment without its query, so "/watch/abc?t=1" gives "abc".
     */
    private fun query(name: String): String? =
        url.substringAfter('?', "").split('&').firstOrNull { it.startsWith("$name=") }?.substringAfter('=')?.takeIf { it.isNotEmpty() }
}

/** A playlist's link ("/playlist?list=ID"): [id] is the list. */
class PlaylistLink(url: String) {
    /**
     * From "/playlist?list=PL1&index=2" this gives "PL1". A url without "list=" is kept whole up
     * to its first '&'.
     */
    @JvmField val id: String = url.substringAfter("list=").substringBefore('&')
}

/** A channel's link ("/channel/ID"). */
class ChannelLink(url: String) {
    /**
     * Takes the segment right after "/channel/": "/channel/UC1/videos?x=1" gives "UC1".
     */
    @JvmField val id: String = url.substringAfter("/channel/").substringBefore('?').substringBefore('/')
}

/** A feed's link ("/feed/ID"). */
class FeedLink(url: String) {
    /**
     * The same cut as ChannelLink, after "/feed/": "/feed/library?x=1" gives "library".
     */
    @JvmField val id: String = url.substringAfter("/feed/").substringBefore('?').substringBefore('/')
}
