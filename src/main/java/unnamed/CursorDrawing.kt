/*
 * Wraps the Compose drawing objects a text cursor is drawn with, so callers work with plain ints,
 * floats and packed longs. A draw goes from DrawContentScope to its CanvasScope. Its CanvasDrawer
 * draws lines with a PaintWrapper that is set up through int-coded setters. BrushSource colours
 * that paint, CursorAnimationState.alpha gives the blink, and TextLayoutResult tells where the
 * cursor stands. Points and sizes travel as Longs, which unpack and CanvasScope.size convert.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// The types of StateMachineFunction's default kind, a copy of the text field's cursor drawing (Modifier.cursor's
// drawWithContent): each holds the real Compose object and hands its members on to it. Positions and sizes are
// packed as Compose packs them, x (or width) in the high 32 bits.

private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** The cursor's blink: alpha is how visible the cursor is now, from 0 to 1; a draw that reads it follows it. */
class CursorAnimationState {
    // Starts at 0, so the cursor draws invisible until something writes the state.
    @JvmField val alpha: Alpha = Alpha()

    class Alpha : Number() {
        @JvmField val state = mutableFloatStateOf(0f)
        // Reads the float state on each conversion, so a draw that calls toFloat is redone when
        // the blink changes it. Every other conversion goes through this one.
        override fun toFloat(): Float = state.floatValue
        override fun toDouble(): Double = toFloat().toDouble()
        override fun toLong(): Long = toFloat().toLong()
        // Truncates, so an alpha of 0.5 gives 0 and only a full 1 gives 1.
        override fun toInt(): Int = toFloat().toInt()
        override fun toShort(): Short = toInt().toShort()
        override fun toByte(): Byte = toInt().toByte()
    }
}

/** The field's latest text layout, once it has one. */
class LayoutResultHolder {
    /**
     * Null until a layout is stored. getLayoutResult reads through the state, so its readers
     * follow later layouts.
     */
    @JvmField val layoutResult: MutableState<TextLayoutResult?> = mutableStateOf(null)

    fun getLayoutResult(): TextLayoutResult? = layoutResult.value
}

/** A laid-out text (TextLayoutResult): multiParagraph.cursorRect(offset) is where the cursor stands at offset. */
class TextLayoutResult(@JvmField val real: androidx.compose.ui.text.TextLayoutResult) {
    @JvmField val multiParagraph = Paragraphs(real)

    class Paragraphs(private val real: androidx.compose.ui.text.TextLayoutResult) {
        // Copies Compose's cursor rectangle into Bounds as left, top, right, bottom. Compose's
        // getCursorRect requires the offset to lie within the text.
        fun cursorRect(offset: Int): Bounds = real.getCursorRect(offset).let { Bounds(it.left, it.top, it.right, it.bottom) }
    }
}

/** The cursor's brush: applyTo sets it on a paint for an area of the packed size, at an alpha. */
class BrushSource(@JvmField val real: Brush) {
    fun applyTo(alpha: Float, size: Long, paint: PaintWrapper) {
        // The packed size holds the width in its high half, so area.x is the width and area.y the
        // height.
        val area = unpack(size)
        real.applyTo(Size(area.x, area.y), paint.real, alpha)
    }
}

/** The scope of a drawWithContent block (ContentDrawScope): the content's own drawing, then the canvas. */
class DrawContentScope(@JvmField val real: ContentDrawScope) {
    /**
     * Built from the same ContentDrawScope, which is also a DrawScope, so the canvas is the one
     * for the area being drawn.
     */
    @JvmField val canvasScope = CanvasScope(real)

    fun drawContent() = real.drawContent()

    /** dp in pixels at the scope's density. */
    fun toPixels(dp: Float): Float = with(real) { dp.dp.toPx() }
}

/** A DrawScope: its packed size, its canvas (drawParams.canvas) and the stroke paint kept for its lines. */
class CanvasScope(@JvmField val real: DrawScope) {
    /**
     * The canvas is read from drawContext once, when this CanvasScope is made.
     */
    @JvmField val drawParams = DrawParams(real.drawContext.canvas)
    /**
     * Null until a caller stores a paint here; nothing in this type creates one.
     */
    @JvmField var strokePaint: PaintWrapper? = null

