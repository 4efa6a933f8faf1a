/*
 * Decodes encoded bytes with Skia and shrinks the bitmap to a requested box; decodeFile reads a
 * whole file first, decodeFull skips scaling, and encodePng turns a bitmap back into bytes. Every
 * failure surfaces as an ImageLoadException with ErrorType.Undecodable.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import io.eltavan.imageloader.ImageLoadException
import okio.FileSystem
import okio.Path
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Decodes encoded images (PNG, JPEG, WebP, ...) into bitmaps scaled down for their target. */
object ImageDecoder {
    /**
     * Decodes [bytes] scaled to [width] x [height]: inside it when [fit], else covering it. Images
     * are never scaled up. The result carries the source's own size.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, width: Int, height: Int, fit: Boolean): ScaledImage {
        // An IllegalArgumentException from Skia becomes an Undecodable load error quoting the byte
        // count.
        val image = try {
            Image.makeFromEncoded(bytes)
        } catch (error: IllegalArgumentException) {
            throw ImageLoadException(ErrorType.Undecodable, "not a decodable image (${bytes.size} bytes)", error)
        }
        // use closes the Skia image on every exit, the early returns and throws included.
        image.use { source ->
            val sourceWidth = source.width
            val sourceHeight = source.height
            if (sourceWidth <= 0 || sourceHeight <= 0) {
                throw ImageLoadException(ErrorType.Undecodable, "empty image")
            }
            val full = source.toComposeImageBitmap()
            // A width or height of 0 or less means no target, so the full-size bitmap is returned;
            // decodeFull depends on this with 0 x 0.
            if (width <= 0 || height <= 0) {
                return ScaledImage(full, sourceWidth, sourceHeight)
            }
            val ratioX = width.toDouble() / sourceWidth
            val ratioY = height.toDouble() / sourceHeight
            // Example: a 4000 x 3000 source into 400 x 400 gives ratios 0.1 and 0.133; fit takes
            // 0.1 (400 x 300), cover takes 0.133 (533 x 400). The cap at 1 keeps a smaller source
            // from growing.
            val factor = min(1.0, if (fit) min(ratioX, ratioY) else max(ratioX, ratioY))
            // A factor of 1 means the source already fits, so its full-size bitmap is returned
            // unscaled.
            if (factor >= 1.0) {
                return ScaledImage(full, sourceWidth, sourceHeight)
            }
            // max(1, ...) keeps each side at least one pixel: a 5000 x 2 source at factor 0.1 has
            // a height of 0.2, which rounds to 0 and is kept as 1.
            val scaledSize = IntSize(
                max(1, (sourceWidth * factor).roundToInt()),
                max(1, (sourceHeight * factor).roundToInt()),
            )
            val scaled = ImageBitmap(scaledSize.width, scaledSize.height)
            // Drawing the whole source into the smaller bitmap does the scaling, with Medium
            // filtering.
            Canvas(scaled).drawImageRect(
                full,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(sourceWidth, sourceHeight),
                dstOffset = IntOffset.Zero,
                dstSize = scaledSize,
                paint = Paint().apply { filterQuality = FilterQuality.Medium },
            )
            return ScaledImage(scaled, sourceWidth, sourceHeight)
        }
    }

    fun decodeFile(fileSystem: FileSystem, path: Path, target: IntSize, scale: ScaleMode): ScaledImage {
        // The whole file is read into memory; only ScaleMode.Fit means fit, every other mode
        // covers the target.
        val bytes = fileSystem.read(path) { readByteArray() }
        return decode(bytes, target.width, target.height, scale == ScaleMode.Fit)
    }

    /** Decodes [bytes] at full size. */
    fun decodeFull(bytes: ByteArray): ImageBitmap = decode(bytes, 0, 0, true).image

    fun encodePng(image: ImageBitmap): ByteArray {
        // encodeToData gives null when encoding fails, which becomes an Undecodable error.
        val encoded = Image.makeFromBitmap(image.asSkiaBitmap()).use { it.encodeToData(EncodedImageFormat.PNG) }
            ?: throw ImageLoadException(ErrorType.Undecodable, "PNG encoding failed")
        return encoded.bytes
    }
}
