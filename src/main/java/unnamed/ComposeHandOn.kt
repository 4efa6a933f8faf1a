/*
 * Lets Java code build Compose modifiers, padding, click handling, a LazyColumn and theme colour
 * reads, taking dp as Float and colours as the Long bits of Color.value. Colours leave through
 * Color.value.toLong(), which keeps all 64 bits, and come back through color() in ComposeThin.kt,
 * which rebuilds the same Color from that Long. clickable turns a plain int into a semantics Role
 * through role(), and a negative int means no role.
 */
@file:JvmName("ComposeHandOn")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

// More Compose calls that Java cannot make itself (value-class parameters, default arguments),
// beside ComposeThin.kt: colours and dp come in as the packed Long/Float values Java holds.

/** Modifier.height in dp (named apart from other files' top-level helpers of this package). */
fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * Color.White's packed bits as a Long; handing them to color() gives Color.White back.
 */
fun white(): Long = Color.White.value.toLong()

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun background(modifier: Modifier, packedColor: Long, shape: Shape): Modifier = modifier.background(color(packedColor), shape)

fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

/** Modifier.clickable; role is Role's int value, or negative for none. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, if (role < 0) null else role(role), onClick = onClick)

/**
 * Maps the int to a Role in the order below, so 3 gives Role.RadioButton. Any value outside 0..8,
 * such as 9, throws IllegalArgumentException, so a caller that wants no role passes a negative
 * number to clickable instead.
 */
fun role(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> throw IllegalArgumentException("No semantics role $value")
}

@Composable
fun lazyColumn(modifier: Modifier, contentPadding: PaddingValues, content: LazyListScope.() -> Unit) {
    // Only the modifier, padding and content are passed on; every other LazyColumn parameter keeps
    // its default.
    LazyColumn(modifier, contentPadding = contentPadding, content = content)
}

/**
 * The theme colours behind Themes.Palette's further fields: onSurface (texts), onSurfaceVariant
 * (trailing icons), outlineVariant (dividers), surfaceContainer (bars) and secondaryContainer
 * (icon badges), packed.
 */
@Composable
fun moreThemeColors(): LongArray = MaterialTheme.colorScheme.let {
    // The order is fixed, index 0 onSurface through index 4 secondaryContainer, because readers
    // pick colours by position.
    longArrayOf(
        it.onSurface.value.toLong(), it.onSurfaceVariant.value.toLong(), it.outlineVariant.value.toLong(),
        it.surfaceContainer.value.toLong(), it.secondaryContainer.value.toLong(),
    )
}
