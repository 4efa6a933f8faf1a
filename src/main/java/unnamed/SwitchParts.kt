package unnamed

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.CoroutineScope

// The parts SwitchLambda's cases call, written from them.

// Kind 0: a web page's view (a sign-in page of the service).

/** A web page's view as a screen follows it: whether it loads, how far, its title, and what acts on the view. */
class WebViewState {
    @JvmField var viewHandle: WebViewAction? = null
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val progress = MutableStateFlow(0)
    @JvmField val title = MutableStateFlow<String?>(null)
}

/** Follows the page's loads into [state]; a finished load keeps its cookies and tells [onDone]. */
class StateWebViewClient(private val state: WebViewState, private val onDone: ResourceProvider, private val cookies: CookieManager) :
    WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        state.loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        state.loading.value = false
        cookies.flush()
        onDone.invoke()
    }
}

/** Follows the page's progress and title into [state]. */
class StateChromeClient(private val state: WebViewState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        state.progress.value = newProgress
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        state.title.value = title
    }
}

/** What acts on a web view, by kind: 1 goes back in its history where it can (true when it did). */
class WebViewAction(private val kind: Int, private val view: WebView) : Callback {
    override fun invoke(): Any? {
        if (!view.canGoBack()) return false
        view.goBack()
        return true
    }
}

// Kind 1: an animation kept within bounds.

/** An animation's target value holder. */
class AnimationTarget(@JvmField val valueState: MutableState<Any?>)

/** A running animation as its step sees it: its value, and its job, which cancel() stops. */
class AnimationScope(@JvmField val valueState: ValueState, private val job: Job) {
    fun cancel() = job.cancel()
}

/** What an animated value must stay within ([lower] to [upper]), and the state it animates ([animationState]). */
class TextStyleSpec(@JvmField val animationState: AnimationTarget, @JvmField val lower: Float, @JvmField val upper: Float) {
    /** The animated value as it is now (a layer's scale reads it, MultiLambda kind 8). */
    fun currentValue(): Any? = animationState.valueState.value

    companion object {
        /** [value] coerced into the spec's bounds (a value that is no number stays as it is). */
        @JvmStatic
        fun coerce(spec: TextStyleSpec, value: Any?): Any? = (value as? Float)?.coerceIn(spec.lower, spec.upper) ?: value
    }
}

// Kind 3: a search on a tab's stack.

/** What the service's search is asked with: the region and the locale of the results. */
class SearchProvider(@JvmField val region: String?, @JvmField val locale: String?)

/** A text field's value: its [text] and its selection (packed start << 32 | end); [mask] tells which were given. */
class TextValue(@JvmField val selection: Long, @JvmField val mask: Int, @JvmField val text: String)

/** A search screen on a tab's stack, over the state it keeps (its query and results). */
class StackedSearch(@JvmField val state: SearchScreenState) : StackScreen() {
    override val title: String get() = "Search"

    @androidx.compose.runtime.Composable
    override fun Content(home: HomeScope) {
        val query by state._videoId.collectAsState()
        val page by produceState<LoadState>(LoadState.LOADING, query) { value = state.search(query) }
        PageStateView(page) { shelves(it.shelves, home.navigate) }
    }
}

// Kind 4: the text field's input session.

/** An edit the platform's input makes: its [text]. */
class EditProcessor {
    @JvmField val text = MutableStateFlow("")
}

/** What takes a text field's edits (the new text) or its IME action. */
fun interface EditCallback {
    fun invoke(value: Any?)
}

/** How the keyboard is to be shown (single line, its action). */
class ImeOptions(@JvmField val singleLine: Boolean, @JvmField val imeAction: Int)

/** A holder of one value, filled in later. */
class ObjectRef {
    @JvmField var value: Any? = null
}

/** The platform's text input: start() shows the keyboard for a value and hands its edits to [edits]. */
class PlatformInput {
    @JvmField var shown: TextValue? = null
    @JvmField var edits: Channel? = null

