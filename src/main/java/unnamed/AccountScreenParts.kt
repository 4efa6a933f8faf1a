/*
 * Shared Compose pieces for the account and playlist screens: a colour set read from the Material
 * theme, icons, a dialog frame, a text field, chips, a switch, a country picker sheet and a cover
 * image. They hold no state of their own, and what they show and what a tap does come from their
 * callers' parameters. appColors is read anew wherever a colour is drawn, so a theme change
 * reaches all of them at the next recomposition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The building blocks of the account and playlist screens (ScreenComposables.kt).

/** The colours the account and playlist screens draw with, taken from the MaterialTheme's scheme. */
class AppColorScheme(
    val title: Color,
    val text: Color,
    val subtext: Color,
    val icon: Color,
    val accent: Color,
    val border: Color,
    val placeholder: Color,
)

/**
 * Built from the current scheme on each call. Title and text share onSurface, and subtext and icon
 * share onSurfaceVariant, so changing one of these theme colours moves both roles together.
 */
@Composable
@ReadOnlyComposable
fun appColors(): AppColorScheme {
    val scheme = MaterialTheme.colorScheme
    return AppColorScheme(
        title = scheme.onSurface,
        text = scheme.onSurface,
        subtext = scheme.onSurfaceVariant,
        icon = scheme.onSurfaceVariant,
        accent = scheme.primary,
        border = scheme.outline,
        placeholder = scheme.surfaceVariant,
    )
}

// Material's Favorite, PlaylistPlay, Bookmark and ChevronRight icons (the package builds each once and keeps it).
val favoriteIcon: ImageVector get() = Icons.Filled.Favorite

val playlistIcon: ImageVector get() = Icons.AutoMirrored.Filled.PlaylistPlay

val collectionIcon: ImageVector get() = Icons.Filled.Bookmark

val chevronRightIcon: ImageVector get() = Icons.Filled.ChevronRight

/**
 * Shows a short message to the user (Locals.g, which the screen host provides); where no host
 * provides one, the message is dropped.
 */
object LocalCallback {
    val current: (String) -> Unit
        @Composable
        @ReadOnlyComposable
        get() {
            // Whatever Locals.g holds must be a Callback or null, or the cast throws; the host is
            // read once here, and the returned function keeps it.
            val show = Locals.g.current as Callback?
            return { message -> show?.invoke(message) }
        }
}

/** The space the screen host keeps clear at the bottom of the screen (CompositionLocals.localDensity). */
object LocalBottomInset {
    val current: Dp
        @Composable
        @ReadOnlyComposable
        get() = (CompositionLocals.localDensity.current as Density).density.dp
}

/** Opens the music service's terms of service (on its site, where profiles live too) in the browser. */
fun openTermsOfService(uriHandler: UriHandler) {
    uriHandler.openUri("https://music.example/terms")
}

/**
 * The app's dialog: [title], [content] between optional dividers (shown when the content scrolls
 * on beyond its top or bottom edge) and [buttons] in a row at the end.
 */
@Composable
fun AppDialog(
    title: String,
    onDismissRequest: () -> Unit,
    topDivider: Boolean,
    bottomDivider: Boolean,
    buttons: @Composable () -> Unit,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit,
) {
    // All buttons go in the confirm slot as one row, and the dialog has no separate dismiss
    // button. Turning off dismissOnClickOutside leaves back presses, which still call
    // onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                buttons()
            }
        },
        title = { Text(title) },
        text = {
            Column {
                // The dialog does not watch the scroll; the caller decides when each divider
                // shows.
                if (topDivider) HorizontalDivider()
                // A weight without fill gives tall content at most the height left after the
                // dividers, which stay in view, while short content keeps its own size.
                Box(Modifier.weight(1f, fill = false)) { content() }
                if (bottomDivider) HorizontalDivider()
            }
        },
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
    )
}

