/*
 * Defines the composables the Java dialog blocks draw: a titled bottom sheet, a remote picture
 * with a placeholder, dialog buttons, the update check and offer contents, and the new-playlist
 * content. RemoteImage reads the loader from LocalImageLoader. loadedPicture then loads at the
 * box's pixel size inside produceState, so a load restarts when the url, loader or size changes.
 * The Java blocks pass their captured state straight in, and byteCount formats download sizes for
 * the offer.
 */
@file:JvmName("DialogContents")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException

// The app's own composables behind the Java dialog blocks (Background, ImageComposable and the
// dialog lambdas). Each is called from Java with the real composer, so none has default arguments.

/** The image loader that remote pictures are loaded with; the screen host provides it. */
@JvmField
val LocalImageLoader = staticCompositionLocalOf<ImageLoader?> { null }

/**
 * The app's titled sheet: a modal bottom sheet with [title], [content] below it and [buttons] in
 * a row at the end. [skipPartiallyExpanded] opens it fully at once; [keepShown] keeps a drag from
 * hiding it (only [onDismiss] closes it then). [horizontalPadding] is in dp; [scrollable] lets a
 * tall content scroll.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledSheet(
    title: String,
    onDismiss: () -> Unit,
    skipPartiallyExpanded: Boolean,
    keepShown: Boolean,
    buttons: @Composable () -> Unit,
    horizontalPadding: Float,
    modifier: Modifier,
    scrollable: Boolean,
    content: @Composable () -> Unit,
) {
    // Vetoes only the move to Hidden, and only when keepShown is set. With keepShown false every
    // change is allowed; with it true a drag down snaps back and the sheet stays.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded) { value -> !keepShown || value != SheetValue.Hidden }
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, sheetState = state) {
        // The same horizontalPadding goes on both sides, and a fixed 16 dp sits under the buttons.
        Column(Modifier.fillMaxWidth().padding(start = horizontalPadding.dp, end = horizontalPadding.dp, bottom = 16.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.size(12.dp))
            // weight with fill = false lets the content take only the height left after the title
            // and buttons, so a tall content scrolls while the buttons stay visible.
            Box(if (scrollable) Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()) else Modifier) {
                content()
            }
            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                buttons()
            }
        }
    }
}

/**
 * A picture loaded from [url] with the screen's image loader, filling its box, cut to [shape]. The
 * box shows a plain placeholder until the picture is there, and stays so when there is no url,
 * no loader or the load fails.
 */
@Composable
fun RemoteImage(url: String?, shape: Shape, contentScale: ContentScale) {
    // Null when no screen provides a loader, because the local's default gives null.
    val loader = LocalImageLoader.current
    // The clip and background come before the picture, so the placeholder colour shows until a
    // bitmap arrives and the picture is cut to the same shape.
    BoxWithConstraints(Modifier.fillMaxSize().clip(shape).background(MaterialTheme.colorScheme.surfaceVariant)) {
        val bitmap = loadedPicture(url, loader)
        // A null content description keeps the picture out of accessibility descriptions.
        bitmap?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = contentScale) }
    }
}

/** The picture at [url] loaded with [loader] at this box's size: null until it is there, and when there is
 * no url, no loader or the load fails. */
@Composable
fun BoxWithConstraintsScope.loadedPicture(url: String?, loader: ImageLoader?): ImageBitmap? {
    // An unbounded box asks for the picture at a modest size rather than an infinite one.
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth else 256
    // Example: a box 540 px wide inside a vertical scroll has an unbounded height, so it asks for
    // 540 by 256.
    val height = if (constraints.hasBoundedHeight) constraints.maxHeight else 256
    // produceState keeps one state across key changes, so the previous picture stays until the
    // restarted load writes its result.
    val bitmap by produceState<ImageBitmap?>(null, url, loader, width, height) {
        // With no url or no loader, null is written at once and nothing loads.
        value = if (url == null || loader == null) {
            null
        } else {
            try {
                loader.load(LoadRequest(url, listOf(ImageSource(url)), width, height))
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failed: Exception) {
                // Logs at WARN only when the loader has a logger; either way the placeholder
                // stays.
                loader.logger?.log(LogLevel.WARN, "could not load $url", failed)
                null
            }
        }
    }
    return bitmap
}

