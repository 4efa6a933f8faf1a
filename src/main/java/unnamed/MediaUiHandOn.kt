/*
 * Adapts Compose and material3 calls into plain top-level functions whose parameters Java can
 * pass. Colours arrive as packed Longs turned back by color, sizes as dp floats, and negative
 * numbers or unspecified colours stand for the library default. The JvmName gives Java one class,
 * MediaUiHandOn, holding these as static methods. Each function forwards to a single Compose API
 * and keeps no state; the composable ones must be called from composition.
 */
@file:JvmName("MediaUiHandOn")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

// Compose calls behind the media screens' Java bridge (StateHelpers.border, ToggleHelpers,
// IconButtons, Switches, ProgressHelper, DropdownMenus): value-class and default parameters
// that Java cannot pass. Colours come packed (Color.value) and sizes as dp floats.

fun border(modifier: Modifier, width: Float, packedColor: Long, shape: Shape): Modifier =
    modifier.border(width.dp, color(packedColor), shape)

/** Modifier.toggleable; role is Role's int value (ComposeHandOn.role), or negative for none. */
fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Int, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value, enabled = enabled, role = if (role < 0) null else role(role), onValueChange = onValueChange)

/**
 * An icon of [iconSize] dp centred in a round touch target of [size] dp that runs [onClick]. An
 * unspecified tint takes the content colour; [enabled] false shows the icon without the click.
 */
@Composable
fun iconButton(icon: Any, contentDescription: String?, modifier: Modifier, iconSize: Float, size: Float, tint: Long, enabled: Boolean, onClick: () -> Unit) {
    // Modifiers apply size, then clip, then clickable, so the click's indication is drawn inside
    // the circle of size dp.
    Box(
        modifier.size(size.dp).clip(CircleShape).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val color = color(tint)
        // An unspecified tint is replaced by the current LocalContentColor, packed back into a
        // Long through its value, so iconView always gets a concrete colour; any other tint passes
        // through unchanged.
        iconView(icon, contentDescription, Modifier.size(iconSize.dp), if (color == Color.Unspecified) LocalContentColor.current.value.toLong() else tint)
    }
}

/** material3's Switch; a null onCheckedChange leaves the toggling to the row around it. */
@Composable
fun switchView(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean, thumbContent: (@Composable () -> Unit)?) {
    // A null thumbContent draws the plain thumb.
    Switch(checked, onCheckedChange, thumbContent = thumbContent, enabled = enabled)
}

/**
 * material3's CircularProgressIndicator. Each of an unspecified colour, a negative width or a
 * negative strokeCap (StrokeCap's int value: 0 Butt, 1 Round, 2 Square) takes the indicator's default.
 */
@Composable
fun spinner(modifier: Modifier, packedColor: Long, strokeWidth: Float, packedTrackColor: Long, strokeCap: Int) {
    // Both colours are unpacked first so they can be compared with Color.Unspecified.
    val color = color(packedColor)
    val trackColor = color(packedTrackColor)
    // A strokeWidth of 0 counts as given and passes as 0.dp; only negative values take the default
    // width.
    CircularProgressIndicator(
        modifier,
        color = if (color == Color.Unspecified) ProgressIndicatorDefaults.circularColor else color,
        strokeWidth = if (strokeWidth >= 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor = if (trackColor == Color.Unspecified) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor,
        strokeCap = when (strokeCap) {
            // Example: strokeCap 1 gives Round, while -1 or 3 both fall back to the indeterminate
            // default cap.
            0 -> StrokeCap.Butt
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        },
    )
}

@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // content is passed by name, so the parameters between modifier and content keep material3's
    // defaults.
    DropdownMenu(expanded, onDismissRequest, modifier, content = content)
}

/** A form field of the text keyboard, as the media screens' dialogs build them (FieldSpec). */
fun formField(label: String, value: String?): FormField = FormField(label, value)
