/*
 * Composable rows for the home feed and for search result lists: a header with a refresh button, a
 * radio shortcut that follows the player, a section title, an item row and a loading footer. Each
 * row takes its data and callbacks as parameters and keeps no state of its own. The one exception
 * is radioShortcut, which collects the player status so it recomposes when playback changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

// The rows of the home feed's list (StateMachineFunction kind 5) and of a search's results (kind 7), as the
// Java list contents (HeaderContent, ShortcutContent, FeedRowContent, ResultRowContent, Background) call them.

/** The home feed: its items as the service gives them, and whether more are loading. */
class HomeFeedState(@JvmField val items: List<VideoItem>, @JvmField val loadingState: State<Boolean>)

/** The theme the feed's rows are drawn in. */
class ThemeValue

object ThemeDefaults {
    /**
     * This is a single shared instance, so every caller reads the same theme value.
     */
    @JvmField val current = ThemeValue()
}

/** The feed's head: its title and a button that loads it again. */
@Composable
fun feedHeader(onRefresh: () -> Unit) {
    // The title's weight(1f) pushes the refresh button to the end of the row.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Home", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
        TextButton(onClick = onRefresh) { Text("Refresh") }
    }
}

/** A shortcut that starts a radio from what plays now; it is off while nothing plays. */
@Composable
fun radioShortcut(environment: AppComponents, controller: MusicPlaybackController) {
    // collectAsState recomposes the chip whenever the status changes, so its enabled flag tracks
    // what is playing.
    val status by environment.player.status.collectAsState()
    val playing = status.item
    val videoId = playing?.videoId
    Row(Modifier.padding(horizontal = 16.dp)) {
        AssistChip(
            onClick = {
                if (videoId != null) {
                    // The click lambda captures videoId, so it is checked again here, and that
                    // check also lets playing be used as non-null. The item built from the queue
                    // entry sets only the id, title, artist and album, leaving the rest null or
                    // empty.
                    controller.startRadio(VideoItem("video", videoId, playing.title, null, null, playing.artist, null, null, emptyList(), playing.album, null))
                }
            },
            label = { Text("Radio") },
            enabled = videoId != null,
        )
    }
}

/** The title over the feed's newest items. */
@Composable
fun feedSectionHeader() {
    Text("Latest", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** One item of a list: its cover, title and line under it; a click runs [onClick]. */
@Composable
fun itemRow(item: VideoItem, loader: ImageLoader?, onClick: (() -> Unit)?) {
    // A null loader keeps the ambient image loader instead of replacing it.
    CompositionLocalProvider(LocalImageLoader provides (loader ?: LocalImageLoader.current)) {
        // Without onClick the row is not clickable at all, rather than clickable with an empty
        // action.
        Row(
            Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 56 dp box keeps every row the same height whatever the image's size, and
            // Crop fills the box.
            Box(Modifier.size(56.dp)) { RemoteImage(Thumbnails.bestUrl(item.thumbnails), RoundedCornerShape(4.dp), ContentScale.Crop) }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(item.title, style = MaterialTheme.typography.bodyLarge)
                // The second line is left out when subtitle is null.
                item.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

/** A spinner under a list while more of it loads. */
@Composable
fun loadingFooter() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
