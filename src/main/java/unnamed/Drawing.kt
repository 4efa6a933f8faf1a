/*
 * Java-facing versions of DrawScope.drawPath and drawRect, named with the $default suffix Kotlin
 * uses for default-argument bridges. Each reads only the alpha bit of the mask and passes the
 * underlying Compose objects through.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Compose's DrawScope.drawPath and drawRect with Kotlin's default mask, as the Java draw callbacks
 * call them: a set bit leaves that argument at its default (bit 2 of draw's mask and bit 3 of
 * drawOverlay's are alpha's, whose default is opaque).
 */
object Drawing {
    @JvmStatic
    @JvmName("draw\$default")
    fun draw(canvas: Canvas, player: Player, frame: Frame, alpha: Float, style: Any?, mask: Int) {
        // Example: mask 4 with alpha 0.3 draws opaque, while mask 0 draws at 0.3.
        canvas.real.drawPath(player.real, frame.real, if (mask and 4 != 0) 1f else alpha)
    }

    /** Fills the whole drawn area with [frame]. */
    @JvmStatic
    @JvmName("drawOverlay\$default")
    fun drawOverlay(canvas: Canvas, frame: Frame, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        val scope: DrawScope = canvas.real
        scope.drawRect(frame.real, alpha = if (mask and 8 != 0) 1f else alpha)
    }
}
