package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.eltavan.ui.UiController
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.CoroutineScope

// The home's content lambdas (HomeScreenKt builds them) and its restart blocks.

/** The bottom bar's tab for a home tab, and back. */
internal fun bottomTabOf(tab: Tab): BottomTab = when (tab) {
    Tab.Discover -> BottomTab.Home
    Tab.YtMusic -> BottomTab.Radio
    Tab.Library -> BottomTab.Library
}

internal fun tabOf(tab: BottomTab): Tab? = when (tab) {
    BottomTab.Home -> Tab.Discover
    BottomTab.Radio -> Tab.YtMusic
    BottomTab.Library -> Tab.Library
    BottomTab.Search -> null
}

/** A one-argument callback of the Java screens' type. */
internal fun callbackOf(block: (Any?) -> Unit): Callback = object : Callback {
    override fun call(value: Any?): Any? {
        block(value)
        return Unit
    }
}

/** A no-argument action of the Java screens' type. */
internal fun provider(block: () -> Unit): ResourceProvider = object : ResourceProvider {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/**
 * The home's scaffold content (HomeScreenKt.ContentSection): the top bar (the menu, the title or the open screen's,
 * back), then the player's queue while the sheet is open, the top screen of the tab's stack or the tab's root, the banner,
 * the player bar while something plays, and the bottom bar, which picks the tabs and puts search on the tab's stack.
 */
class HomeContent(
    private val components: AppComponents,
    private val searchOpen: ReadOnlyState,
    private val menuOpen: LookupResult,
    private val scroll: ScrollPosition,
    private val content: Tab,
    private val windowInfo: Any?,
    private val notices: ReadOnlyState,
    private val callback: Callback,
    private val scope: CoroutineScope,
    private val banner: ReadOnlyState,
    private val bannerDismissed: LookupResult,
    private val stack: ScreenStack,
    private val showMessage: Callback,
    private val scanner: LibraryScans,
    private val syncHelper: SyncHelper?,
    private val selectionHandlers: HandlerPair,
    private val itemActions: ItemActions,
    private val activeItems: Set<*>,
    private val pendingItem: LookupResult,
    private val fabAction: ActionSpec,
    private val toggle: ToggleAction,
    private val currentSection: LookupResult,
    private val selecting: ReadOnlyState,
    private val sections: List<*>,
    private val popScreen: ResourceProvider,
    private val openFirst: ResourceProvider,
    private val pagerOffset: FloatValue,
    private val back: ResourceProvider,
    private val tabStacks: Map<*, *>,
    private val factoryState: LookupResult,
    private val playback: MusicPlaybackController,
    private val navigate: Callback,
    private val openScreen: BiCallback,
    private val switchTab: Callback,
    private val syncScreen: Callback?,
    private val popToRoot: ResourceProvider,
    private val homeState: HomeState,
    private val haptics: HapticHandle,
    private val backTarget: LookupResult,
    private val accountLoaders: MutableMap<Any?, Any?>,
    private val pop: ResourceProvider,
    private val feedback: FeedbackState,
    private val sectionLoaders: MutableMap<Any?, Any?>,
    private val popAll: ResourceProvider,
    private val reloadCount: ReadOnlyState,
    private val refreshKey: ReadOnlyState,
    private val pinned: ReadOnlyState,
    private val selection: ReadOnlyState,
    private val playerVisible: Boolean,
    private val bottomInset: IntValue,
    private val headerHeight: LookupResult,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val wrapper = Composer.of(composer)
        wrapper.compose { Body(padding as PaddingValues, wrapper) }
        return Unit
    }

    @Composable
    private fun Body(padding: PaddingValues, composer: Composer) {
        // The account screen opens other screens (a signed-in user's lists) through its retry policy's
        // navigation; what it picks goes to the home as a request.
        val navigation = remember { UiController(BottomTab.Home) }
        val retryPolicy = remember(components) {
            RetryPolicy(components, navigation, StateMachineFunction(HolderState(null), scope, playback, components, showMessage, 6), navigate)
        }
        LaunchedEffect(navigation) {
            androidx.compose.runtime.snapshotFlow { navigation.destination }.collect { destination ->
                if (destination is Destination && destination != BottomTab.Home) {
                    components.uiState.requests.trySend(destination)
                    navigation.destination = BottomTab.Home
                }
            }
        }
        CompositionLocalProvider(LocalRetryPolicy provides retryPolicy, HomeScreenKt.LocalShowMessage.provides(showMessage)) {
            Screen(padding, composer)
            // The dialog the screens asked for (a playlist to add songs to, a link to share, a sign-in).
            renderState(retryPolicy, retryPolicy.dialogs.current) { retryPolicy.dialogs.current = null }
        }
    }

    @Composable
    private fun Screen(padding: PaddingValues, composer: Composer) {
        val home = remember(stack) { HomeScope(components, playback, scope, stack, navigate, showMessage, feedback) }
        val player = remember { QueueScreen() }
        val top = stack.lastOrNull() as StackScreen?
        // The sheet over the screens (uiState.ref, which a started radio opens): the player's queue.
        val playerOpen = searchOpen.value == true
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { menuOpen.value = true }) { Text("Menu") }
                Text(if (playerOpen) player.title else top?.title ?: LocalSession.current?.title ?: "", Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall, maxLines = 1)
                if (top != null || playerOpen) {
                    TextButton(onClick = { if (playerOpen) components.uiState.searchOpen.value = false else back.invoke() }) { Text("Back") }
                } else {
                    TextButton(onClick = { openFirst.invoke() }) { Text(stringResource((ThemeColors.settings.value as LocalizedString).resource)) }
                }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when {
                    playerOpen -> player.Content(home)
                    top == null || top is PlaylistDestination || top is BrowseDestination || top is ChannelDestination -> NavigationBody(composer)
                    else -> top.Content(home)
                }
            }
            val message = banner.value as String?
            if (message != null && bannerDismissed.value != true) {
                Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.errorContainer).padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(message, Modifier.weight(1f))
                    TextButton(onClick = { bannerDismissed.value = true }) { Text("OK") }
                }
            }
            if (playerVisible) {
                PlayerBar()
            }
            RunJava {
                DrawerComposables.bottomBar(if (top is SearchScreen) BottomTab.Search else bottomTabOf(content), ArgCallback { picked ->
                    val tab = tabOf(picked as BottomTab)
                    // A tab closes the sheet itself (TabAction kind 3); search closes it before it goes on the stack.
                    if (tab != null) {
                        switchTab.invoke(tab)
                    } else {
                        components.uiState.searchOpen.value = false
                        if (top !is SearchScreen) stack.add(SearchScreen())
                    }
                    Unit
                }, null, it, 0)
            }
        }
    }

    /**
     * The navigation host's body (FeedItemContent): the playlist, browse page or channel on top of the stack, each item
     * of it opening through the navigation, or the tab's own content when the stack is empty.
     */
    @Composable
    private fun NavigationBody(composer: Composer) {
        val pager = remember { TabSwitcher() }
        val open = remember { object : ResourceProvider { override fun call(value: Any?): Any? = navigate.invoke(value) } }
        val tabBody = remember(content) { mapOf(content to ComposableBlock { tabComposer, _ -> Composer.of(tabComposer).compose { TabBody(composer) } }) }
        RunJava {
            FeedItemContent(stack, null, playback, null, open, null, open, open, null, open, null, pager, content, null, null, null, scope, null, tabBody,
                null, null, null, null, null, null, null, null, null, null, null, null, null).invoke(it, 0)
        }
    }

    /** The tab's own content: Discover's sections, the radio's stations, or the library. */
    @Composable
    private fun TabBody(composer: Composer) {
        when (content) {
            Tab.Discover -> Discover(composer)
            Tab.YtMusic -> StationsList(components, LocalRetryPolicy.current!!)
            else -> Library()
        }
    }

    /** The Discover tab: the sections' row, and the section picked. */
    @Composable
    private fun Discover(composer: Composer) {
        val section = currentSection.value as Section
        Column(Modifier.fillMaxSize()) {
            RunJava {
                HomeScreenKt.AccountTabRow(section, false, pagerOffset.value, sections, callbackOf { picked -> currentSection.value = picked }, it, 0, 0)
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                Section(section, sections.indexOf(section), sections.size, composer)
            }
        }
    }

    @Composable
    private fun Section(section: Section, index: Int, count: Int, composer: Composer) {
        val signIn = remember { provider { stack.add(AccountScreen()) } }
        val openItem = remember { callbackOf { item -> navigate.invoke(item) } }
        RunJava {
            HomeScreenKt.TabContent(components, playback, section, index, count, if (section == Section.Account) accountLoaders else sectionLoaders,
                scope, false, components.accountManager().isSignedIn(), MenuIndicator(false), signIn, signIn, signIn, openItem, null, signIn, it, 0)
        }
    }

    /**
     * The Library tab: the songs of the media library, a tap plays the list from there, a scan of its folders and a folder to add;
     * without a media library, the tab's placeholder.
     */
    @Composable
    private fun Library() {
        val library = components.localSongs
        if (library == null) {
            RunJava { HomeScreenKt.TabPlaceholder(content, it, 0) }
            return
        }
        val version by library.version.collectAsState()
        val songs = remember(version) { library.allItems() }
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = { scanner.scanAll(components) }) { Text("Scan") }
            TextButton(onClick = { scanner.addFolder(components) }) { Text("Add folder") }
            SongList(songs, playback)
        }
    }

    /** The player bar: the player's controls for what plays; a tap on its title opens the queue. */
    @Composable
    private fun PlayerBar() {
        val player = components.engine
        val status by player.status.collectAsState()
        val item = status.item ?: return
        val loading = remember { PlayerState() }
        LaunchedEffect(status.phase) {
            loading.f.value = if (status.phase == PlayPhase.BUFFERING) LoadState.LOADING else LoadedState(emptyList<Any>())
        }
        val model = remember(player) { ModelRef(player.status) }
        val host = remember(scope) { AppHost(scope) }
        val seek = remember(player) { callbackOf { position -> player.seekTo(position as Long) } }
        val toggle = remember(player) { callbackOf { play -> if (play == true) player.play() else player.pause() } }
        Box(Modifier.clickable { stack.add(QueueScreen()) }) {
            RunJava {
                ControlsKt.Controls(loading, playback, null, listOfNotNull(item.title, item.artist).joinToString(" \u00b7 "), host, seek, toggle,
                    null, model, null, true, it, 0, 0)
            }
        }
    }
}

