/*
 * Loads a section's pages into a StateFlow that the UI observes. Gridlines owns the state and a
 * single job. load(null) resets the state to LOADING and fetches the first page,
 * load(continuation) fetches the next page and appends its shelves, and any new load cancels the
 * running one. SectionPages exposes that state through start, more and reload. SectionLoader makes
 * the service calls that produce each SectionPage, and the EffectBody classes wrap those calls as
 * suspend bodies.
 */
package unnamed

import io.eltavan.ui.MxAccountException
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** A section's loaded page: its shelves, and where the page goes on (null at its end). */
class SectionPage(@JvmField val shelves: List<PageSection>, @JvmField val continuation: String?) : LoadState

/**
 * What a section shows as it loads (a LoadState: LOADING, a SectionPage, or Failed); start() loads the first
 * page, more() the page after it, reload() the first page again.
 */
class SectionPages internal constructor(private val owner: Gridlines) : StateFlow<LoadState> by owner.state {
    fun start() = owner.load(null)

    fun more() {
        // more() only acts once a page has loaded. While the state is LOADING or Failed it does
        // nothing, and a null continuation marks the last page.
        val page = owner.state.value as? SectionPage ?: return
        page.continuation?.let(owner::load)
    }

    /**
     * reload() is the same call as start(): it resets to LOADING and fetches the first page from
     * scratch.
     */
    fun reload() = owner.load(null)
}

/**
 * A section's loader (its pages, as HomeScreenKt keeps one per section): [first] loads the first page, and
 * [more], where a section has it, the pages after a continuation; both are suspend functions of the key. The
 * pages load in [scope] and are kept until [cancel].
 */
class Gridlines(
    private val scope: CoroutineScope,
    private val logger: Logger2?,
    private val more: Any?,
    private val first: Any,
) {
    /**
     * The state starts at LOADING, so observers see loading before start() is ever called.
     */
    internal val state = MutableStateFlow<LoadState>(LoadState.LOADING)
    @JvmField val pages = SectionPages(this)
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    internal fun load(continuation: String?) {
        // A continuation with no more loader returns before anything changes, so the current page
        // and job stay as they are. Otherwise the running job is cancelled first, so that a next
        // page finishing late cannot overwrite a reload.
        val loader = (if (continuation == null) first else more ?: return) as suspend (Any?) -> Any?
        job?.cancel()
        if (continuation == null) {
            // Only a first-page load resets the state to LOADING. A next-page load keeps the
            // current shelves visible while it runs.
            state.value = LoadState.LOADING
        }
        job = scope.launch {
            try {
                val page = loader(continuation) as SectionPage
                // The shown state is read after the load finishes, so appending uses whatever is
                // visible at that moment. For example, shelves [A, B] plus a page of [C] become
                // [A, B, C] with the new page's continuation.
                val shown = state.value
                // A next page adds its shelves under the ones shown.
                state.value = if (continuation != null && shown is SectionPage) SectionPage(shown.shelves + page.shelves, page.continuation) else page
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a superseded load ends quietly instead of showing
                // Failed.
                throw e
            } catch (e: Exception) {
                logger?.log(LogLevel.WARN, "page failed", e)
                // Any other failure replaces the shown shelves, including those loaded before a
                // next page failed.
                state.value = LoadState.Failed(e)
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }
}

/** The music service's calls for one section: its page (the service's "yt/browse") and the pages after it. */
class SectionLoader(@JvmField val components: AppComponents, @JvmField val logger: Logger2?, @JvmField val initial: SectionPage?) {
    /**
     * When an initial page is given it is returned without calling the service. Otherwise browseId
     * must be non-null.
     */
    suspend fun page(section: Section): SectionPage = initial ?: pageOf(browse(components.dynamicEngine, section.browseId!!, logger as Logger?))

    /**
     * Only the continuation token is sent to yt/browse, and the result is converted the same way
     * as a first page.
     */
    suspend fun next(continuation: String): SectionPage =
        pageOf(ServicePage.fromJson(MusicService.call(components.dynamicEngine, "yt/browse",
            mapOf("continuation" to kotlinx.serialization.json.JsonPrimitive(continuation)))))

    companion object {
        // Sections with no items are dropped, and the page's continuation is kept.
        @JvmStatic
        fun pageOf(page: ServicePage): SectionPage = SectionPage(page.sections.filter { it.items.isNotEmpty() }, page.continuation)
    }
}

/** The first page of a kept section (kind 2): the section's loader loads it. */
class SectionPager(
    private val section: Any?,
    private val components: Any?,
    private val logger: Any?,
    private val loader: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : EffectBody(completion) {
    override fun copy(completion: Continuation<*>?): EffectBody = SectionPager(section, components, logger, loader, completion, kind)

    /**
     * The first page is returned as the body's result.
     */
    override suspend fun run(argument: Any?): Any? = (loader as SectionLoader).page(section as Section)
}

/**
 * The account's library (kind 0): the lists the signed-in account keeps, as one page. The account service
 * refuses while no one is signed in, and that refusal is the page's error.
 */
class AccountLoader(
    private val components: AppComponents,
    private val logger: Logger2?,
    completion: Continuation<*>?,
    private val kind: Int,
) : EffectBody(completion) {
    override fun copy(completion: Continuation<*>?): EffectBody = AccountLoader(components, logger, completion, kind)

    override suspend fun run(argument: Any?): Any? {
        val account = components.accountManager()
        // A false result from refreshProfile is turned into an exception, so the load fails
        // instead of returning a page.
        if (!account.refreshProfile()) {
            throw MxAccountException("network")
        }
        // A successful refresh yields an empty final page with no shelves and no continuation.
        return SectionPage(emptyList(), null)
    }
}

/** A continuation as the home's loaders are handed one (none until they run). */
interface ContinuationRef : Continuation<Any?>
