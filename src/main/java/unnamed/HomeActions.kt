/*
 * Callback objects for the home screen. In most of them a kind field picks one of several
 * behaviours over the values the object was built with. They navigate a ScreenStack, handle back
 * presses in priority order, pick tabs and sections, play or queue items, show hints and compute
 * the back-gesture exclusion strip. LibraryScans runs media-library scans in a coroutine scope and
 * publishes each run's summary on a shared flow. The stored values are Any? and cast on use, so
 * wrong types fail with ClassCastException when the callback runs.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// The home's callbacks (HomeScreenKt builds them, each remembered against what it captures).

/**
 * Kind 5 (a tab callback, a section): picks the section. Kind 6 (the app, the sections): the start section, the
 * one shown last (kept by StateEffect) or the first, as the state rememberSaveable keeps. Kind 7 (the app, the
 * tab's stack): opens the first of the home's own screens, its settings.
 */
class ItemAction(private val first: Any?, private val kind: Int, private val second: Any?) : ResourceProvider {
    /**
     * Kinds other than 5, 6 and 7 throw IllegalStateException.
     */
    override fun invoke(): Any? = when (kind) {
        5 -> (first as Callback).invoke(second)
        6 -> {
            val sections = second as List<*>
            // The stored value is the name of the section last shown; it may be null.
            val stored = (first as AppComponents).cache.state(StoreKeys.SECTION).value
            // With sections [A, B], a stored "B" gives B, while a null or unknown name gives A. An
            // empty list throws NoSuchElementException from first().
            States.mutableOf(sections.firstOrNull { (it as Section).name == stored } ?: sections.first())
        }
        7 -> (second as ScreenStack).add(SettingsScreen())
        else -> throw IllegalStateException("no item action $kind")
    }
}

/** Kind 0: back out of the top screen of the tab's stack. Kind 1: back to the tab's root. */
class StackAction(private val stack: ScreenStack, private val components: AppComponents, private val scope: CoroutineScope, private val kind: Int) :
    ResourceProvider {
    override fun invoke(): Any? {
        // Any kind other than 0 clears the stack, not just 1.
        if (kind == 0) {
            // removeLastOrNull does nothing on an empty stack, so an extra back press is harmless.
            stack.removeLastOrNull()
        } else {
            stack.clear()
        }
        return Unit
    }
}

/** Kind 0: one screen back; kind 1: every screen off the stack. Either does nothing on an empty stack. */
class PopAction(private val stack: ScreenStack, private val kind: Int) : ResourceProvider {
    override fun invoke(): Any? {
        if (kind == 0) stack.removeLastOrNull() else stack.clear()
        return Unit
    }
}

/**
 * The home's back (kind 2): a selection is cleared first, then a pending back target (where a screen was opened
 * from) is forgotten with the screen it opened, then the top screen goes.
 */
class BackAction(private val stack: ScreenStack, private val home: HomeState, private val backTarget: LookupResult, private val kind: Int) :
    ResourceProvider {
    override fun invoke(): Any? {
        // Branches are tried top to bottom and only the first match runs, so one press does
        // exactly one of these things.
        when {
            home.selecting.value -> home.clearSelection()
            // Forgetting the target and popping happen together, so the target cannot outlive the
            // screen it opened.
            backTarget.value != null -> {
                backTarget.value = null
                stack.removeLastOrNull()
            }
            else -> stack.removeLastOrNull()
        }
        return Unit
    }
}

/**
 * The system back on the home: it closes search, else goes back (a selection, a screen), else scrolls the list
 * to its top, else leaves another tab for the start tab (YtMusic), where the system takes back again.
 */
class BackPress(
    private val stack: ScreenStack,
    private val scroll: ScrollPosition,
    private val scope: CoroutineScope,
    private val components: AppComponents,
    private val back: ResourceProvider,
    private val callback: Callback,
    private val content: Tab,
    private val searchOpen: ReadOnlyState,
) : ResourceProvider {
    override fun invoke(): Any? {
        // Example: search closed, no screens stacked and the list scrolled down gives a scroll to
        // the top. The next press, on another tab, switches to YtMusic. On YtMusic at the top
        // nothing matches and nothing happens.
        when {
            // Comparing with true treats a null value as search closed.
            searchOpen.value == true -> components.uiState.searchOpen.value = false
            stack.isNotEmpty() -> back.invoke()
            // toTop suspends, so it is launched in scope and invoke returns before the scroll
            // finishes.
            scroll.canScrollBack() -> scope.launch { scroll.toTop() }
            content != Tab.YtMusic -> callback.invoke(Tab.YtMusic)
        }
        return Unit
    }
}

