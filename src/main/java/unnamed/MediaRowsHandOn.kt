/*
 * Gives Java callers plain composable functions that fix their layout values themselves and take
 * untyped lambdas and lists, casting them to Compose's types inside. The playing check reaches the
 * player through LocalRetryPolicy's app components and collects its status, so rows recompose as
 * the playing item changes. Failed casts throw at composition time, so callers must pass the types
 * each function expects.
 */
@file:JvmName("MediaRowsHandOn")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

// Compose calls behind the media screens' rows and bars (ComposeMediaUiKt through ScaffoldHelper,
// PlayingIndicator, Dp.showItemRow, SharedMediaUi.showPlaylistArtwork and their content lambdas):
// composable lambdas, dp values and defaults that Java cannot pass.

/** A screen's top bar: its [content] in a row of the bar's height, with a divider under it when [divider] is set. */
@Composable
fun topBar(divider: Boolean, content: Any) {
    // The bar is a fixed 56 dp row with 4 dp side padding, with the divider drawn under it in the
    // same column.
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // A remembered block (ComposableLambda) is called through its own invoke: Kotlin's cast to a
            // function type checks an arity it does not report as the receiver's.
            if (content is androidx.compose.runtime.internal.ComposableLambda) {
                // The block gets the row scope and the current composer, the arguments a compiled
                // composable block takes.
                content.invoke(this, currentComposer, 0)
            } else {
                // Any other content must be a composable RowScope lambda, or the call fails.
                @Suppress("UNCHECKED_CAST")
                (content as @Composable RowScope.() -> Unit)(this)
            }
        }
        if (divider) {
            HorizontalDivider()
        }
    }
}

/** A top bar's content: the back button, which runs [onBack], and the screen's [title]. */
@Composable
fun RowScope.backAndTitle(onBack: () -> Unit, title: String) {
    IconButton(onBack) {
        iconView(MaterialIcons.filledArrowBack(), null, Modifier, androidx.compose.ui.graphics.Color.Unspecified.value.toLong())
    }
    // weight takes the rest of the row after the button, so a long title is cut with an ellipsis
    // on one line.
    Text(
        title,
        Modifier.weight(1f).padding(end = 16.dp),
        style = MaterialTheme.typography.titleLarge,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Whether [item] is what the player plays now (the player of LocalRetryPolicy's app). */
@Composable
fun isPlaying(item: PageItem): Boolean {
    // With no app components provided, the answer is false.
    val player = LocalRetryPolicy.current?.components?.player ?: return false
    val status by player.status.collectAsState()
    // Rows match by id, so the same item shown in two places is marked in both.
    return status.item?.id == item.id
}

/** The mark on the artwork of the row that plays now: a play arrow on the accent colour. */
@Composable
fun playingMark(modifier: Modifier) {
    // A 20 dp circle filled with the primary colour, inset 4 dp within the given modifier, around
    // a 14 dp icon.
    Box(modifier.padding(4.dp).size(20.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary), Alignment.Center) {
        iconView(StateHelpers.inactiveIcon(), null, Modifier.size(14.dp), MaterialTheme.colorScheme.onPrimary.value.toLong())
    }
}

/** A row of artists, each a round picture over its name, keyed by [key]; a tap runs [onClick] with the artist. */
@Composable
fun artistStrip(artists: List<*>, key: (Any?) -> Any?, onClick: (Any?) -> Any?) {
    LazyRow(
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each key must be non-null, or the !! throws, and LazyRow needs the keys unique within
        // the row; items must be ArtistInfo or the cast fails.
        items(artists, key = { key(it)!! }) { item ->
            val artist = item as ArtistInfo
            // The whole 88 dp column is the tap target, a little wider than the 80 dp picture.
            Column(Modifier.width(88.dp).clickable { onClick(artist) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(80.dp)) {
                    RemoteImage(artist.image, CircleShape, ContentScale.Crop)
                }
                Text(artist.name, Modifier.padding(top = 6.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** A playlist's cover at [size] dp, as the account screens draw it (renderThumbnail). */
@Composable
fun playlistArtwork(playlist: PageRequest, size: Float) {
    // The Float is taken as dp.
    renderThumbnail(playlist, size.dp)
}

/** The entries of an overflow menu: each closes the menu ([expanded]) and runs its action. */
@Composable
fun menuEntries(entries: List<MenuItem>, expanded: MutableState<Any?>) {
    for (entry in entries) {
        // The menu is closed before the action runs, so it is closed even when the action throws.
        DropdownMenuItem(text = { Text(entry.label) }, onClick = {
            expanded.value = false
            entry.action.invoke()
        })
    }
}

/** The link that shares a playlist, selectable to copy, with the button that copies it and closes the dialog. */
@Composable
fun shareLinkDialog(url: String, onDismiss: () -> Unit) {
    val clipboard = LocalClipboardManager.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton({
                // Copying also dismisses; the button and the title both use the shareItem string,
                // and the cast fails if that value is not a LocalizedString.
                clipboard.setText(AnnotatedString(url))
                onDismiss()
            }) { Text(stringResource((Strings.shareItem.value as LocalizedString).resource)) }
        },
        title = { Text(stringResource((Strings.shareItem.value as LocalizedString).resource)) },
        text = { SelectionContainer { Text(url) } },
    )
}
