/*
 * Adapts material3's DrawerState for the drawer's parts. DrawerController answers isOpen straight
 * from the wrapped state. DrawerSwipe exposes the state's current offset as a FloatState.
 * DrawerDefaults turns material3's maximum drawer width into a plain dp number.
 */
package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.asFloatState
import androidx.compose.runtime.derivedStateOf

/**
 * material3's DrawerState under the name the drawer's parts use: swipeState.offset is the drawer's
 * current x offset (NaN before the drawer is first laid out), isOpen whether it rests open.
 */
class DrawerController(@JvmField val real: DrawerState) {
    @JvmField val swipeState = DrawerSwipe(real)

    fun isOpen(): Boolean = real.isOpen
}

/** Where a drawer's swipe has it: [offset] follows the drawer's current offset. */
class DrawerSwipe(real: DrawerState) {
    /**
     * derivedStateOf makes offset observable, so a reader is notified when currentOffset changes.
     */
    @JvmField val offset: FloatState = derivedStateOf { real.currentOffset }.asFloatState()
}

/** material3's drawer sizes: a closed drawer stands its full width (closedOffset, in dp) left of the screen. */
object DrawerDefaults {
    /**
     * .value strips the Dp wrapper, so closedOffset is a number of dp, not pixels.
     */
    @JvmField val closedOffset: Float = androidx.compose.material3.DrawerDefaults.MaximumDrawerWidth.value
}