    /**
     * Width bits go high and height bits go low; the mask stops the sign-extended Int from
     * spilling into the high half. Example: 100f by 50f packs to 0x42C8000042480000, and unpack
     * turns it back into 100f and 50f.
     */
    fun size(): Long = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xffffffffL)

    class DrawParams(canvas: Canvas) {
        @JvmField val canvas = CanvasDrawer(canvas)
    }
}

/** A Canvas: drawLine between two packed positions. */
class CanvasDrawer(@JvmField val real: Canvas) {
    fun drawLine(start: Long, end: Long, paint: PaintWrapper) {
        // Copies the platform paint's miter into the Compose paint before each line, so a miter
        // set directly on paint.paint takes effect at draw time.
        paint.real.strokeMiterLimit = paint.paint.strokeMiter
        // Both ends are unpacked with x from the high half and y from the low half.
        real.drawLine(unpack(start), unpack(end), paint.real)
    }
}

/** A color filter set on a paint. */
class ColorFilterValue(@JvmField val real: ColorFilter)

/**
 * A paint as Compose Android keeps it (AndroidPaint): the Compose paint and its platform paint, which the cursor
 * drawing reads and sets directly (stroke width, miter, bitmap filtering); each setter sets both.
 */
class PaintWrapper {
    @JvmField val real: Paint = Paint()
    /**
     * A separate platform paint that setStyle, setStrokeWidth and setFilterQuality write alongside
     * real. drawLine reads its miter.
     */
    @JvmField val paint = android.graphics.Paint()
    @JvmField var colorFilter: ColorFilterValue? = null
    /**
     * Starts at 3, the only value setBlendMode accepts.
     */
    @JvmField var blendMode: Int = 3

    /** 0 fill, 1 stroke (PaintingStyle). */
    fun setStyle(style: Int) {
        // Any value other than 1 gives fill, so 0 and 5 both fill.
        real.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
        paint.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
    }

    fun setColorFilter(filter: ColorFilterValue?) {
        colorFilter = filter
        // The wrapper is kept as given, and the Compose paint gets its filter, or none for null.
        real.colorFilter = filter?.real
    }

    /** Only 3, source over (BlendMode.SrcOver, a paint's default), is drawn with. */
    fun setBlendMode(mode: Int) {
        // Any other mode throws IllegalArgumentException before either field changes.
        require(mode == 3) { "blend mode $mode" }
        blendMode = mode
        real.blendMode = BlendMode.SrcOver
    }

    fun setStrokeWidth(width: Float) {
        real.strokeWidth = width
        paint.strokeWidth = width
    }

    /** 0 butt, 1 round, 2 square (StrokeCap). */
    fun getStrokeCap(): Int = CAPS.indexOf(real.strokeCap)

    fun setStrokeCap(cap: Int) {
        // The cap is an index into CAPS, so a value outside 0 to 2 throws
        // IndexOutOfBoundsException; getStrokeCap maps back through the same list.
        real.strokeCap = CAPS[cap]
    }

    /** 0 miter, 1 round, 2 bevel (StrokeJoin). */
    fun getStrokeJoin(): Int = JOINS.indexOf(real.strokeJoin)

    fun setStrokeJoin(join: Int) {
        // Same as for caps: an index into JOINS, with 0 to 2 valid.
        real.strokeJoin = JOINS[join]
    }

    /** 0 none, 1 low, 2 medium, 3 high (FilterQuality); any but none filters bitmaps. */
    fun setFilterQuality(quality: Int) {
        // Indexes QUALITIES, so 0 to 3 are valid.
        real.filterQuality = QUALITIES[quality]
        // Example: quality 2 sets medium on the Compose paint and turns bitmap filtering on in the
        // platform paint; only 0 turns it off.
        paint.isFilterBitmap = quality != 0
    }

    private companion object {
        /**
         * The order of each list is the int coding the getters and setters use, so reordering a
         * list changes every caller's numbers.
         */
        val CAPS = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        val JOINS = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)
        val QUALITIES = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
    }
}

/**
 * Gives Java callers a new, separate PaintWrapper on each call.
 */
object PaintFactory {
    @JvmStatic
    fun create(): PaintWrapper = PaintWrapper()
}

/** TextRange's empty range at the start (TextRange.Zero) as its start offset. */
object TextRangeHelper {
    @JvmField val defaultValue: Int = 0
}