/** Runs a Java composable of the home on this composition's composer. */
@Composable
internal fun RunJava(block: (UiComposer) -> Unit) {
    val composer = Composer.of(androidx.compose.runtime.currentComposer) as UiComposer
    block(composer)
    composer.flush()
}

/**
 * What the home shows over its content: the menu (the drawer's rows, over a dim that closes it), and its
 * dialogs: the error of an item the home could not open, and what the sync asks (for an app with a sync).
 */
class HomeOverlays(
    private val components: AppComponents,
    private val playback: MusicPlaybackController,
    private val navigate: Callback,
    private val pop: ResourceProvider,
    private val itemActions: ItemActions,
    private val searchOpen: ReadOnlyState,
    private val menuOpen: LookupResult,
    private val syncDialog: LookupResult,
    private val syncProgress: LookupResult,
    private val errorDialog: LookupResult,
    private val selectionMessage: LookupResult,
    private val confirmDialog: LookupResult,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val wrapper = Composer.of(composer)
        wrapper.compose { Body() }
        return Unit
    }

    @Composable
    private fun Body() {
        if (menuOpen.value == true) {
            val navigation = remember { UiController(BottomTab.Home) }
            val retryPolicy = remember(components) { RetryPolicy(components, navigation) }
            LaunchedEffect(navigation) {
                androidx.compose.runtime.snapshotFlow { navigation.destination }.collect { destination ->
                    if (destination is Destination && destination != BottomTab.Home) {
                        components.uiState.requests.trySend(destination)
                        navigation.destination = BottomTab.Home
                        menuOpen.value = false
                    }
                }
            }
            CompositionLocalProvider(LocalRetryPolicy provides retryPolicy) {
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable { menuOpen.value = false }) {
                    ModalDrawerSheet(Modifier.fillMaxHeight()) {
                        RunJava {
                            DrawerComposables.drawerMenu(components, playback, ArgCallback { screen ->
                                components.uiState.requests.trySend(screen!!)
                                Unit
                            }, { menuOpen.value = false; Unit }, it, 0)
                        }
                    }
                }
            }
        }
        val error = errorDialog.value as HomeError?
        if (error != null) {
            AlertDialog(
                onDismissRequest = { errorDialog.value = null },
                title = { Text(error.title) },
                text = { Text(error.message) },
                confirmButton = { TextButton(onClick = { errorDialog.value = null; error.onAction() }) { Text(error.action) } },
                dismissButton = { TextButton(onClick = { errorDialog.value = null }) { Text(error.dismiss) } },
            )
        }
    }
}

