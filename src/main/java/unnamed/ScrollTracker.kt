/*
 * Bridges Compose's LazyListState to Java readers and tracks the drag of one keyed item:
 * focusedItem finds that item among the laid-out ones, and clampScroll bounds scroll so the item
 * stays within the list's first and last items.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableFloatStateOf

/** Compose's LazyListState as the Java code reads its layout. */
class ListLayoutState(@JvmField val real: LazyListState) {
    /**
     * Reads layoutInfo anew on each call, so each ViewportInfo reflects one layout pass.
     */
    fun layoutInfo(): ViewportInfo = ViewportInfo(real.layoutInfo)
}

/** The viewport bounds of a lazy list's layout (LazyListLayoutInfo), in pixels along the list. */
class ViewportInfo(info: LazyListLayoutInfo) {
    @JvmField val viewportStart: Int = info.viewportStartOffset
    @JvmField val viewportEnd: Int = info.viewportEndOffset
}

/**
 * Drags one item (by its key) along a lazy list: [scroll] is how far it has moved from its laid-out
 * place, [overscroll] how far it sticks out of the viewport, for whoever scrolls the list after it.
 */
class ScrollTracker(@JvmField val layoutState: ListLayoutState, private val draggedKey: Any) {
    @JvmField val scroll = FloatState(mutableFloatStateOf(0f))
    @JvmField val overscroll = FloatState(mutableFloatStateOf(0f))

    /** The dragged item while the list lays it out, else null. */
    fun focusedItem(): LazyListItemInfo? =
        layoutState.real.layoutInfo.visibleItemsInfo.firstOrNull { it.key == draggedKey }

    /** Keeps the dragged item between the start of the list's first item and the end of its last one. */
    fun clampScroll() {
        val info = layoutState.real.layoutInfo
        // Returning here when the item is not laid out also means visibleItemsInfo is not empty,
        // so first() and last() below cannot throw.
        val item = focusedItem() ?: return
        val first = info.visibleItemsInfo.first()
        val last = info.visibleItemsInfo.last()
        var value = scroll.getFloat()
        // This clamps only at an end whose edge item is laid out; for example, with the first item
        // at offset -30 and the dragged item at 200, scroll can go no lower than -230.
        if (first.index == 0) value = maxOf(value, (first.offset - item.offset).toFloat())
        if (last.index == info.totalItemsCount - 1) {
            // Example: with the last item at 800 with size 100 and the dragged item at 200 with
            // size 100, scroll can go no higher than 600, where their ends line up.
            value = minOf(value, (last.offset + last.size - item.offset - item.size).toFloat())
        }
        scroll.setFloat(value)
    }
}
