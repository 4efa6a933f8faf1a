/*
 * Models and small adapters that the home screen uses to read the app and keep its own state.
 * Settings and player status are exposed as StateFlows, mostly through MappedState, which
 * recomputes its value from the source on every read instead of storing a copy. HomeState keeps
 * the selection, pins and a refresh counter in private MutableStateFlows and publishes read-only
 * views of them. AppTheme turns the stored theme and accent into a colour scheme. The remaining
 * types are plain holders of callbacks and values passed between composables.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// The home's own models (HomeScreenKt): what it reads of the app, and the state it keeps.

/** The settings store the home reads its language, theme and accent from (the app's AppSettings). */
interface Store

/**
 * observe casts the store to AppSettings, so any other Store fails with a ClassCastException. The
 * SettingFlow it returns delegates to that setting's StateFlow, so it starts from the stored
 * value.
 */
object StoreFlows {
    /** The setting [key] of [store] as a flow the screens collect; it starts from the stored value. */
    @JvmStatic
    fun observe(store: Store, key: SettingKey<*>): StateSource = SettingFlow((store as AppSettings).state(key))
}

/** A setting's flow under the screens' StateSource type. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SettingFlow(flow: StateFlow<Any?>) : StateSource, StateFlow<Any?> by flow

/**
 * A StateFlow of [source]'s values passed through [transform]: its value is always the transform of the source's,
 * and collectors see each distinct one.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MappedState<T, R>(private val source: StateFlow<T>, private val transform: (T) -> R) : StateFlow<R> {
    /**
     * The value is computed on each read, so it always matches the source even with no collector,
     * and transform may run many times.
     */
    override val value: R get() = transform(source.value)
    /**
     * A StateFlow replays exactly one value, its current one.
     */
    override val replayCache: List<R> get() = listOf(value)
    /**
     * Each collector maps the source on its own, so transform runs separately for every collector.
     */
    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        // distinctUntilChanged keeps the StateFlow rule that equal consecutive values are not
        // emitted. For example, when a new status carries the same item A, currentItem emits only
        // once.
        source.map(transform).distinctUntilChanged().collect(collector)
        // The source's collect only ends through cancellation, so this line is not reached in
        // normal use; it exists to satisfy the Nothing return type.
        throw IllegalStateException("a StateFlow never completes")
    }
}

/** Where playback stands, as the home reads it: the entry the player has, null when it has none. */
interface PlaybackState {
    fun item(): Any?
}

/** How the app plays: audio only, or videos as video. */
class PlayerOptions(@JvmField val audioOnly: Boolean)

/** The player as the home follows it: its state, its current entry and the options it plays with. */
class Session(@JvmField val player: MediaPlayerController, settings: AppSettings) {
    /**
     * The identity mapping only presents the status as a PlaybackState. All three flows map on
     * read, so none holds a stale copy.
     */
    @JvmField val playerState: StateFlow<PlaybackState> = MappedState(player.status) { status -> status }
    /**
     * The value is null while the player has no item.
     */
    @JvmField val currentItem: StateFlow<QueueItem?> = MappedState(player.status) { status -> status.item }
    /**
     * Each AUDIO_ONLY change produces a new PlayerOptions object.
     */
    @JvmField val playerOptions: StateFlow<PlayerOptions> = MappedState(settings.state(StoreKeys.AUDIO_ONLY)) { PlayerOptions(it) }

    /** The account a controller's request (UuidValue) loads a playlist through; AppComponents sets it. */
    @JvmField var repository: MusicAccountRepository? = null

    /** The library session's callback, once the playback service has built it. */
    @JvmField var callback: SessionCallback? = null

    /** The last answer to each controller entry's request, as ResultHandler hands it on. */
    @JvmField val answers: MutableMap<MediaEntry, Any?> = Collections.synchronizedMap(HashMap())

    /** The entry a request is answered for: the controller's own (the app has no notification controller). */
    fun prepare(entry: MediaEntry): MediaEntry = entry

