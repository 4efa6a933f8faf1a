/*
 * Thin adapters that let drawing code reach Compose's DrawScope. PaintScope converts dp with the
 * scope's density and draws circles, StrokeStyle becomes a Stroke, and Time holds a packed colour.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// A radio button's ring and dot (MultiLambda kind 22): the animated colour and dot radius it is
// drawn with, and the draw scope and styles it draws in.

/** A colour as a state holds it: Compose's Color's packed value. */
class Time(@JvmField val value: Long)

/** A stroke of [width] pixels (miter, cap and join at their defaults, [defaults] Kotlin's mask of them). */
class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val defaults: Int) {
    fun real(): DrawStyle = Stroke(width)
}

/** A filled shape's style. */
object SolidFill

/** Compose's DrawScope as the drawing blocks call it. */
class PaintScope(@JvmField val real: DrawScope) {
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        /**
         * A circle of [color] (packed) and [radius] pixels, stroked or filled as [style] says, around the
         * scope's centre ([center] 0, the default, as bit 2 of [defaults] leaves it).
         */
        @JvmStatic
        fun drawRing(scope: PaintScope, color: Long, radius: Float, center: Long, style: Any, defaults: Int) {
            // When bit value 4 is set, the scope's centre is used. Otherwise the Long packs x in
            // its high 32 bits and y in its low 32 bits as float bits, which is the layout
            // Compose's Offset uses.
            val at = if (defaults and 4 != 0) scope.real.center else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
            // Any style other than a StrokeStyle, SolidFill included, draws a filled circle.
            scope.real.drawCircle(Color(color.toULong()), radius, at, style = if (style is StrokeStyle) style.real() else Fill)
        }
    }
}
