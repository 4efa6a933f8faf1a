/*
 * Gives Java composables a Kotlin way into Compose calls they cannot make themselves. Values come
 * in as the raw Long or Float the Java side holds and are rebuilt here into Color, TextUnit, Dp,
 * Shape or Constraints before the Compose API is called. The Modifier helpers take the modifier to
 * extend and return the chained result, so Java can build a chain one call at a time. The
 * composable helpers (themeColors, provideAll, selectionContainer, text, surface) must be called
 * during composition.
 */
@file:JvmName("ComposeThin")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Compose calls that Java cannot make itself (mangled names of value-class members, Kotlin
// default arguments), for the thin classes that hand the Java composables' calls on. Colours,
// text units and dp come in as the packed Long/Float values the Java code holds.

/** A Color from its packed value, as Color.value holds it. */
fun color(packed: Long): Color = Color(packed.toULong())

/** A colour given as an ARGB int, packed as Compose holds it. */
fun argb(color: Int): Long = Color(color).value.toLong()

/** A TextUnit from its packed value: the unit type in bits 32-39, the float value below. */
fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are the float's IEEE bits, and the mask picks the unit byte. For example,
    // 0x1_4180_0000 gives 16.0 with unit 0x1, so 16.sp.
    val value = Float.fromBits(packed.toInt())
    // Any unit byte other than 1 (sp) or 2 (em), including 0, gives TextUnit.Unspecified, and the
    // float value is then ignored.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * Named arguments let Java skip clickable's other parameters, which keep their defaults.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)

/**
 * The Float arguments of the padding and size helpers are dp values; they become Dp only here.
 */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/**
 * fraction is passed through unchanged, so 1f fills the whole incoming maximum width.
 */
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()

fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)

fun paint(
    modifier: Modifier, painter: Painter, sizeToIntrinsics: Boolean, alignment: Alignment,
    contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?,
): Modifier = modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter)

fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?): Modifier =
    modifier.semantics(mergeDescendants) { properties(this) }

/** Arrangement.spacedBy with an alignment function of (remaining space, layout direction) -> offset. */
fun spacedBy(space: Float, alignment: ((Int, LayoutDirection) -> Int)?): Arrangement.Horizontal =
    if (alignment == null) {
        // Without an alignment, Compose's own default placement of the spaced items applies.
        Arrangement.spacedBy(space.dp)
    } else {
        // Compose calls the alignment with the content size and the available size; the Java
        // function gets only the leftover space. For example, 40 px of content in 100 px passes
        // 60, and the Java side returns the offset within it.
        Arrangement.spacedBy(space.dp, Alignment.Horizontal { size, total, layoutDirection -> alignment(total - size, layoutDirection) })
    }

/** Color.Unspecified as its packed value. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/**
 * A TextStyle from packed values; Color.Unspecified, a unit of 0 (TextUnit.Unspecified) and a
 * textAlign of 0 stand for "not set".
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long): TextStyle =
    TextStyle(
        color = color(color),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing),
        textAlign = TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
        lineHeight = textUnit(lineHeight),
    )

/**
 * Color.Black packed the same way as argb and unspecifiedColor, so Java can compare or pass it
 * straight to color().
 */
fun black(): Long = Color.Black.value.toLong()

/** The theme colours the Java composables read: primary, onSurface, onSurfaceVariant. */
@Composable
fun themeColors(): LongArray = MaterialTheme.colorScheme.let {
    // Java reads this array by index: 0 is primary, 1 is onSurface and 2 is onSurfaceVariant.
    // Reordering it would swap colours on the Java side.
    longArrayOf(it.primary.value.toLong(), it.onSurface.value.toLong(), it.onSurfaceVariant.value.toLong())
}

/**
 * Builds the pairing only; nothing is provided until the value reaches provideAll inside a
 * composition.
 */
fun provide(local: ProvidableCompositionLocal<Any?>, value: Any?): ProvidedValue<*> = local provides value

fun provideColor(local: ProvidableCompositionLocal<Color>, packed: Long): ProvidedValue<*> = local provides color(packed)

@Composable
fun provideAll(values: Array<ProvidedValue<*>>, content: @Composable () -> Unit) {
    // The spread operator turns the Java array into CompositionLocalProvider's vararg, and all the
    // values apply to content together.
    CompositionLocalProvider(*values, content = content)
}

@Composable
fun selectionContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // Text drawn inside content becomes selectable as one region.
    SelectionContainer(modifier, content)
}


/** material3 Text; fontFamily and textAlign are Compose's (null for the style's); overflow is TextOverflow's int value (1 Clip, 2 Ellipsis, 3 Visible). */
@Composable
fun text(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, textAlign: Any?,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle,
) {
    // fontFamily and textAlign arrive untyped and are cast here; anything other than null or the
    // Compose type fails with ClassCastException.
    Text(
        text = text,
        modifier = modifier,
        color = color(color),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily as FontFamily?,
        textAlign = textAlign as TextAlign?,
        overflow = when (overflow) {
            // Any code not listed below, including 0 and 1, falls through to Clip.
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            // Codes 4 and 5 reach the start- and middle-ellipsis modes.
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** material3 Surface. */
@Composable
fun surface(
    modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: @Composable () -> Unit,
) {
    // Arguments are positional and follow Surface's parameter order: modifier, shape, color,
    // contentColor, tonalElevation, shadowElevation, border, content.
    Surface(modifier, shape, color(color), color(contentColor), tonalElevation.dp, shadowElevation.dp, border, content)
}

/**
 * Each constraints helper decodes the packed Long a Java measure block holds. Bounded width means
 * the maximum width is not Constraints.Infinity.
 */
fun constraintsHasBoundedWidth(packed: Long): Boolean = androidx.compose.ui.unit.Constraints(packed).hasBoundedWidth

fun constraintsMinWidth(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).minWidth

/**
 * With an unbounded width this returns Constraints.Infinity, so callers should check
 * constraintsHasBoundedWidth first.
 */
fun constraintsMaxWidth(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxWidth

fun constraintsMaxHeight(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxHeight

/**
 * Sets an exact width in dp, unlike fillMaxWidth, which sizes to a fraction of the incoming
 * maximum width.
 */
fun widthDp(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