    /** A request answered without a load: the playlist [id] when it is the entry's last answer, else null. */
    fun resolve(entry: MediaEntry, id: String): Any? = (answers[entry] as? PageRequest)?.takeIf { it.id == id }
}

/** The event (on AppComponents.events) that asks the home to load its pages again. */
object Reload

/** The home's optional features, as the settings turn them on: the track menus' actions. */
class Features(private val settings: AppSettings) {
    /**
     * The setting's current value is read on each call, so a caller does not recompose when it
     * changes.
     */
    fun enabled(): Boolean = settings.state(StoreKeys.ITEM_ACTIONS).value
}

/** A service that syncs the library with an account; this app has none (AppComponents.sync is null). */
interface SyncService

/** The sync's dialogs (what it asks and how far it is), for a sync service the app would have. */
class SyncHelper(@JvmField val components: AppComponents, @JvmField val dialog: LookupResult, @JvmField val progress: LookupResult)

/** The feedback form's state (the home keeps one for its feedback screen): the user's text, and whether Send is sending it. */
class FeedbackState {
    /**
     * Both fields start out empty: a new form has no text, and sending is false.
     */
    @JvmField val text = MutableStateFlow("")
    @JvmField val sending: MutableValue = StateFactory.mutableStateOf(false)
}

/** A maker of the home's default values by kind, held in a state the home passes on to its content. */
class ValueFactory(@JvmField val kind: Int)

/**
 * The home's own state: the items picked in selection mode (selecting while any is), the items pinned to the top,
 * and refreshKey, which a refresh bumps so the sections load again.
 */
class HomeState(@JvmField val components: AppComponents, @JvmField val scope: CoroutineScope) {
    /**
     * The set holds item ids, and selection mode is on exactly while it is non-empty.
     */
    private val picked = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Pins are kept separate from the selection, so clearing one leaves the other untouched.
     */
    private val pinnedKeys = MutableStateFlow<Set<String>>(emptySet())
    /**
     * The counter yields a new, distinct value on every change, so a key built from refreshKey
     * differs each time.
     */
    private val refreshes = MutableStateFlow(0)
    /**
     * These are read-only views, so only this class can change the underlying flows.
     */
    @JvmField val selection: StateFlow<Set<String>> = picked.asStateFlow()
    /**
     * selecting is derived rather than stored, so it cannot drift from the selection.
     */
    @JvmField val selecting: StateFlow<Boolean> = MappedState(picked) { it.isNotEmpty() }
    @JvmField val pinned: StateFlow<Set<String>> = pinnedKeys.asStateFlow()
    @JvmField val refreshKey: StateFlow<Int> = refreshes.asStateFlow()

    fun clearSelection() {
        // Emptying the set also turns selecting to false.
        picked.value = emptySet()
    }
}

/** The player bar of one home composition: the app's player and the scope its actions run in. */
class PlayerBarState(@JvmField val components: AppComponents, @JvmField val scope: CoroutineScope)

/** The app's locales in order of preference; the first decides the layout direction. */
object LocaleManager {
    /**
     * There is always exactly one entry, the JVM default locale, so that locale alone decides the
     * layout direction.
     */
    fun locales(): LocaleItems = LocaleItems(listOf(LocaleItem(Locale.getDefault())))
}

class LocaleItems(@JvmField val items: List<LocaleItem>)

class LocaleItem(@JvmField val locale: Locale)

/** The app's colour scheme (material3's), as ThemeProvider.apply sets it. */
class Palette(@JvmField val scheme: ColorScheme)

