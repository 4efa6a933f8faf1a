/*
 * Adapts a vertical LazyListState to the app's drag code, which passes offsets as packed Longs;
 * only the y half ever counts.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls a lazy list (Compose's LazyListState), a vertical one: a drag's packed offsets (x's float
 * bits high, y's low) count on its y axis alone (DragScroll).
 */
class ScrollController(@JvmField val real: LazyListState) {
    /** What a drag left over that the list could not scroll by (the last step's), for an overscroll to show. */
    @JvmField var unconsumed = 0L

    /**
     * Suspends until LazyListState.scrollToItem has moved to the target's index and offset.
     */
    suspend fun scrollTo(target: ScrollTarget) = real.scrollToItem(target.index, target.offset)

    /** The list's axis of [offset]. */
    fun axisValue(offset: Long): Float = unpackY(offset)

    /** [value] on the list's axis, as a packed offset. */
    fun axisOffset(value: Float): Long = packOffset(0f, value)

    /** [offset] with its other axis dropped. */
    fun restrictToAxis(offset: Long): Long = packOffset(0f, unpackY(offset))

    /** [offset] in the list's direction; a list that is not reversed takes it as it is. */
    fun adjustDirection(offset: Long): Long = offset

    /** Keeps what the list could not scroll by. */
    fun consume(left: Long) {
        // Overwrites rather than adds: after steps that leave 3 px and then 5 px, unconsumed holds
        // only the 5 px offset.
        unconsumed = left
    }
}