/**
 * Dismissing (the app, one-back, the menu, the back target): the menu closes and the back target is forgotten;
 * the argument is whether selection mode was on, which leaves the screen where it is.
 * Kind 3 (the tab callback, the tabs' stacks, the app, the scope): picking a tab closes search and shows it.
 */
class TabAction private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : Callback {
    /**
     * This constructor always gives kind 0, the dismiss behaviour; the marker only separates the
     * primary constructor's signature.
     */
    constructor(components: AppComponents, pop: ResourceProvider, menuOpen: LookupResult, backTarget: LookupResult) :
        this(components, pop, menuOpen, backTarget, 0, Unit)

    constructor(callback: Callback, tabStacks: Map<*, *>, components: AppComponents, scope: CoroutineScope, kind: Int) :
        this(callback, tabStacks, components, scope, kind, Unit)

    override fun call(value: Any?): Any? {
        // Search is closed before the tab callback runs, so the new tab does not open with search
        // showing.
        if (kind == 3) {
            (third as AppComponents).uiState.searchOpen.value = false
            (first as Callback).invoke(value)
        } else {
            (third as LookupResult).value = false
            (fourth as LookupResult).value = null
            // Only an exact true skips the pop; false or null both pop the screen.
            if (value != true) {
                (second as ResourceProvider).invoke()
            }
        }
        return Unit
    }
}

/**
 * Kind 1 (the tabs' centres, a section, the density): records where the section's tab is, in dp. Kind 2 (a scope,
 * the app, a section's loader): loads the section again. Kind 3 (the app, the tab's stack, the menu): opens the
 * account, where one signs in. Kind 4 (the app, one-back, the menu): opens the settings.
 */
class BoundAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Callback {
    /**
     * invoke handles kinds 2 to 4 only, and kind 1 works only through call; invoking kind 1
     * throws.
     */
    override fun invoke(): Any? {
        when (kind) {
            2 -> (third as Gridlines).pages.reload()
            3 -> {
                (third as LookupResult).value = false
                (second as ScreenStack).add(AccountScreen())
            }
            // The menu closes, then a screen is popped, then the settings request is sent, in that
            // order.
            4 -> {
                (third as LookupResult).value = false
                (second as ResourceProvider).invoke()
                (first as AppComponents).uiState.requests.trySend(Screen.Settings)
            }
            else -> throw IllegalStateException("no bound action $kind")
        }
        return Unit
    }

    override fun call(value: Any?): Any? {
        // Every kind but 1 ignores value and does what invoke does.
        if (kind != 1) return invoke()
        val bounds = (value as LayoutCoordinates).boundsInRoot()
        // boundsInRoot is in px, so the centre's x is divided by the density: a centre at 540 px
        // with density 2.625 gives about 205.7 dp. A null section throws at second!!.
        @Suppress("UNCHECKED_CAST")
        (first as PositionMap)[second!!] = DpValue(bounds.center.x / (third as ScreenDensity).real.density)
        return Unit
    }
}

/** Opens an item (kind 0): a list or a channel opens its page on the Discover tab (HomeEffect), a song plays. */
class OpenItem(private val components: AppComponents, private val callback: LookupResult, private val kind: Int) : Callback {
    override fun call(value: Any?): Any? {
        val item = value as VideoItem
        // A non-null browseToken sends the item to the request channel as a page to open;
        // otherwise it plays directly.
        val token = item.browseToken
        if (token != null) {
            // trySend does not suspend, so the click returns at once.
            components.uiState.requests.trySend(token)
        } else {
            components.playbackController().playNow(item)
        }
        return Unit
    }
}

/**
 * Kind 0 (the app, the tab callback): plays the item now. Kinds 1 and 2 (the app, the navigation): start the
 * item's radio, or queue it after what plays.
 */