/**
 * The home's dialogs that its item actions open over everything (HomeScreenKt provides them the message and
 * action locals); the actions this app's rows offer open none of their own, so there is nothing to draw.
 */
class HomeDialogs(private val components: AppComponents) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/**
 * A section's content (HomeScreenKt.TabContent): its loader's page as shelves, each item opening through
 * [onItem]; a failed page says why, with a retry; the section's refresh (ControlsKt.LOCAL_REFRESH) where it has one.
 */
class SectionContent(
    private val loader: Gridlines,
    private val playback: MusicPlaybackController,
    private val section: Section,
    private val filterChipButton: ResourceProvider?,
    private val onItem: Callback,
    private val trailingActions: SuspendBlock?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val wrapper = Composer.of(composer)
        wrapper.compose { Body(wrapper) }
        return Unit
    }

    @Composable
    private fun Body(composer: Composer) {
        val state by loader.pages.collectAsState()
        val refresh = composer.consume(ControlsKt.LOCAL_REFRESH) as Callback?
        Column(Modifier.fillMaxSize()) {
            if (refresh != null) {
                TextButton(onClick = { refresh.invoke() }) { Text("Refresh") }
            }
            val shown = state
            if (shown is LoadState.Failed) {
                CenteredText(shown.error.message ?: shown.error.toString())
                TextButton(onClick = { loader.pages.reload() }) { Text("Retry") }
            } else {
                PageStateView(shown) { page ->
                    shelves(page.shelves, onItem)
                    if (page.continuation != null) {
                        item(key = "more") { TextButton(onClick = { loader.pages.more() }) { Text("More") } }
                    }
                }
            }
        }
    }
}