    fun start(value: TextValue, options: ImeOptions, edits: Channel, onAction: EditCallback) {
        shown = value
        this.edits = edits
    }

    fun stop() {
        shown = null
        edits = null
    }
}

/** The input service the text fields share, and the session it runs now. */
class InputService(@JvmField val platform: PlatformInput) {
    @JvmField val current = AtomicReference<InputSession?>(null)
}

/** One session of text input on the service's platform. */
class InputSession(@JvmField val service: InputService, @JvmField val platform: PlatformInput) {
    fun dispose() {
        if (service.current.compareAndSet(this, null)) platform.stop()
    }
}

/** A text field's session: whether it takes input, where its edits go, and its platform session once started. */
class TextInputSession(@JvmField val processor: EditProcessor, @JvmField val onEdit: EditCallback, @JvmField val onAction: EditCallback) {
    @JvmField var active = true
    @JvmField var inputSession: InputSession? = null

    fun isActive(): Boolean = active
}

// Kind 6: the transition's frame clock.

/** One animation of a transition: its spec, the state it drives, and where it is in its run. */
class TransitionAnimation(@JvmField val spec: AnimationSpec, @JvmField val valueState: MutableState<Any?>, @JvmField val owner: TransitionOwner) {
    @JvmField var restart = false
    @JvmField var startOffset = 0L
    @JvmField var finished = false
}

/** What an animation runs to ([targetValue]): its value and whether it has finished, by play time in ms. */
class AnimationSpec(@JvmField val targetValue: Any?, private val from: Float, private val durationMs: Long) {
    fun valueAt(elapsed: Long): Any? {
        val to = targetValue as? Float ?: return targetValue
        val fraction = if (durationMs <= 0) 1f else (elapsed.toFloat() / durationMs).coerceIn(0f, 1f)
        return from + (to - from) * fraction
    }

    fun isFinishedAt(elapsed: Long): Boolean = elapsed >= durationMs
}

/** The transition an animation belongs to: whether it runs. */
class TransitionOwner(@JvmField val runningState: MutableState<Any?>)

/** A transition's clock: when it started (Long.MIN_VALUE before), its animations, and whether any still runs. */
class TransitionClock(@JvmField val animations: ObjectList, @JvmField val running: MutableState<Any?>) {
    @JvmField var startTime = Long.MIN_VALUE
}

// Kind 7: a lazy layout's lines.

enum class LayoutOrientation { Vertical, Horizontal }

/** The sizes of a line's items, each packed width << 32 | height. */
class SizeList(private val sizes: LongArray) {
    fun count(): Int = sizes.size

    fun sizeAt(index: Int): Long = sizes[index]
}

class MeasuredLine(@JvmField val sizes: SizeList?)

class LayoutMeasureScope(@JvmField val orientation: LayoutOrientation)

class IntRef {
    @JvmField var value = 0
}

// Kind 8: a layout's coordinator.

/** The items a layout places, where it places them ([LayoutTarget]), and the positions it gave them. */
class LayoutItems(@JvmField val items: List<*>)

class LayoutTarget(@JvmField val index: Int)

class LayoutPositions(@JvmField val offsets: IntArray)

class CoordinatorConfig(@JvmField val items: LayoutItems, @JvmField val target: LayoutTarget, @JvmField val positions: LayoutPositions)

class LayoutCoordinator {
    @JvmField var config: CoordinatorConfig? = null
}

/** What a disposed effect undoes, by kind: 1 ends a text field's input session, 10 takes a coordinator's layout away. */
class DisposeAction(private val kind: Int, private val target: Any?) : DisposeHandle {
    override fun dispose() {
        when (kind) {
            1 -> (target as TextInputSession).inputSession?.dispose()
            else -> (target as LayoutCoordinator).config = null
        }
    }
}

// Kinds 9 and 10: a list's scroll by drag.

