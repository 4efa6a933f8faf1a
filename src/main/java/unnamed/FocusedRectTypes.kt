/*
 * Thin wrappers give Compose text-field objects the short member names that the focused-rectangle
 * step uses. Selections and positions travel as longs with one 32-bit half each. Value packs a
 * selection, Offsets reads its larger end, and CursorMapper unpacks a position, maps it to root
 * coordinates and packs it again. TextBlock yields a character's box as a RectF, which Platform.g
 * turns back into a Rect for the input session.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Density
import java.util.concurrent.atomic.AtomicReference

// The types of ComposeHelpers.updateSelectionRange, a copy of the text field's "notify the focused
// rectangle" step: each holds the real Compose object and hands its members on to it.

/** A text field's value (TextFieldValue); b packs its selection as start << 32 | end. */
class Value(@JvmField val real: TextFieldValue) {
    /**
     * The end is masked to its low 32 bits so it cannot overwrite the start; a selection from 3 to
     * 7 packs as 3 << 32 | 7.
     */
    @JvmField val b: Long = (real.selection.start.toLong() shl 32) or (real.selection.end.toLong() and 0xffffffffL)
}

/** TextRange's members on a selection packed as Value.b packs it: e the larger end. */
object Offsets {
    /**
     * The two halves are compared as plain ints, so the order of start and end does not matter: 3
     * << 32 | 7 and 7 << 32 | 3 both give 7.
     */
    @JvmStatic
    fun e(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())

    /** Modifier.offset(x, y) in dp as the home screen calls it, with Kotlin's default mask (bit 0 x, bit 1 y at 0). */
    @JvmStatic
    fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float, mask: Int): UiModifier =
        UiModifier.of(offsetDp(ViewModelRef.real(modifier), if (mask and 1 != 0) 0f else x, if (mask and 2 != 0) 0f else y))
}

/** The field's offset mapping (OffsetMapping): w maps an offset of the original text into the shown text. */
class Cursor(@JvmField val real: OffsetMapping) {
    /** A position a text scan keeps while it walks the matches (DispatchFunction kind 28). */
    @JvmField var start: Int = 0

    /**
     * Maps an offset in the stored text to the matching offset in the displayed text through
     * OffsetMapping.originalToTransformed.
     */
    fun w(offset: Int): Int = real.originalToTransformed(offset)
}

/** What a text field lays its default text out with: b the style, g the density, h the font resolver. */
class TextMeasure(@JvmField val b: TextStyle, @JvmField val g: Density, @JvmField val h: FontFamily.Resolver)

/**
 * A laid-out text (TextLayoutResult): a.a.T is the text it was laid out from, b(offset) the
 * bounding box of the character at offset.
 */
class TextBlock(@JvmField val real: TextLayoutResult) {
    /**
     * The text is read once, when the wrapper is built, and kept as a String.
     */
    @JvmField val a: Input = Input(Text(real.layoutInput.text.text))

    /**
     * The box is copied in left, top, right, bottom order, the same order in which Platform.g
     * reads a, b, c, d back.
     */
    fun b(offset: Int): RectF = real.getBoundingBox(offset).let { RectF(it.left, it.top, it.right, it.bottom) }

    /** The layout input: a its text. */
    class Input(@JvmField val a: Text)

    /** The input text: T its characters. */
    class Text(@JvmField val T: String)
}

/** A node's coordinates (LayoutCoordinates): P maps a local position (Offset packed) to the root. */
class CursorMapper(@JvmField val real: LayoutCoordinates) {
    /**
     * The high 32 bits of position are the raw bits of x and the low 32 bits those of y, and the
     * root position is packed the same way.
     */
    fun P(position: Long): Long {
        val root = real.localToRoot(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
        // y is masked to 32 bits so that the sign-extended bits of a negative float do not spill
        // into x.
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
    }
}

/**
 * An input session (TextInputSession): a.b holds the session that is current in its input
 * service, b the platform service the focused rectangle goes to.
 */
class SelectionHolder(@JvmField val a: Service, @JvmField val b: Platform) {
    /** The input service: b the current session. */
    class Service(@JvmField val b: AtomicReference<SelectionHolder?>)

    /** The platform side: g tells it the rectangle of the focused text. */
    class Platform(@JvmField val real: TextInputSession) {
        fun g(rect: RectF) {
            real.notifyFocusedRect(Rect(rect.a, rect.b, rect.c, rect.d))
        }
    }
}

/**
 * The slot table's writer as ComposeHelpers.setSlot reads it: w the slots, x the current slot,
 * s the stack of open groups (each with b its slot count), t how many are open.
 */
class SlotWriter(@JvmField val w: Array<Any?>, @JvmField var x: Int, @JvmField val s: Array<Group>, @JvmField var t: Int) {
    /** An open group: b how many slots it holds before the current one. */
    class Group(@JvmField val b: Int)
}