/** A one-line text field of the account forms, with its [label] and an optional hint below it. */
@Composable
fun AccountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // singleLine keeps Enter from adding a line, so keyboardActions answer the keyboard's action
    // key; a null hint leaves out the supporting slot altogether.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        supportingText = supportingText?.let { text -> { Text(text) } },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** One of the chips that switch the account screen between its forms. */
@Composable
fun ModeChip(text: String, selected: Boolean, onClick: () -> Unit) {
    // The chip does not toggle itself; it looks selected only while the caller passes true.
    FilterChip(selected = selected, onClick = onClick, label = { Text(text) })
}

/** The public-profile switch; the row around it takes the taps. */
@Composable
fun VisibilitySwitch(checked: Boolean) {
    // With no change handler the switch takes no input, so it moves only when the caller passes a
    // new checked value.
    Switch(checked = checked, onCheckedChange = null)
}

/** A country the account can be set to: its two-letter [code] and its name in the user's language. */
data class Region(val code: String, val name: String)

/**
 * A sheet listing [regions] to choose the account's country from; [selected] is marked, and
 * [loading] shows a spinner while the list is still coming. [onSelect] is given the chosen code.
 */
@Composable
fun CountryPickerSheet(
    title: String,
    regions: List<Region>,
    selected: String,
    loading: Boolean,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    /**
     * Choosing a country only calls onSelect, and the sheet closes through onDismiss, which the
     * cancel button calls; a caller that wants the sheet closed on selection must close it in
     * onSelect.
     */
    TitledSheet(
        title,
        onDismiss,
        true,
        false,
        { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        24f,
        Modifier,
        false,
    ) {
        // While loading, the list is hidden even if regions already holds entries.
        if (loading) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = appColors().accent)
            }
        } else {
            // The list stops growing at 480 dp, and further regions scroll inside it.
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                // Region codes are the list's keys, so they must be unique in regions, since
                // LazyColumn rejects a repeated key.
                items(regions, key = { it.code }) { region ->
                    val isSelected = region.code.equals(selected, ignoreCase = true)
                    // Case is ignored, so a selected "de" marks the row with code "DE"; the whole
                    // row takes the tap.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(region.code) }
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The name's weight leaves room for the mark at the row's end, however
                        // long the name is.
                        Text(
                            region.name,
                            Modifier.weight(1f),
                            color = if (isSelected) appColors().accent else appColors().text,
                        )
                        if (isSelected) {
                            Text("\u2713", color = appColors().accent)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A cover picture loaded from [url] with the screen's image loader, cut to [shape] and cropped to
 * fill its box; [placeholder] shows until it is there, and stays when there is no loader or the
 * load fails.
 */
@Composable
fun CoverImage(url: String, shape: Shape, placeholder: @Composable () -> Unit) {
    val loader = LocalImageLoader.current
    BoxWithConstraints(Modifier.fillMaxSize().clip(shape), contentAlignment = Alignment.Center) {
        // A null picture, whether still loading or failed, brings back the placeholder inside the
        // same clipped box.
        val image = loadedPicture(url, loader)
        if (image == null) {
            placeholder()
        } else {
            // Crop at the full box size covers the box and cuts whatever overflows at the edges of
            // the shape; the null content description leaves the picture out of accessibility.
            Image(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** One field of an account form sheet: its [label], the text it starts with and its keyboard. */
data class FormField(
    val label: String,
    val value: String? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
)

/** The form sheets of the account page. */
enum class AccountDialog {
    ChangeUsername,
    ChangeEmail,
    ChangePassword,
    DeleteAccount,
}

/** Why a signed-out user is asked to sign in; [message] says it in the prompt. */
enum class LoginReason {
    Likes;

    /**
     * The when lists every reason, so a new reason won't compile until it is given a message.
     */
    val message: StringResource
        get() = when (this) {
            // The resource is looked up on every read, and what ResourceSwitch(18) yields must be
            // a LocalizedString, or the cast throws.
            Likes -> (ResourceSwitch(18).getResource() as LocalizedString).resource
        }
}