/** Where the pointer of a drag is. */
class PointerState {
    @JvmField var position = 0f
}

/** What takes the scroll a drag made. */
fun interface Consumer {
    fun accept(value: Any?)
}

/** What scrolls by a delta for [ScrollScope.scrollBy]: the list's scroll. */
class ScrollSource(@JvmField val controller: ScrollController)

/** A scroll in progress: scrollBy moves the source by [delta] px and gives what it consumed. */
class ScrollScope(private val scope: androidx.compose.foundation.gestures.ScrollScope) {
    fun scrollBy(source: ScrollSource, delta: Float): Float = scope.scrollBy(delta)
}

// Kind 11: the stations list.

/** A station of the radio: its [id] in the in-car tree and [title]; a mix's [seed] is the song its radio is of. */
class Station(@JvmField val id: String, @JvmField val title: String, @JvmField val seed: String? = null) {
    /**
     * The list a tap starts (StateMachineFunction kind 6): a mix's the radio of its seed, an artist's the radio of the page
     * of its artist (its id without "artist:").
     */
    fun list() = ListState(null, seed, title, if (seed == null) id.removePrefix("artist:") else null, null)
}

/** The stations the service offers. */
class StationsPage(@JvmField val stations: List<Station>)

/**
 * The Stations tab: the stations the car's radio tab lists (CarMediaTree.loadTree), through kind 11 once loaded (none
 * on a failed load); its suggestions are the remote config's stations (AppComponents.cacheFactory, the config as it
 * changes) for the device's country, else its stations for all.
 */
@Composable
fun StationsList(components: AppComponents, policy: RetryPolicy) {
    val page by produceState<StationsPage?>(null) {
        val seed = yourMixSeed(components.playbackController().player)
        value = StationsPage(runCatching { CarMediaTree(components).loadTree() }.getOrDefault(emptyList())
            .map { Station(it.mediaId, it.title.orEmpty(), if (it.mediaId.startsWith("your-mix:")) seed else null) })
    }
    val config = components.cacheFactory.collectAsState().value as RemoteConfig
    val suggestions = remember(config) { HolderState((config.regionStations[Locale.getDefault().country] ?: config.stations).map { Station(it.key, it.title) }) }
    LazyColumn(Modifier.fillMaxSize()) { SwitchLambda(page ?: return@LazyColumn, components, policy, suggestions, 11).invoke(ListBuilder(this)) }
}

/** Keys of list items, by kind: 11 and 12 a station by its id, 13 a grid item by its unique key. */
class KeyLambda(private val kind: Int) : Callback {
    override fun call(value: Any?): Any? = when (kind) {
        11, 12 -> (value as Station).id
        else -> (value as? VideoItem)?.uniqueKey ?: value.hashCode()
    }
}

/** The key of the item at an index of [items], by [key]. */
class KeyProvider(private val key: Callback, private val kind: Int, private val items: List<*>) : Callback {
    override fun call(value: Any?): Any? = key.invoke(items[value as Int])
}

/** The content type of the item at an index of [items] (its class: rows of one type reuse each other's layout). */
class ContentTypeProvider(private val kind: Int, private val items: List<*>) : Callback {
    override fun call(value: Any?): Any? = items[value as Int]?.javaClass?.simpleName
}

/** One line of text as a list's item (header, empty row). */
private fun textItem(text: String, key: Int): ComposableLambda = ComposableLambda({ _: Any?, composer: Any?, _: Any? ->
    Composer.of(composer).compose { Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
    kotlin.Unit
}, true, key)

object ListSections {
    @JvmField val emptyContent: ComposableLambda = textItem("No stations yet", -1401110302)
    @JvmField val suggestHeader: ComposableLambda = textItem("Suggested", 1632912117)
}

/** The stations list's header (kind 15): the tab's title and how many stations it lists. */
class StationContent(private val components: AppComponents, private val kind: Int, private val page: StationsPage) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        Composer.of(composer).compose {
            Text("${stringResource((TabStrings.radio.value as LocalizedString).resource)} (${page.stations.size})", Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium)
        }
        return kotlin.Unit
    }
}

