/*
 * Describes the settings screen's rows and stores what a row picks or flips, and holds the small
 * screens that are made on demand. A Setting reads and writes its value through the
 * MutableStateFlow that AppSettings returns for its key, so rows that observe that flow update at
 * once. CallableEvent builds its screen lazily on first use and then reuses it. TextEvent resolves
 * a link into a page while the screen is shown.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import kotlin.coroutines.cancellation.CancellationException

/** A value a setting can take, as its list shows it. */
class SettingOption(@JvmField val label: String, @JvmField val value: Any) : Option

/** A two-way choice (a switch): the value it gives is [second] when [useSecond], else [first] (StateSetter kind 11). */
class Choice(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val useSecond: Boolean)

/** One row of the settings screen: the setting under [key], its [title], and its values ([options]; none for a switch). */
class Setting(@JvmField val key: SettingKey<*>, @JvmField val title: String, @JvmField val options: List<SettingOption>) {
    /** Stores [option]'s value. */
    fun pick(settings: AppSettings, option: SettingOption) {
        // Assumes the flow for this key is mutable and accepts the option's value type.
        @Suppress("UNCHECKED_CAST")
        (settings.state(key) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = option.value
    }

    /** Flips a switch's value. */
    fun toggle(settings: AppSettings) {
        @Suppress("UNCHECKED_CAST")
        val state = settings.state(key) as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        // The current value picks the branch: a stored true sets useSecond, so false is written.
        // Anything else, null included, writes true.
        val choice = Choice(true, false, state.value == true)
        state.value = if (choice.useSecond) choice.second else choice.first
    }

    /**
     * Theme is a choice of three values; the other two settings have no options and so show as
     * switches.
     */
    companion object {
        /** The settings the home's settings screen shows, in order. */
        @JvmField
        val all = listOf(
            Setting(StoreKeys.THEME, "Theme", listOf(SettingOption("System", "system"), SettingOption("Light", "light"), SettingOption("Dark", "dark"))),
            Setting(StoreKeys.AUDIO_ONLY, "Audio only", emptyList()),
            Setting(StoreKeys.ITEM_ACTIONS, "Track menu actions", emptyList()),
        )
    }
}

/** An entry of the play history as a list of it shows one; a removed one is left out. */
class HistoryEntry(@JvmField val id: String, @JvmField val title: String?, @JvmField val artist: String?, @JvmField val removed: Boolean)

/**
 * A missing title falls back to the id, and a missing artist is dropped: title "Song" and artist
 * "Band" give "Song · Band", while id "a1" with neither gives "a1".
 */
object EntryFormatter {
    /** "title · artist", or what of it there is. */
    @JvmStatic
    fun format(entry: HistoryEntry): String = listOfNotNull(entry.title ?: entry.id, entry.artist).joinToString(" \u00b7 ")
}

/** What makes a screen's content when it shows. */
fun interface Callable {
    fun call(): StackScreen
}

/** A screen made by [callable] (ItemActions.push through StateSetter kind 5). */
class CallableEvent(@JvmField val callable: Callable) : StackScreen() {
    /**
     * The screen is lazy, so callable runs once, on the first read of title or Content, and that
     * screen is reused afterwards.
     */
    private val screen by lazy { callable.call() }
    override val title: String get() = screen.title

    @Composable
    override fun Content(home: HomeScope) = screen.Content(home)
}

/** The page behind a link or an endpoint ([text], the service's "yt/resolve"; StateSetter kind 6). */
class TextEvent(@JvmField val text: String) : StackScreen() {
    override val title: String get() = text

    @Composable
    override fun Content(home: HomeScope) {
        // Keyed on text, so the resolve restarts when text changes and is cancelled when the
        // screen leaves composition. Cancellation is passed on, and other errors become Failed.
        val state by produceState<LoadState>(LoadState.LOADING, text) {
            value = try {
                SectionLoader.pageOf(resolveEndpoint(home.components.dynamicEngine, text, home.components.logger))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadState.Failed(e)
            }
        }
        // The result is drawn like any page, with its items opening through home.navigate.
        PageStateView(state) { shelves(it.shelves, home.navigate) }
    }
}
