/*
 * Draws the import screen's checkbox rows over a shared selection held in a LookupResult. The all
 * row and each playlist row read the chosen set, and a tap writes a whole new set back instead of
 * changing the old one. Both kinds of row draw through one toggleable row helper. The fixed
 * description and hint texts are wrapped as list items for the top and bottom of the list.
 */
@file:JvmName("PlaylistImportRows")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

// The playlist import screen's rows. Its selection (a LookupResult) holds the Set of the backup's
// PlaylistEntry items chosen for import; the rows change it only while enabled.

private val checkAll by lazy { (StringResources(29).resources as LocalizedString).resource }

/**
 * Looked up on first use and then kept, like the all row's label above.
 */
private val songCount by lazy { (StringResourceProvider(0).get() as PluralResource).resource }

/**
 * A selection that holds no Set, null included, counts as nothing chosen.
 */
@Suppress("UNCHECKED_CAST")
private fun chosen(selection: LookupResult): Set<Any?> = selection.value as? Set<Any?> ?: emptySet()

/** The "all" row: checked when every playlist is chosen; it chooses them all, or none when all were. */
@Composable
fun importAllRow(playlists: List<*>, selection: LookupResult, enabled: Boolean) {
    // With no playlists the all row is never checked, even though containsAll on an empty list
    // would be true.
    val all = playlists.isNotEmpty() && chosen(selection).containsAll(playlists)
    // When all are chosen a tap clears the set; otherwise it chooses every playlist, keeping
    // backup order through LinkedHashSet.
    checkRow(all, enabled, { selection.value = if (all) emptySet<Any?>() else LinkedHashSet(playlists) }) {
        Text(stringResource(checkAll), style = MaterialTheme.typography.titleSmall)
    }
}

/** One playlist of the backup: its name and track count; it chooses or drops the playlist. */
@Composable
fun importPlaylistRow(playlist: PlaylistEntry, selection: LookupResult, enabled: Boolean) {
    val chosen = chosen(selection)
    // Membership uses PlaylistEntry's data-class equality, so two entries with equal fields count
    // as one choice.
    val checked = playlist in chosen
    // A new set is written each time: with {A} chosen, tapping B writes {A, B} and tapping A
    // writes an empty set.
    checkRow(checked, enabled, { selection.value = if (checked) chosen - playlist else chosen + playlist }) {
        Column {
            Text(playlist.name, style = MaterialTheme.typography.bodyLarge)
            // The track count both picks the plural form and fills in the number.
            Text(
                pluralStringResource(songCount, playlist.tracks.size, playlist.tracks.size),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
private fun checkRow(checked: Boolean, enabled: Boolean, onToggle: () -> Unit, label: @Composable () -> Unit) {
    // The whole row is toggleable with the checkbox role, so a tap anywhere flips it; while
    // disabled, taps do nothing.
    Row(
        Modifier.fillMaxWidth().toggleable(checked, enabled, Role.Checkbox) { onToggle() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row takes the clicks, so the box itself only shows the state.
        Checkbox(checked, onCheckedChange = null, enabled = enabled)
        Spacer(Modifier.width(16.dp))
        label()
    }
}

/**
 * Wrapped as the list's first item by importDescriptionItem below.
 */
private val descriptionContent: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Choose the playlists to import from the backup file.",
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

private val hintContent: @Composable LazyItemScope.() -> Unit = {
    Text(
        "A playlist named like one you already have is added to it.",
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}

/** The list's first item, above the rows (PaddingUtil.descriptionItem). */
@JvmField
val importDescriptionItem: IconComposable = IconComposable.of(composableLambdaInstance(-1553024183, false, descriptionContent))

/** The list's last item, below the rows (PaddingUtil.hintItem). */
@JvmField
val importHintItem: IconComposable = IconComposable.of(composableLambdaInstance(1045117130, false, hintContent))