/** Why a section shows nothing (kind 2: it is no page of the service): its name, centred. */
class SectionMessage(private val kind: Int, private val section: Section) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Composer.of(composer).compose { Text(org.jetbrains.compose.resources.stringResource(section.title.resource)) }
        return Unit
    }
}

/** A tab with nothing of its own to show: its name, centred (and the restart of HomeScreenKt.TabPlaceholder). */
class PlaceholderContent private constructor(private val content: Tab, private val changed: Int, private val restart: Boolean) :
    (Any?, Any?) -> Any? {
    constructor(content: Tab) : this(content, 0, false)

    constructor(content: Tab, changed: Int) : this(content, changed, true)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val wrapper = Composer.of(composer)
        if (restart) {
            HomeScreenKt.TabPlaceholder(content, wrapper as UiComposer, ComposeHelpers.spreadBits(changed or 1))
        } else {
            wrapper.compose { Text(content.name, style = MaterialTheme.typography.titleLarge) }
        }
        return Unit
    }

    companion object {
        /** A list's item for when it has nothing to show (account_library_empty). */
        @JvmField
        val EMPTY_STATE: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
            Composer.of(composer).compose { CenteredText(stringResource((StringResourceProvider(24).get() as LocalizedString).resource)) }
            Unit
        }
    }
}

