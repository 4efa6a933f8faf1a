/*
 * Supplies the music tab's search and list screens: a search page whose field and loader share one
 * query state, untyped callbacks that a lazy list or grid calls for each item, and a suspend task
 * that applies a chosen stream format. Each class that takes a kind checks it first and throws
 * IllegalStateException for any other value. On the page, typing writes MusicSearchState.query,
 * which restarts produceState, which calls SearchLoader.load and hands the LoadState to
 * PageStateView.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// What RoutingFunction's four kinds call: the music tab's search page (kind 0), a grid of songs or results (kind 1),
// a search list's sections (kind 2) and a format selection's task (kind 3).

/** The music search's strings (built on first use): its title (nav_search). */
object SearchStrings {
    @JvmField val musicSearchTitle = LazyValue { StringResources(10).resources }
}

/** A search on the music service (kind 1): the page of a query, logged under [node]. */
class SearchLoader(private val components: AppComponents, private val node: SourceNode?, completion: Continuation<*>?, private val kind: Int) {
    suspend fun load(query: String): LoadState {
        check(kind == 1) { "SearchLoader kind $kind" }
        // A blank query, empty or whitespace only, gives an empty page without reaching the
        // service.
        if (query.isBlank()) return SectionPage(emptyList(), null)
        return try {
            // The node logs the search when it is a Logger; otherwise, or when it is null,
            // components.logger does.
            SectionLoader.pageOf(search(components.dynamicEngine, query, null, null, node as? Logger ?: components.logger))
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown ahead of the general catch, so a load cancelled by a newer
            // query ends instead of showing as a failed page.
            throw e
        } catch (e: Exception) {
            // Any other Exception becomes a Failed state; Errors still propagate.
            LoadState.Failed(e)
        }
    }
}

/** The music tab's search: its [title], the query as typed, and what searches it; [suggestions] is kept for its page. */
class MusicSearchState(
    @JvmField val scope: CoroutineScope,
    @JvmField val title: LocalizedString,
    @JvmField val node: SourceNode?,
    @JvmField val loader: SearchLoader,
    @JvmField val suggestions: SuggestionLoader,
) {
    /**
     * Starts empty, so the first load takes the blank-query path.
     */
    @JvmField val query = mutableStateOf("")
}

/** The music tab's search page on its stack: a field for the query and the service's results for it. */
class MusicSearchPage(@JvmField val state: MusicSearchState) : StackScreen() {
    override val title: String get() = "Search"

    @Composable
    override fun Content(home: HomeScope) {
        val text by state.query
        // Keyed on text, so each new query cancels the running load and starts another: typing a,
        // then ab, runs load("a") and then load("ab"). LOADING is only the first value, so the
        // previous page stays on screen while a new load runs.
        val page by produceState<LoadState>(LoadState.LOADING, text) { value = state.loader.load(text) }
        Column(Modifier.fillMaxSize()) {
            // FieldState wraps the same query state read above, so editing the field is what
            // triggers a reload.
            Field(Modifier.fillMaxWidth().padding(8.dp), {}, true, FieldState(state.query), InputOptions(true)) {
                Text(org.jetbrains.compose.resources.stringResource(state.title.resource))
            }
            PageStateView(page) { shelves(it.shelves, home.navigate) }
        }
    }
}

/** A key of a list's item (kind 2: a library song's id); the search list's other kinds (21-23) are its content types. */
class IndexedKey(private val kind: Int) : Callback {
    override fun invoke(item: Any?): Any? {
        check(kind == 2) { "IndexedKey kind $kind" }
        // An item that is not a MediaRow throws ClassCastException; Compose lazy lists need unique
        // keys, so two rows with one id would clash.
        return (item as MediaRow).id
    }
}

/** A key of a result of a search (kind 7): its id. */
class AltKey(private val kind: Int) : Callback {
    override fun invoke(item: Any?): Any? {
        check(kind == 7) { "AltKey kind $kind" }
        return (item as VideoItem).id
    }
}

/** What plays the grid's songs, from the one at [index]. */
fun interface PlayHandler {
    fun play(songs: List<*>, index: Int)
}

/** Which songs of a grid are selected: a selected one is marked. */
fun interface SelectionTracker {
    fun isSelected(song: Any?): Boolean
}

