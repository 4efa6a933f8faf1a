/*
 * Keeps target edges in four plain fields and publishes them as one Bounds in Compose state.
 * Writing the fields alone changes nothing that is drawn. Only animateBounds, called directly or
 * through update, replaces shown, which stays null until the first such call.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Moves an element's drawn bounds to the edges set on it: [left], [top], [right] and [bottom] are the
 * target, [shown] (Compose state) what is drawn.
 */
class BoundsAnimator {
    @JvmField var left = 0f
    @JvmField var top = 0f
    @JvmField var right = 0f
    @JvmField var bottom = 0f

    var shown: Bounds? by mutableStateOf(null)
        private set

    /** Draws the element at the target edges. */
    fun animateBounds() {
        // Bounds does not override equals, so each new object counts as a change under the default
        // state policy, and readers of shown recompose even when the edges are the same.
        shown = Bounds(left, top, right, bottom)
    }

    /** Takes [change]'s bounds as the target and moves there. */
    fun update(change: LayoutChange) {
        left = change.bounds.left
        top = change.bounds.top
        right = change.bounds.right
        bottom = change.bounds.bottom
        animateBounds()
    }
}
