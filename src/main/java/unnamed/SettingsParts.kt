/*
 * Composables and small state holders for the settings screen, its drawer, the bottom bar, switch
 * rows, a choice picker and a text field. The objects after the composables expose each one to
 * Java callers that pass a Composer and a change mask. They unwrap ViewModelRef modifiers and
 * adapt Java callbacks into Kotlin lambdas before calling composer.compose. SettingsList keeps
 * which setting is being edited in remembered state; the choice dialog shows while that state
 * holds a setting.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// The composables BoundFunction restarts (its six kinds) and what they take. The home's settings screen, its
// switch rows, its choice dialog and its search field draw through the same composables.

/** The settings screen's state: where the settings it shows (Setting.all) are stored. */
class SettingsUiState(@JvmField val settings: AppSettings)

/** An action handed to the settings screens by their host (the screens call none themselves). */
interface UiAction

/** A tab bar's state: the [selected] tab and what selecting one does ([onSelect], with the tab). */
class TabState(@JvmField val selected: BottomTab, @JvmField val onSelect: ArgCallback)

/** A bottom bar's colours: the bar draws in the theme's own. */
class BarColors

/** What the bottom bar's buttons ask for, in RoutingFunction's order: the music tab, the radio, the search, the library. */
enum class NavAction { Music, Radio, Search, Library }

/** How a settings row draws its text (the theme's bodyLarge where none). */
class RowStyle(@JvmField val text: androidx.compose.ui.text.TextStyle)

/** What a settings row's switch does when it is flipped, with the new value. */
fun interface ChangeHandler {
    fun onChange(checked: Boolean)
}

/** A text field's text. */
class FieldState(@JvmField val text: MutableState<String>)

/** How a text field takes its input: on one line or several. */
class InputOptions(@JvmField val singleLine: Boolean)

/** The settings as rows under [modifier]: a choice opens its picker, a switch flips. */
@Composable
fun SettingsList(settings: AppSettings, modifier: Modifier = Modifier) {
    /**
     * editing holds the setting whose dialog is open, or null; remember keeps it across
     * recompositions.
     */
    val editing = remember { States.mutableOf(null) }
    LazyColumn(modifier) {
        // Rows are keyed by the setting's key name, which LazyColumn requires to be unique; a row
        // tap hands the setting to StateSetter over editing.
        items(Setting.all, key = { it.key.name }) { setting -> SettingRow(settings, setting) { StateSetter(editing, 16).invoke(setting) } }
    }
    /**
     * The cast fails if editing holds anything other than a Setting or null.
     */
    val shown = editing.value as Setting?
    if (shown != null) {
        // Dismissing sets editing back to null, which drops the dialog on the next recomposition.
        ChoiceDialog(settings, shown) { editing.value = null }
    }
}

/** A settings row: [text], and a switch showing [checked] that [onChange] hears; a tap on the row is [onClick]. */
@Composable
fun SwitchRow(text: String, checked: Boolean, style: RowStyle?, modifier: Modifier, onChange: ChangeHandler, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row responds to taps, not only its inner
    // content.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), style = style?.text ?: MaterialTheme.typography.bodyLarge)
        // The row keeps no state of its own: the switch shows the new value only once the caller
        // recomposes with an updated checked.
        Switch(checked = checked, onCheckedChange = { onChange.onChange(it) })
    }
}

/** A list to pick one of [items] from, [selected] marked, while [shown]: a pick goes to [onSelect] and closes it. */
@Composable
fun Picker(title: String, items: List<String>, selected: String?, shown: Boolean, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    // While hidden nothing is composed, so the dialog keeps no state between showings.
    if (!shown) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                // The selected entry is marked with a prefix; a tap hands the item to onSelect
                // first and then dismisses.
                items.forEach { item ->
                    Text(if (item == selected) "\u2713 $item" else item, Modifier.fillMaxWidth().clickable { onSelect(item); onDismiss() }.padding(12.dp))
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
    )
}

/** A text field over [state]'s text, its [label]; the keyboard's action is [onAction]. */
@Composable
fun Field(modifier: Modifier, onAction: () -> Unit, enabled: Boolean, state: FieldState, options: InputOptions, label: @Composable () -> Unit) {
    // The delegate reads and writes the MutableState directly, so each keystroke replaces the
    // value in state.text.
    var text by state.text
    OutlinedTextField(text, { text = it }, modifier, enabled = enabled, singleLine = options.singleLine, label = label,
        keyboardActions = androidx.compose.foundation.text.KeyboardActions { onAction() })
}

/**
 * Runs SettingsList under composer.compose, falling back to the plain Modifier when modifier is
 * null.
 */
object SettingsScreens {
    /** The settings screen: the settings' rows; the drawer and the actions are its host's. */
    @JvmStatic
    fun settingsScreen(drawerState: DrawerController?, onAction: UiAction?, state: SettingsUiState, modifier: ViewModelRef?, flag: Boolean,
        snackbarHostState: UiAction?, composer: Composer, changed: Int) = composer.compose { SettingsList(state.settings, ViewModelRef.real(modifier ?: Modifier)) }
}

object BottomBars {
    /** The home's bottom bar (DrawerComposables.bottomBar) for [tabState] while [shown]. */
    @JvmStatic
    fun bottomBar(shown: Boolean, tabState: TabState, modifier: ViewModelRef?, colors: BarColors?, current: NavAction?, pressed: NavAction?,
        composer: Composer, changed: Int) {
        // When not shown nothing is emitted; the bar's selection and its callback come from
        // tabState, and a change mask of 0 is passed on.
        if (shown) {
            DrawerComposables.bottomBar(tabState.selected, tabState.onSelect, ViewModelRef.of(modifier ?: Modifier), composer, 0)
        }
    }
}

/**
 * Adapts the Java ResourceProvider into the click lambda SwitchRow expects, invoking it on each
 * tap.
 */
object SettingRows {
    @JvmStatic
    fun settingRow(text: String, checked: Boolean, style: RowStyle?, modifier: ViewModelRef?, onChange: ChangeHandler, onClick: ResourceProvider,
        composer: Composer, changed: Int) = composer.compose { SwitchRow(text, checked, style, ViewModelRef.real(modifier ?: Modifier), onChange) { onClick.invoke() } }
}

object FieldComposables {
    @JvmStatic
    fun field(modifier: ViewModelRef?, onAction: ResourceProvider, enabled: Boolean, state: FieldState, options: InputOptions,
        label: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int) = composer.compose {
        // The Java label function is passed through JavaContent to serve as the field's composable
        // label.
        Field(ViewModelRef.real(modifier ?: Modifier), { onAction.invoke() }, enabled, state, options) { JavaContent(label) }
    }
}

object PickerComposables {
    @JvmStatic
    fun picker(title: String, items: List<*>, selected: String?, shown: Boolean, onSelect: Callback, onDismiss: ResourceProvider,
        composer: Composer, changed: Int) = composer.compose {
        // Items of any type are shown by their toString, and onSelect receives that string, not
        // the original element.
        Picker(title, items.map { it.toString() }, selected, shown, { onSelect.call(it) }) { onDismiss.invoke() }
    }
}


/** A drawer of the settings ([state]'s rows), with a button that closes [drawerState] in [scope] (NothingHelper.drawerContent). */
@Composable
fun settingsDrawer(drawerState: DrawerController, state: SettingsUiState, scope: CoroutineScope) {
    // The close button launches in scope because closing the drawer suspends; the list below it
    // uses the default modifier.
    ModalDrawerSheet {
        TextButton(onClick = { scope.launch { drawerState.real.close() } }) { Text("Close") }
        SettingsList(state.settings)
    }
}