/** A cell of a grid of library songs (kind 1): the title (marked when selected) and artist; a tap plays from it. */
class SongRowContent(private val songs: List<*>, private val tracker: SelectionTracker, private val playHandler: PlayHandler, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "SongRowContent kind $kind" }
        // The index arrives as Any? and must be an Int within songs, or the cast or the lookup
        // throws.
        val position = index as Int
        val song = songs[position] as MediaRow
        // Falls back in order: a song with no title but the displayName a.mp3 shows a.mp3.
        val title = song.title ?: song.displayName ?: song.uri
        Composer.of(composer).compose {
            // Selection changes only the label, which gets a mark and a space in front; a tap
            // always plays from position in the full list.
            ItemRow(if (tracker.isSelected(song)) "\u2713 $title" else title, song.artist) { playHandler.play(songs, position) }
        }
        return Unit
    }
}

/** A search list's field (kind 1): the [query]; each edit goes to [onQuery]. */
class SearchHeader(private val kind: Int, private val onQuery: Callback, private val query: String?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "SearchHeader kind $kind" }
        Composer.of(composer).compose {
            // The field is controlled: it shows query as given, and null as empty. Edits only
            // reach onQuery, so the text changes only when the header is rebuilt with a new query.
            OutlinedTextField(query ?: "", { onQuery.invoke(it) }, Modifier.fillMaxWidth().padding(8.dp), singleLine = true)
        }
        return Unit
    }
}

/** The head of a search list's top section (kind 6): how many [items] it holds. */
class SectionHeader(private val kind: Int, private val items: List<*>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 6) { "SectionHeader kind $kind" }
        // Only the count shows, so a section of 3 items reads 3.
        Composer.of(composer).compose { Text("${items.size}", Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium) }
        return Unit
    }
}

/** A row of a search list's top section (kind 3): a result, which plays through [clickHandler]'s components. */
class ListRowContent(private val items: List<*>, private val kind: Int, private val clickHandler: ClickHandler) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 3) { "ListRowContent kind $kind" }
        // A new ResultRowContent of kind 1 is built on every call and renders the row; items goes
        // in as both its list and its third argument.
        return ResultRowContent(items, clickHandler, items, 1).invoke(itemScope, index, composer, changed)
    }
}

/** The icons of a search list's sections. */
object AppIcons {
    @JvmStatic
    fun primarySectionIcon(): ImageVector = playlistIcon
}

/** A section of a search list: its title beside its icon, then a row for each item; a tap sends the item to [flow]. */
object SectionBuilder {
    @JvmStatic
    fun addSection(scope: ListBuilder, title: LocalizedString, icon: ImageVector, items: List<*>, flow: EventFlow<Any?>) {
        // An empty list adds nothing, not even the header.
        if (items.isEmpty()) return
        // Each header uses its title's resource key as its content type, so headers with equal
        // titles can reuse each other's composition.
        scope.real.item(contentType = title.resource.key) {
            Row(Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null)
                Text(org.jetbrains.compose.resources.stringResource(title.resource), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
        // Rows get no key or content type; each shows item.toString(), and a tap sends the item
        // itself to flow.
        items.forEach { item -> scope.real.item { ItemRow(item.toString(), null) { flow.send(item) } } }
    }
}

/** A format selection's task (kind 1): keeps the chosen [format] as the stream format options, hands on what was chosen, then closes. */
class FormatTask(
    private val components: AppComponents,
    private val callback: Callback,
    private val pending: MutableList<Any?>,
    private val chosen: List<*>,
    @Suppress("UNUSED_PARAMETER") selection: FormatSelection,
    private val onDone: ResourceProvider,
    @Suppress("UNUSED_PARAMETER") cacheManager: CacheManager,
    private val format: StreamFormat,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        check(kind == 1) { "FormatTask kind $kind" }
        // The lambda returns loadWithFormat's result. COROUTINE_SUSPENDED makes the task wait
        // until the Resumable is resumed, and any other value lets it go on at once. A failure
        // result throws here, so none of the steps below run.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            components.loadWithFormat(format, object : Resumable {
                override val context get() = continuation.context
                override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
            })
        }
        // callback receives chosen before pending is emptied, and onDone runs only after both.
        callback.invoke(chosen)
        pending.clear()
        onDone.invoke()
    }
}
