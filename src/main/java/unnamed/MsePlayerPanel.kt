/*
 * Draws the player panel with Material 3. titleBar lays out the track text and optional buttons in
 * one row. controlsPanel puts the content it is given above a row of previous, play or pause and
 * next buttons, which call the MediaPlayerController.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The player's panel as MseEngineLambda's composable cases draw it: the title bar (case 0) over the transport
// controls (case 1), and the state they read.

/** What the player's panel shows: its controls, and whether the queue is open. */
class PlayerUiState(@JvmField val controls: ControlsState) {
    /**
     * Compose state, so panels that read it recompose when it changes; the queue starts closed.
     */
    @JvmField val queueShown = mutableStateOf(false)
}

/** The panel's controls: what the player does ([playback]) and how the controls are laid out. */
class ControlsState(@JvmField val playback: PlayerStatus, @JvmField val layout: Any?)

/** What the service tells of the playing track beyond the track itself. */
class MediaDetails(@JvmField val metadata: TrackMetadata?)

/** A track's title, artist and label (such as "Explicit") as the service's details give them. */
class TrackMetadata(@JvmField val title: String?, @JvmField val artist: String?, @JvmField val label: String?)

/** What a click on the playing track's title does with it. */
fun interface TitleAction {
    fun invoke(title: String?)
}

/**
 * The title bar: the track's [title] and [subtitle] (a click on them runs [onTitleClick]), its [label], and the
 * queue and action buttons when there are handlers for them.
 */
@Composable
fun titleBar(
    title: String?, subtitle: String?, onQueueClick: (() -> Any?)?, onActionClick: (() -> Any?)?, onTitleClick: (() -> Any?)?,
    label: (@Composable () -> Unit)?,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width the buttons leave; with no onTitleClick,
        // the column is not clickable at all.
        Column(Modifier.weight(1f).clickable(enabled = onTitleClick != null) { onTitleClick?.invoke() }) {
            // A missing title shows as empty text rather than dropping the line.
            Text(title ?: "", style = MaterialTheme.typography.titleMedium)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            label?.invoke()
        }
        // Each button appears only when its handler is given; the labels are fixed English text.
        onQueueClick?.let { TextButton(onClick = { it() }) { Text("Queue") } }
        onActionClick?.let { TextButton(onClick = { it() }) { Text("More") } }
    }
}

/** The transport controls under the panel's [content] (its title bar): previous, play or pause, next. */
@Composable
fun controlsPanel(playback: PlayerStatus, player: MediaPlayerController, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        content()
        // SpaceEvenly spreads the three buttons across the full width.
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
            TextButton(onClick = { player.previous() }) { Text("Previous") }
            // For example, playWhenReady true shows "Pause" and false shows "Play"; either way,
            // the click calls togglePlayPause.
            TextButton(onClick = { player.togglePlayPause() }) { Text(if (playback.playWhenReady) "Pause" else "Play") }
            TextButton(onClick = { player.next() }) { Text("Next") }
        }
    }
}

/** A track's label under its title. */
@Composable
fun trackLabel(label: String) {
    // Drawn in labelSmall, smaller than the subtitle's bodyMedium.
    Text(label, style = MaterialTheme.typography.labelSmall)
}
