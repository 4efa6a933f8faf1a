/*
 * Long-running coroutine bodies for the home screen, each an EffectBody that copy() rebinds to a
 * new continuation and run() executes. A kind number fixed at construction picks the branch of
 * run() and decides how the untyped first and second fields are cast, so a constructor and its
 * kind must agree. Destinations flow from StateEffect kind 0 into uiState.requests and out through
 * HomeEffect, which pushes screens on the Discover stack. reloadOnceEngineRuns sends Reload on the
 * events stream, and LoadEffect kind 0 turns that into a reloadCount bump. Most bodies collect
 * endless flows and run until their scope is cancelled.
 */
package unnamed

import io.eltavan.dynamicengine.EngineManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.CoroutineScope

// The home's effects (HomeScreenKt.ApplyLocale and ContentSection run them as LaunchedEffects).

/**
 * Kind 0 (the requested destination, the app): the app has started, so the home shows, and each destination the
 * activity asks for (a notification's Downloads) goes to the home, which opens it (HomeEffect).
 * Kind 1 (the app, the shown section): the section shown is kept in the settings, so the next start opens it.
 */
class StateEffect private constructor(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : EffectBody(completion) {
    /**
     * Kind 0 stores the requested destination first and the components second, which is the order
     * the casts in run() expect.
     */
    constructor(requested: LookupResult, components: AppComponents, completion: Continuation<*>?) : this(requested, components, completion, 0)

    /**
     * Kind 1 reverses that order: the components come first and the section holder second.
     */
    constructor(components: AppComponents, section: LookupResult, completion: Continuation<*>?) : this(components, section, completion, 1)

    /**
     * Every field is carried over unchanged, so the copy runs the same kind against the same
     * targets and only the continuation is replaced.
     */
    override fun copy(completion: Continuation<*>?): EffectBody = StateEffect(first, second, completion, kind)

    override suspend fun run(argument: Any?): Any? {
        if (kind == 0) {
            val requested = first as LookupResult
            val components = second as AppComponents
            // The initializing flag is cleared before collecting because the collect below never
            // returns, and the home would stay hidden otherwise.
            components.uiState.initializing.value = false
            // snapshotFlow re-reads requested.value whenever snapshot state changes and emits only
            // distinct values. trySend passes the destination on without suspending.
            androidx.compose.runtime.snapshotFlow { requested.value }.collect { destination ->
                if (destination != null) {
                    components.uiState.requests.trySend(destination)
                    // Resetting the value to null lets the same destination be requested again
                    // later, because an unchanged value would not be emitted a second time.
                    requested.value = null
                }
            }
        } else {
            val components = first as AppComponents
            val section = (second as LookupResult).value as Section
            // The section's name is stored under StoreKeys.SECTION. Unlike kind 0, this branch
            // finishes at once.
            components.cache.state(StoreKeys.SECTION).value = section.name
        }
        return Unit
    }
}

/**
 * Kind 0: a Reload event of the app's events reloads the home's pages (reloadCount). Kind 4: the account's profile is
 * loaded again, so the account section knows whether someone is signed in.
 */
class LoadEffect(private val components: AppComponents, completion: Continuation<*>?, private val kind: Int) : EffectBody(completion) {
    override fun copy(completion: Continuation<*>?): EffectBody = LoadEffect(components, completion, kind)

    override suspend fun run(argument: Any?): Any? {
        if (kind == 0) {
            // Events other than Reload are ignored. Each Reload adds one to the count (3 becomes
            // 4, for example), and whatever watches reloadCount then loads the pages again.
            components.events.events.collect { if (it == Reload) components.reloadCount.value = (components.reloadCount.value as Int) + 1 }
        } else {
            // This branch performs a single refresh and then returns.
            components.accountManager().refreshProfile()
        }
        return Unit
    }
}

/**
 * Kind 1 (the app): the player's errors show in the home's banner until a next item plays. Kind 2 (the shown
 * tab, the tab callback): a tab that is none of the home's main tabs (a restored one of an older version) goes
 * back to the start tab.
 */
class KeyedEffect private constructor(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : EffectBody(completion) {
    constructor(components: AppComponents, completion: Continuation<*>?, kind: Int) : this(components, null, completion, kind, Unit)

    /**
     * The private constructor takes an extra Unit marker so that this delegation resolves to it.
     * Without the marker, this constructor's more specific parameter list would match first and
     * the call would delegate back to itself.
     */
    constructor(tab: Tab, callback: Callback, completion: Continuation<*>?, kind: Int) : this(tab, callback, completion, kind, Unit)

    override fun copy(completion: Continuation<*>?): EffectBody = KeyedEffect(first, second, completion, kind, Unit)

    override suspend fun run(argument: Any?): Any? {
        if (kind == 1) {
            val components = first as AppComponents
            // Pairing the item with its error and dropping repeats means the banner is rewritten
            // only when one of the two changes. A new item that arrives with a null error clears
            // the banner.
            components.engine.status.map { it.item to it.error }.distinctUntilChanged().collect { (_, error) ->
                components.banner.value = error?.message
            }
        } else {
            // Kind 2 finishes at once. A tab outside MAIN_TABS is replaced with Tab.YtMusic
            // through the callback, and a main tab is left alone.
            if (first !in HomeScreenKt.MAIN_TABS) {
                (second as Callback).invoke(Tab.YtMusic)
            }
        }
        return Unit
    }
}

/** Kind 8: a next item that starts playing closes the home's menu, so the player shows. */
class PlaybackEffect(
    private val playback: MusicPlaybackController,
    private val components: AppComponents,
    private val menuOpen: LookupResult,
    completion: Continuation<*>?,
    private val kind: Int,
) : EffectBody(completion) {
    override fun copy(completion: Continuation<*>?): EffectBody = PlaybackEffect(playback, components, menuOpen, completion, kind)

    override suspend fun run(argument: Any?): Any? {
        // Every emission of engine.started closes the menu, whatever value it carries, and the
        // collect runs until it is cancelled.
        components.engine.started.collect { menuOpen.value = false }
        return Unit
    }
}

/** What the home's error dialog shows: [title] and [message], with an action ([onAction]) and a dismiss. */
class HomeError(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val action: String,
    @JvmField val dismiss: String,
    @JvmField val onAction: () -> Unit,
)

/**
 * What the home is asked to open from elsewhere (UiState.requests, and the links the activity hands on through
 * SharedFlowDefaults): a destination opens its screen on the Discover tab (Library and Discover their own tabs), a link
 * the screen it names; a link no screen opens shows the error dialog, whose action shows the link.
 */
class HomeEffect(
    private val itemActions: ItemActions,
    private val components: AppComponents,
    private val showMessage: Callback,
    private val playback: MusicPlaybackController,
    private val errorAction: String,
    private val errorDismiss: String,
    private val switchTab: Callback,
    private val errorTitle: String,
    private val errorDialog: LookupResult,
    private val syncDialog: LookupResult,
    private val tabStacks: MutableMap<Any?, Any?>,
    private val callback: LookupResult,
    private val scope: CoroutineScope,
    private val stack: ScreenStack,
    completion: Continuation<*>?,
) : EffectBody(completion) {
    override fun copy(completion: Continuation<*>?): EffectBody = HomeEffect(itemActions, components, showMessage, playback, errorAction,
        errorDismiss, switchTab, errorTitle, errorDialog, syncDialog, tabStacks, callback, scope, stack, completion)

    override suspend fun run(argument: Any?): Any? {
        // One collector serves both sources. Receiving from uiState.requests consumes each
        // request, so each one is handled once. Link events are reduced to their url string.
        merge(components.uiState.requests.receiveAsFlow(), SharedFlowDefaults.sharedFlow.map { (it as LinkEvent).url }).collect { request ->
            switchTab.invoke(if (request == Screen.Library) Tab.Library else Tab.Discover)
            // Screen.Library is the only request that switches to the Library tab, yet the
            // Discover stack is the one that is used here, and it is created on first use.
            val discover = tabStacks.getOrPut(Tab.Discover) { ScreenStack() } as ScreenStack
            if (request is String) {
                // openLink returns nothing, so the code judges whether the link was handled by
                // whether the stack grew. For example, a size of 3 both before and after means no
                // screen was pushed.
                val before = discover.size
                HomeScreenKt.openLink(components, scope, discover, discover, request, null)
                if (discover.size == before) {
                    // The dialog's action passes the raw link to showMessage.
                    errorDialog.value = HomeError(errorTitle, request, errorAction, errorDismiss) { showMessage.invoke(request) }
                }
            } else {
                // A destination with no screen mapping is dropped without any message.
                HomeScreens.forDestination(request as Destination)?.let(discover::add)
            }
        }
        return Unit
    }
}

/**
 * Kind 9: sections asked before the script engine had booted its bundle got no answer, so once it runs (the app
 * starts it) the home's pages load again.
 */
internal suspend fun reloadOnceEngineRuns(components: AppComponents) {
    // Only an EngineManager can report a version, so any other engine makes this return at once.
    val engine = components.dynamicEngine as? EngineManager ?: return
    // If a version is already present, the engine was running before the home's first load, and no
    // reload is needed.
    if (engine.currentVersion() != null) return
    while (engine.currentVersion() == null) {
        // The engine is polled every 500 ms with a suspending delay, so cancelling the caller's
        // scope ends the wait.
        kotlinx.coroutines.delay(500)
    }
    // LoadEffect kind 0 picks up this Reload and bumps reloadCount.
    components.events.events.send(Reload)
}