class PlayItem(private val components: AppComponents, private val target: LookupResult, private val kind: Int) : Callback {
    override fun call(value: Any?): Any? {
        val item = value as VideoItem
        val playback = components.playbackController()
        // Any kind other than 0 and 1 queues the item.
        when (kind) {
            0 -> playback.playNow(item)
            1 -> playback.startRadio(item)
            else -> playback.addToQueue(item)
        }
        return Unit
    }
}

/** Syncs an item with the account's library through the sync screen (none in this app: its action is null). */
class SyncItem(private val sync: LookupResult, private val scope: CoroutineScope, private val push: LookupResult, private val components: AppComponents) :
    Callback {
    override fun call(value: Any?): Any? {
        (sync.value as Callback?)?.invoke(value)
        return Unit
    }
}

/** Opens the sync's screen (kind 1) on the stack, for an app with a sync service. */
class SyncAction(private val stack: ScreenStack, private val kind: Int, private val components: AppComponents) : Callback {
    override fun call(value: Any?): Any? {
        // The screen added is a SettingsScreen, whatever kind is and whatever value is passed.
        stack.add(SettingsScreen())
        return Unit
    }
}

/**
 * In selection mode (kind 0, a click) the hint that a long press picks items shows as a message; kind 1 (a
 * long press) keeps the hint to show under the selection.
 */
class MessageAction(
    private val showMessage: Callback,
    private val hint: String,
    private val selecting: ReadOnlyState,
    private val selectionMessage: LookupResult,
    private val kind: Int,
) : Callback {
    override fun call(value: Any?): Any? {
        if (kind == 0) {
            // Comparing with true treats a null selecting value as not selecting, so no message
            // shows.
            if (selecting.value == true) showMessage.invoke(hint)
        } else {
            // The click's own value is ignored; only the fixed hint is stored.
            selectionMessage.value = hint
        }
        return Unit
    }
}

/**
 * The strip at the start edge kept from the system's back gesture on the home root: [height] px tall, as wide as
 * the gesture inset, at the left edge or, right to left, at the right one.
 */
class EdgeExclusion(private val height: Float, private val width: Float, private val rtl: Boolean) : Callback {
    override fun call(value: Any?): Any? {
        val bounds = (value as LayoutCoordinates).boundsInRoot()
        // With bounds left 0, top 100, right 1080, width 48 and height 600, left-to-right gives
        // Rect(0, 100, 48, 700) and right-to-left gives Rect(1032, 100, 1080, 700).
        return if (rtl) Rect(bounds.right - width, bounds.top, bounds.right, bounds.top + height) else Rect(bounds.left, bounds.top, bounds.left + width, bounds.top + height)
    }
}

/** The home's runs of the library scan: each runs in the home's scope and its summary goes to [results]. */
class LibraryScans(private val scope: CoroutineScope, private val logger: Logger2?) {
    /**
     * No replay: summaries reach only collectors subscribed at emit time. Up to 4 can wait for
     * slow collectors before emit suspends, and with no collectors a summary is dropped.
     */
    private val finished = MutableSharedFlow<String>(extraBufferCapacity = 4)
    @JvmField val results: SharedFlow<String> = finished.asSharedFlow()

    /** Scans every stored folder of the media library and reports what changed. */
    fun scanAll(components: AppComponents) = scan { components.videoId.invoke(null) { _, _ -> } }

    /** Adds the folder picked through MainActivity's picker to the media library and scans it; a cancelled pick adds nothing. */
    fun addFolder(components: AppComponents) = scan { components.media.invoke()?.let { components.videoId.invoke(it as String) { _, _ -> } } }

    private fun scan(run: suspend () -> Any?) {
        scope.launch {
            // A run that returns null ends the coroutine without a summary; otherwise its result's
            // toString is the summary.
            val summary = try {
                (run() ?: return@launch).toString()
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                // Cancellation is rethrown so the scope can cancel the scan; the Exception catch
                // below would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                logger?.log(LogLevel.WARN, "library scan failed", e)
                // A failure's message, or its toString when it has none, is emitted as that run's
                // summary.
                e.message ?: e.toString()
            }
            finished.emit(summary)
        }
    }
}
