/*
 * Lets Java bodies drive a Compose ScrollableState; both methods go through its scroll, which
 * stops a running scroll of equal or lower priority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

/** Compose's ScrollableState under the name the bodies use: scroll runs a block of scroll steps at a priority. */
class ScrollableTarget(@JvmField val real: ScrollableState) {
    /**
     * The cast checks only that block is a two-argument function; it must be a suspend lambda on a
     * ScrollScope.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun scroll(priority: MutatePriority, block: Function2<*, *, *>) =
        real.scroll(priority, block as suspend ScrollScope.() -> Unit)

    /** Scrolls by [pixels] at once. */
    suspend fun scrollBy(pixels: Float) = real.scroll { scrollBy(pixels) }
}
