/*
 * Unpacks a position into an Offset, maps it with localPositionOf from source's space into
 * target's, and packs the result back.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Maps a position in one layout ([sourceBounds]) into another ([targetBounds]), as Compose's
 * LayoutCoordinates.localPositionOf does; positions are packed offsets (x's float bits high, y's low).
 */
class PositionConverter(@JvmField val sourceBounds: LayoutCoordinates, @JvmField val targetBounds: LayoutCoordinates) {
    fun convert(source: LayoutCoordinates, position: Long, target: LayoutCoordinates): Long {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        val mapped = target.localPositionOf(source, Offset(x, y))
        // Masking y's bits keeps a negative float's sign extension out of x: -1f gives 0xBF800000,
        // which toLong alone widens to 0xFFFFFFFFBF800000.
        return (mapped.x.toRawBits().toLong() shl 32) or (mapped.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
