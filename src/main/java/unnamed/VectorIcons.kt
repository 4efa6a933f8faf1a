/*
 * Lets Java build and draw Compose images without touching value classes. PathBuilder builds a
 * path, IconBuilder.d adds it with a SolidColor fill, and e finishes the icon. AndroidImage copies
 * an Android bitmap's pixels once into a Skia bitmap and delegates ImageBitmap to that copy.
 * BitmapPainter draws an image through a Compose BitmapPainter, which it rebuilds whenever g
 * changes.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Compose's vector-icon and bitmap classes under the names the Java composables use. Their real
// constructors take value classes (Color, Dp), which Java cannot call.

/** An ImageVector (a built icon); real is what Compose draws. */
class VectorIcon(@JvmField val real: ImageVector) : IconRes

/** Compose's DefaultFillType (PathFillType.NonZero) as an int. */
object VectorDefaults {
    // A value class hashes to its int value, which is not public.
    @JvmField
    val a: Int = PathFillType.NonZero.hashCode()
}

/** SolidColor(color) from a packed Color. */
class SolidColor(packedColor: Long) {
    @JvmField
    val real = androidx.compose.ui.graphics.SolidColor(color(packedColor))
}

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight in dp, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror) with Kotlin's default mask (bit 5 tintColor, bit 6
 * tintBlendMode, bit 7 autoMirror); e() is build().
 */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * When bits 5, 6 and 7 are all set, none of the three optional arguments was given and the
     * builder's own defaults apply; mask 0xE0 takes this branch.
     */
    @JvmField
    val real: ImageVector.Builder = if (mask and 0xE0 == 0xE0) {
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)
    } else {
        // Otherwise bit 5 leaves the tint unspecified, and bit 7 turns auto-mirroring off whatever
        // autoMirror says. With mask 0x20 the tint is Unspecified and autoMirror is used as
        // passed. The builder keeps its own tint blend mode.
        ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            tintColor = if (mask and 0x20 != 0) Color.Unspecified else color(tintColor),
            autoMirror = mask and 0x80 == 0 && autoMirror,
        )
    }

    /**
     * Each call builds a fresh ImageVector from the builder's current state.
     */
    fun e(): VectorIcon = VectorIcon(real.build())

    companion object {
        /**
         * addPath as material icons add theirs (materialPath): the given fill at full alpha, no
         * stroke, the non-zero fill rule. The mask leaves the trim parameters at their defaults.
         */
        @JvmStatic
        fun d(builder: IconBuilder, pathData: List<PathNode>, fill: SolidColor, mask: Int) {
            // Only pathData and fill come from the caller. Every stroke argument is fixed, so
            // these paths never get an outline.
            builder.real.addPath(
                pathData = pathData,
                pathFillType = PathFillType.NonZero,
                fill = fill.real,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }
    }
}

/**
 * Compose's vector PathBuilder: p moveTo, n lineTo, m horizontalLineToRelative, v
 * verticalLineToRelative, f close, o lineToRelative, h curveTo, i curveToRelative, r
 * reflectiveCurveTo, s reflectiveCurveToRelative; a is its list of nodes. The constructor argument is unused.
 */
class PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int) {
    /**
     * Every method below appends one node to this builder, in call order.
     */
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    val a: List<PathNode> = real.nodes

    fun p(x: Float, y: Float) { real.moveTo(x, y) }

    fun n(x: Float, y: Float) { real.lineTo(x, y) }

    fun m(dx: Float) { real.horizontalLineToRelative(dx) }

    fun v(dy: Float) { real.verticalLineToRelative(dy) }

    fun f() { real.close() }

    fun o(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }

    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }

    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun r(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }

    fun s(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    companion object {
        /** A new path that starts with moveTo(x, y). */
        @JvmStatic
        fun c(x: Float, y: Float): PathBuilder = PathBuilder(1).also { it.p(x, y) }
    }
}

/** Compose's ImageBitmap as the Java composables type it. */
interface Image : ImageBitmap

/**
 * Compose Android's AndroidImageBitmap: an ImageBitmap over an android.graphics.Bitmap (a). The
 * served Compose draws Skia bitmaps, so the pixels are copied into one that does the drawing.
 */
class AndroidImage(@JvmField val a: Bitmap) : Image, ImageBitmap by skiaCopy(a)

/**
 * Reads every pixel as an ARGB int with stride width, repacks the pixels as bytes and installs
 * them in a newly allocated Skia bitmap. The copy is taken once, so later changes to the Android
 * bitmap are not seen.
 */
private fun skiaCopy(bitmap: Bitmap): ImageBitmap {
    val width = bitmap.width
    val height = bitmap.height
    /**
     * One int per pixel: a 100 by 50 bitmap needs 5000 ints, then 20000 bytes.
     */
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    // Skia's N32 layout on little-endian machines is BGRA, byte by byte.
    val bytes = ByteArray(pixels.size * 4)
    for (i in pixels.indices) {
        val argb = pixels[i]
        // The low byte goes first, so 0xFF112233 becomes 33 22 11 FF: blue, green, red, alpha.
        bytes[i * 4] = argb.toByte()
        bytes[i * 4 + 1] = (argb shr 8).toByte()
        bytes[i * 4 + 2] = (argb shr 16).toByte()
        bytes[i * 4 + 3] = (argb ushr 24).toByte()
    }
    val skia = org.jetbrains.skia.Bitmap()
    /**
     * getPixels returns unpremultiplied colors, so the Skia bitmap is declared UNPREMUL to read
     * them the same way.
     */
    skia.allocPixels(org.jetbrains.skia.ImageInfo.makeN32(width, height, org.jetbrains.skia.ColorAlphaType.UNPREMUL))
    skia.installPixels(bytes)
    return skia.asComposeImageBitmap()
}

/**
 * Compose's BitmapPainter(image, srcSize) with its filter quality (g, FilterQuality's int value,
 * set after construction); drawing hands on to the real BitmapPainter.
 */
class BitmapPainter(private val image: ImageBitmap, private val srcSize: Long) : Painter() {
    /**
     * g is FilterQuality's int value; any value outside 0 to 3 draws as Low.
     */
    @JvmField
    var g: Int = 1 // FilterQuality.Low

    private var painter: androidx.compose.ui.graphics.painter.BitmapPainter? = null
    /**
     * MIN_VALUE matches no quality and painter starts null, so the first call to real() always
     * builds a painter.
     */
    private var painterQuality = Int.MIN_VALUE

    private fun real(): androidx.compose.ui.graphics.painter.BitmapPainter {
        val current = painter
        // The cached painter is reused until g changes.
        if (current != null && painterQuality == g) return current
        val quality = when (g) {
            0 -> androidx.compose.ui.graphics.FilterQuality.None
            2 -> androidx.compose.ui.graphics.FilterQuality.Medium
            3 -> androidx.compose.ui.graphics.FilterQuality.High
            else -> androidx.compose.ui.graphics.FilterQuality.Low
        }
        // srcSize packs the width into the high 32 bits and the height into the low 32, so (100
        // shl 32) or 50 means 100 by 50.
        return androidx.compose.ui.graphics.painter.BitmapPainter(
            image, IntOffset.Zero, IntSize((srcSize shr 32).toInt(), srcSize.toInt()), quality,
        ).also {
            painter = it
            painterQuality = g
        }
    }

    /**
     * Size and drawing both go through real(), so a changed g takes effect on the next measure or
     * draw.
     */
    override val intrinsicSize get() = real().intrinsicSize

    override fun DrawScope.onDraw() {
        with(real()) { draw(size) }
    }
}
