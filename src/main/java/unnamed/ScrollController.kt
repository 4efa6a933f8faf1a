package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls a lazy list (Compose's LazyListState). */
class ScrollController(@JvmField val real: LazyListState) {
    suspend fun scrollTo(target: ScrollTarget) = real.scrollToItem(target.index, target.offset)
}