/**
 * The service's new releases (kind 0), as a shelf under the stations with its caption (as GridContent's); a tap does as on
 * the home's sections (MediaItemRow): a song plays, anything else opens through the home's navigation ([RetryPolicy.onItem]).
 */
class ReleasesContent(private val components: AppComponents, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        Composer.of(composer).compose {
            val page by produceState<LoadState>(LoadState.LOADING) {
                value = try {
                    SectionLoader.pageOf(browse(components.dynamicEngine, "FEmusic_new_releases"))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LoadState.Failed(e)
                }
            }
            val policy = LocalRetryPolicy.current
            val shelves = (page as? SectionPage)?.shelves.orEmpty().filter { it.items.isNotEmpty() }
            // The caption only over releases, so that the stations' rows below an empty shelf don't read as releases.
            if (shelves.isNotEmpty()) RunJava { ComposeMediaUiKt.ShowCaption(StringResources.string(StringResourceProvider2(9).get() as RemoteCall, it, 0), it, 0) }
            shelves.forEach { shelf -> shelf.items.forEach { MediaItemRow(it, shelf.items, components) { policy?.onItem?.invoke(it) } } }
        }
        return kotlin.Unit
    }
}

/** The rows of [stations] (kind 0); a row shows the station's title, a tap starts its radio ([RetryPolicy.onStation]). */
class StationRowContent(private val stations: List<*>, private val policy: RetryPolicy, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val station = stations[index as Int] as Station
        Composer.of(composer).compose { ItemRow(station.title, null) { policy.onStation?.invoke(station.list()) } }
        return kotlin.Unit
    }
}

/** The rows of the suggested stations (kind 0), tapped as the stations' rows. */
class SuggestionRowContent(private val stations: List<*>, private val policy: RetryPolicy, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val station = stations[index as Int] as Station
        Composer.of(composer).compose { ItemRow(station.title, null) { policy.onStation?.invoke(station.list()) } }
        return kotlin.Unit
    }
}

// Kind 12: a grid of a page's items.

/** LazyGridScope as a page's grid is built through it. */
class GridBuilder(@JvmField val real: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Callback?, span: Any?, contentType: Callback?, itemContent: Any) {
        val content = ComposeBridge.content(itemContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit
        val keyOf: ((Int) -> Any)? = if (key == null) null else { index -> key.invoke(index)!! }
        val typeOf: (Int) -> Any? = { index -> contentType?.invoke(index) }
        real.items(count, keyOf, null, typeOf, content)
    }

    /** items with no span (one cell each), as a grid of songs or results calls it. */
    fun items(count: Int, key: Callback?, contentType: Callback?, itemContent: Any) = items(count, key, null, contentType, itemContent)

    companion object {
        /** LazyGridScope.item with Kotlin's default mask (bit 0 key, bit 1 span: the default, one cell, when set). */
        @JvmStatic
        fun item(grid: GridBuilder, key: Any?, content: Any, mask: Int) {
            @Suppress("UNCHECKED_CAST")
            val block = ComposeBridge.content(content) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit
            grid.real.item(if (mask and 1 != 0) null else key, null, null, block)
        }
    }
}

/** A grid cell of a page's items (kind 2): the item's title under the page's [title]; a tap opens it through [onSelect]. */
class GridItemContent(
    private val items: List<*>,
    private val components: AppComponents,
    private val title: String,
    private val onSelect: Callback,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] as VideoItem
        Composer.of(composer).compose { ItemRow(item.title, title) { onSelect.invoke(item) } }
        return kotlin.Unit
    }
}

// Kind 13: a queue's page.

/** Where a queue's next page starts on the service. */
class PageInfo(@JvmField val token: String)