/**
 * The themed root (ComposeLambdaBlock kind 5): the home tab shown (the start tab where none was picked, kept across
 * recreation) and the home's messages, handed to HomeScreenKt.ContentSection.
 */
class ContentBinder(private val components: AppComponents, private val requested: LookupResult) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val wrapper = Composer.of(composer)
        wrapper.compose { Body(wrapper) }
        return Unit
    }

    @Composable
    private fun Body(composer: Composer) {
        val messages = remember(components) { MessageSlot() }
        RunJava {
            val tab = Saveables.rememberSaveable(arrayOf(), object : ResourceProvider {
                override fun invoke(): Any? = ProviderFactory(7).invoke()
            }, it, 0)
            ComposeLambdaBlock(components, messages, tab, 6).invoke(it, 1)
        }
    }
}

/** The home's messages from its own parts (MessageSlot.post), as the flow ContentSection shows. */
class MessageSlot(
    private val messages: kotlinx.coroutines.flow.MutableSharedFlow<Any?> = kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = 8),
) : ActionSlot, kotlinx.coroutines.flow.Flow<Any?> by messages {
    fun post(message: Any?) {
        messages.tryEmit(message)
    }
}

/** Restarts HomeScreenKt.ApplyLocale. */
class LocaleRestart(private val components: AppComponents, private val requested: LookupResult, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HomeScreenKt.ApplyLocale(components, requested, Composer.of(composer) as UiComposer, ComposeHelpers.spreadBits(changed or 1))
        return Unit
    }
}

/** Restarts HomeScreenKt.ContentSection (kind 0). */
class SectionRestart(
    private val components: AppComponents,
    private val content: Tab,
    private val actionSlot: ActionSlot,
    private val callback: Callback,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HomeScreenKt.ContentSection(components, content, actionSlot, callback, Composer.of(composer) as UiComposer, ComposeHelpers.spreadBits(changed or 1))
        return Unit
    }
}

/** Restarts HomeScreenKt.TabContent. */
class TabContentRestart(
    private val components: AppComponents,
    private val playback: MusicPlaybackController,
    private val section: Section,
    private val index: Int,
    private val count: Int,
    private val map: Map<*, *>,
    private val scope: CoroutineScope,
    private val accountReady: Boolean,
    private val connected: Boolean,
    private val menuIndicator: MenuIndicator,
    private val title: ResourceProvider,
    private val subtitle: ResourceProvider,
    private val sortButton: ResourceProvider,
    private val actionSlot: Callback,
    private val trailingActions: SuspendBlock?,
    private val filterChipButton: ResourceProvider,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HomeScreenKt.TabContent(components, playback, section, index, count, map, scope, accountReady, connected, menuIndicator, title, subtitle,
            sortButton, actionSlot, trailingActions, filterChipButton, Composer.of(composer) as UiComposer, ComposeHelpers.spreadBits(changed or 1))
        return Unit
    }
}

/** Restarts HomeScreenKt.AccountTabRow. */
class TabRowRestart(
    private val tab: Section,
    private val compact: Boolean,
    private val offset: Float,
    private val tabs: List<*>,
    private val onSelect: Callback,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HomeScreenKt.AccountTabRow(tab, compact, offset, tabs, onSelect, Composer.of(composer) as UiComposer, ComposeHelpers.spreadBits(changed or 1), defaults)
        return Unit
    }
}

/** Iterates [list] from [index] (the home's walk over an enum's entries). */
class EntryIterator(private var index: Int, private val list: List<*>) : Iterator<Any?> {
    override fun hasNext(): Boolean = index < list.size

    override fun next(): Any? = list[index++]
}