/** A text button, as the dialogs' button rows hold them. */
@Composable
fun DialogButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) { Text(label) }
}

/** What the check for a new release found ([outcome] a CheckOutcome), or that it is still running (null). */
@Composable
fun UpdateCheckContent(outcome: Any?) {
    // Null means the check is still running. Any value other than Found or UpToDate, failures
    // included, shows the error text.
    when (outcome) {
        null -> Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(12.dp))
            Text("Checking for updates…")
        }
        CheckOutcome.Found -> Text("A new version is available.")
        CheckOutcome.UpToDate -> Text("You have the latest version.")
        else -> Text("Could not check for updates. Try again later.")
    }
}

/**
 * An offered release: its version and notes, how far its download or install has come, and a
 * link to its changelog. [accepted] tells whether the user started the update in this prompt.
 */
@Composable
fun UpdateOfferContent(offer: UpdateOffer, accepted: Boolean, status: TrackMode, installsInApp: Boolean, uriHandler: UriHandler) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Version ${offer.release.versionName}", style = MaterialTheme.typography.titleSmall)
        // Blank notes add no line, so the progress follows the version directly.
        if (offer.release.notes.isNotBlank()) {
            Text(offer.release.notes, style = MaterialTheme.typography.bodyMedium)
        }
        // Each status shows one line under the notes; Downloading also shows a bar above it.
        when (status) {
            is UpdateStatus.Downloading -> {
                val fraction = status.fraction
                if (fraction != null) {
                    // Example: a fraction of 0.4 fills 40 percent of the bar. A null fraction
                    // gives the indeterminate bar instead.
                    LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                // received is shown through byteCount, so 5,500,000 bytes reads "5 MB".
                Text("Downloading… ${byteCount(status.received)}", style = MaterialTheme.typography.bodySmall)
            }
            UpdateStatus.Downloaded -> Text("The update is downloaded and ready to install.")
            is UpdateStatus.PermissionRequired -> Text("To install the update, allow this app to install apps, then come back.")
            UpdateStatus.Installing -> Text("Installing…")
            else -> when {
                !installsInApp -> Text("This update is installed from its download page.")
                accepted -> Text("Preparing the download…")
            }
        }
        val changelog = offer.release.changelogUrl
        // The changelog link appears only for in-app installs that have a changelog url; a click
        // opens it through uriHandler.
        if (changelog != null && installsInApp) {
            Text(
                "What's new",
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable { uriHandler.openUri(changelog) },
            )
        }
    }
}

/**
 * The start of the "new playlist" sheet: the name field ([name] holds its text), a note when a
 * playlist of that name exists ([nameTaken]) and the page's videos ([videos], PageItem), each shown
 * by [row]. [loaded] is false while the page is still loading.
 */
@Composable
fun NewPlaylistContent(
    name: MutableState<Any?>,
    nameTaken: Boolean,
    onDone: () -> Unit,
    loaded: Boolean,
    videos: List<*>,
    row: @Composable (PageItem) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The field shows the state's text, or nothing for null, and writes each edit back into
        // the same state.
        OutlinedTextField(
            value = name.value as String? ?: "",
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Playlist name") },
            singleLine = true,
            isError = nameTaken,
            supportingText = if (nameTaken) ({ Text("A playlist with this name exists.") }) else null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
        // Loading wins over emptiness, so an empty list shows the bar until loaded is true. The
        // list itself is capped at 360 dp and scrolls within that height.
        when {
            !loaded -> LinearProgressIndicator(Modifier.fillMaxWidth())
            videos.isEmpty() -> Text("There are no saved videos on this page.", style = MaterialTheme.typography.bodyMedium)
            else -> LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                // Items are keyed by id, and LazyColumn requires each key to be unique within the
                // list.
                items(videos, key = { (it as PageItem).id }) { row(it as PageItem) }
            }
        }
    }
}

/** A byte count as the dialogs show it: whole MB, KB or bytes. */
private fun byteCount(count: Long): String = when {
    // Integer division truncates: 1,572,864 gives "1 MB", 1536 gives "1 KB" and 1023 gives "1023
    // B".
    count >= 1048576L -> "${count / 1048576L} MB"
    count >= 1024L -> "${count / 1024L} KB"
    else -> "$count B"
}