/** A queue's loaded items, and its next page where it has one. */
class QueuePage(@JvmField val items: List<*>, @JvmField val nextPage: PageInfo?)

/** What a queue's row does: a tap plays from it. */
class QueueActions(private val player: MediaPlayerController) {
    fun play(index: Int) = player.skipTo(index)
}

/** A queue's row (kind 0): the item's title; a tap plays from it. */
class QueueItemContent(
    private val items: List<*>,
    private val controller: MusicPlaybackController,
    private val actions: QueueActions,
    private val queueState: LookupResult,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = index as Int
        val item = items[position] as QueueItem
        Composer.of(composer).compose { ItemRow(item.title, item.artist) { actions.play(position) } }
        return kotlin.Unit
    }
}

/** Under a queue's page (kind 0): its next page shows the list's title, to load on. */
class FooterContent(private val listState: ListState, private val nextPage: PageInfo, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        Composer.of(composer).compose { Text(listState.title.orEmpty(), Modifier.padding(16.dp)) }
        return kotlin.Unit
    }
}

// Kind 14: a search's results.

/** A search result's row (kind 0, a media row): a video plays the results from it. */
class ResultItemContent(
    private val results: List<*>,
    private val holder: SearchScreenState,
    private val scope: CoroutineScope,
    private val components: AppComponents,
    private val list: List<*>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = results[index as Int] as VideoItem
        Composer.of(composer).compose { MediaItemRow(item, list, components) {} }
        return kotlin.Unit
    }
}

/** Under a search's results (kind 1): more results, where the service has more. */
class LoadMoreContent(private val scope: CoroutineScope, private val components: AppComponents, private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        Composer.of(composer).compose { TextButton(onClick = {}) { Text(stringResource((TweetViewHelper.themedLabel.value as LocalizedString).resource)) } }
        return kotlin.Unit
    }
}

// The default kind: a script page's playlist.

/** Where a script page's list came from: its [title] and the [logger] its page logs under. */
class PlaylistSource(@JvmField val title: Any?, @JvmField val logger: Any?)

/** MotionDurationScale of [context]: how much slower animations run (1 where the context sets none). */
internal fun durationScaleOf(context: CoroutineContext): Float = context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f


/**
 * The platform's edits to a text field (kind 25): each new text goes to the processor and the field's edit callback,
 * while the field's session ([session], filled once started) is the service's current one.
 */
class Channel(private val processor: EditProcessor, private val onEdit: EditCallback, private val session: ObjectRef, private val kind: Int) :
    Callback {
    override fun call(value: Any?): Any? {
        val current = session.value as InputSession? ?: return kotlin.Unit
        if (current.service.current.get() === current) {
            processor.text.value = value as String
            onEdit.invoke(value)
        }
        return kotlin.Unit
    }
}

/** The search's page for [query] on the service (EngineCallContinuation), in the provider's region and locale. */
suspend fun SearchScreenState.search(query: Any?): LoadState {
    val text = query as String? ?: ""
    if (text.isBlank()) return SectionPage(emptyList(), null)
    setLoading(true)
    return try {
        SectionLoader.pageOf(continuation.invoke(text, provider.region, provider.locale) as ServicePage)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadState.Failed(e)
    } finally {
        setLoading(false)
    }
}

/** A section of the home feed: its [title] and [items]. */
class FeedSection(@JvmField val title: String?, @JvmField val items: List<*>)

/** What a feed item's menu offers (SwitchLambda kind 5): a video plays next ([primary]) or last ([secondary]). */
internal fun feedItemActions(item: PageItem, primary: Callback, secondary: Callback): Map<TrackAction, () -> Any?> =
    if (item.kind != "video") {
        emptyMap()
    } else {
        mapOf(TrackAction.QUEUE_NEXT to { primary.invoke(item) }, TrackAction.QUEUE_LAST to { secondary.invoke(item) })
    }
