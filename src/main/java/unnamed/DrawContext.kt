/*
 * Wraps a DrawScope and offers drawRect with packed Long arguments. Each Long holds the bits of
 * two floats, x or width in the high half and y or height in the low half.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose's DrawScope under the name the merged draw lambdas (TaskFunction kinds 4 and 5) are handed. */
class DrawContext(@JvmField val scope: DrawScope) {
    companion object {
        /**
         * DrawScope.drawRect as the callers' default mask gives it: [color] (a packed Color) at [alpha]; bit 1 of
         * [mask] puts the top left at zero, bit 2 makes the size the whole area past it.
         */
        @JvmStatic
        @JvmName("drawBlock\$default")
        fun drawBlock(context: DrawContext, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            val scope = context.scope
            // The origin is worked out first because the whole-area size subtracts it.
            val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
            val extent = if (mask and 4 != 0) {
                // For a 100 by 50 area with top left (10, 5), the size becomes 90 by 45.
                Size(scope.size.width - origin.x, scope.size.height - origin.y)
            } else {
                Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
            }
            // The Long is the packed form that Color holds, so it converts through ULong.
            scope.drawRect(Color(color.toULong()), origin, extent, alpha)
        }
    }
}