object AppTheme {
    /**
     * The scheme for the stored theme ("light", "dark", or anything else for the system's [dark]) with the
     * stored accent (a colour as "#RRGGBB") as its primary colour, or the scheme's own where none is stored.
     */
    @JvmStatic
    fun colorScheme(themeMode: String?, accent: String?, dark: Boolean): Palette {
        // Only the exact strings "light" and "dark" override the system. null or any other value
        // follows the dark flag.
        val useDark = when (themeMode) {
            "light" -> false
            "dark" -> true
            else -> dark
        }
        // Material3's default dark or light scheme is used as the base.
        val base = if (useDark) darkColorScheme() else lightColorScheme()
        // The whole string must be # followed by six hex digits, which are given full opacity:
        // #336699 becomes 0xFF336699. A value like #FFF, or a colour name, leaves the base
        // scheme's primary in place.
        val primary = accent?.takeIf { it.matches(Regex("#[0-9a-fA-F]{6}")) }?.let { Color(0xFF000000 or it.substring(1).toLong(16)) }
        // Only primary is replaced, and every other colour role keeps the base scheme's value.
        return Palette(if (primary == null) base else base.copy(primary = primary))
    }

    /** The current theme's colours as the Java composables read them. */
    @JvmStatic
    fun colors(composer: Composer): ThemePalette = ThemeProvider.current(composer)
}

/**
 * The ids of the items the app is busy with (the one playing), so rows can mark them; LOCAL hands them down.
 */
object ItemSets {
    /**
     * The default is an empty set wherever no value is provided.
     */
    @JvmField val LOCAL = LocalKey { emptySet<String>() }

    @JvmStatic
    fun remember(components: AppComponents, composer: Composer): Set<*> {
        // Collecting through the composer makes the caller recompose when the current item
        // changes, so this must be called during composition.
        val state = States.collect(components.playerSession.currentItem, composer)
        // A null item means nothing is current and yields an empty set. Otherwise the set holds
        // just that item's id.
        val item = state.value as QueueItem?
        return if (item == null) emptySet<String>() else setOf(item.id)
    }
}

/** Where a tab of the account row sits: each tab's centre, in dp, once laid out. */
class PositionMap : java.util.HashMap<Any, DpValue>()

/** Whether the home's menu shows a dot (something new behind it). */
class MenuIndicator(@JvmField val shown: Boolean)

/** An action the home offers on its floating button: its label and what a click does. */
class ActionSpec(@JvmField val label: RemoteCall, @JvmField val onClick: Callback)

/** What selection mode does on a click and on a long press (MessageAction kinds 0 and 1). */
class HandlerPair(@JvmField val onClick: Callback, @JvmField val onLongClick: Callback)

/**
 * What the rows of the home do with an item: open it, play it, queue it, download it, and the rest of its menu,
 * each as the home joined it (HomeScreenKt.ContentSection).
 */
class ItemActions(
    @JvmField val components: AppComponents,
    @JvmField val open: Callback,
    @JvmField val play: Callback,
    @JvmField val push: Callback,
    @JvmField val openLink: Callback,
    @JvmField val startRadio: Callback,
    @JvmField val shuffle: Callback,
    @JvmField val sync: Callback,
    @JvmField val confirm: Callback,
)

/** The flows a screen collects that never give a value (the notices of an app that has none). */
object EmptyFlows {
    /**
     * emptyFlow completes at once without emitting, so a collector of NONE returns immediately
     * instead of waiting.
     */
    @JvmField val NONE: ActionSlot = object : ActionSlot, kotlinx.coroutines.flow.Flow<Any?> by kotlinx.coroutines.flow.emptyFlow<Any?>() {}
}

/** A stream of short messages for the home to show (a notice, a report of the app's work). */
interface ActionSlot : kotlinx.coroutines.flow.Flow<Any?>

/** Starts what a home loader loads (Gridlines.pages). */
object Flows {
    /**
     * This only forwards to SectionPages.start, which loads the first page from scratch.
     */
    @JvmStatic
    fun start(pages: SectionPages) = pages.start()
}

/** A float the screens keep across compositions without recomposing on change (the pager's offset; a size in dp as a state holds it). */
class FloatValue(@JvmField var value: Float) {
    companion object {
        /**
         * The result is negative, zero or positive; for example, compare(1f, 2f) is negative.
         */
        @JvmStatic
        fun compare(first: Float, second: Float): Int = first.compareTo(second)
    }
}
