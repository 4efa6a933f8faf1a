/*
 * Keeps the play queue as one immutable QueueState in a StateFlow. Each change copies the current
 * state and publishes the copy, so followers see items, index and shuffle order change together.
 * While shuffle is on, order is a permutation of the item indices, and every edit remaps it as the
 * items shift. nextIndex and previousIndex walk that order, or the natural order when shuffle is
 * off.
 */
package unnamed

import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The play queue as one value, so whoever follows it sees the items and the position change together. */
data class QueueState(
    @JvmField val items: List<QueueItem> = emptyList(),
    /** The current item's index, or -1 when the queue is empty. */
    @JvmField val index: Int = -1,
    @JvmField val repeatMode: Int = REPEAT_MODE_OFF,
    @JvmField val shuffle: Boolean = false,
    /** The play order of the indices while shuffled; empty otherwise. */
    @JvmField val order: List<Int> = emptyList(),
    /** Whether the next item starts when one ends. */
    @JvmField val autoAdvance: Boolean = true,
) {
    /**
     * getOrNull gives null for -1 or any index outside the items.
     */
    val current: QueueItem? get() = items.getOrNull(index)

    companion object {
        // The values of media3's Player.REPEAT_MODE_*, so they pass to a media session as they are.
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
        const val REPEAT_MODE_ALL = 2
    }
}

/**
 * The items to play and which one is current, with repeat and shuffle. Only [MediaPlayerController]
 * changes it; everyone else follows [state].
 */
class PlaybackQueue(private val random: Random = Random.Default) {
    private val mutableState = MutableStateFlow(QueueState())
    /**
     * Followers get a read-only view; changes go through the methods below.
     */
    val state: StateFlow<QueueState> = mutableState.asStateFlow()

    val items: List<QueueItem> get() = state.value.items
    val index: Int get() = state.value.index
    val current: QueueItem? get() = state.value.current

    /** Replaces the queue; [startIndex] is kept within the items. */
    fun set(items: List<QueueItem>, startIndex: Int) {
        // Example: with 5 items, startIndex 7 becomes 4 and -2 becomes 0. An empty list gives -1.
        val index = if (items.isEmpty()) -1 else startIndex.coerceIn(0, items.size - 1)
        val old = state.value
        // copy keeps repeatMode, shuffle and autoAdvance. With shuffle on, a fresh order puts the
        // new current item first.
        mutableState.value = old.copy(
            items = items.toList(),
            index = index,
            order = if (old.shuffle) shuffledOrder(items.size, index) else emptyList(),
        )
    }

    /** Adds items at the end; in shuffle they are played after the ones already queued, in random order. */
    fun add(items: List<QueueItem>) {
        // An empty list publishes nothing.
        if (items.isEmpty()) return
        val old = state.value
        // The new indices are shuffled even when shuffle is off. Adding 2 items to 3 gives [3, 4]
        // or [4, 3].
        val added = (old.items.size until old.items.size + items.size).shuffled(random)
        mutableState.value = old.copy(
            items = old.items + items,
            index = if (old.index < 0) 0 else old.index,
            order = if (old.shuffle) old.order + added else emptyList(),
        )
    }

    /** Inserts items right after the current one; they also come next in shuffle. */
    fun insertNext(items: List<QueueItem>) {
        if (items.isEmpty()) return
        val old = state.value
        // With no current item, the items go to the end instead.
        if (old.index < 0) {
            add(items)
            return
        }
        val at = old.index + 1
        val newItems = old.items.toMutableList().apply { addAll(at, items) }
        val order = if (old.shuffle) {
            // Indices at or after the insertion point shift up. Example: 5 items, current 1, order
            // [1,3,0,4,2], inserting 2 at index 2 gives [1,5,0,6,4], then [1,2,3,5,0,6,4].
            val shifted = old.order.map { if (it >= at) it + items.size else it }.toMutableList()
            shifted.addAll(shifted.indexOf(old.index) + 1, (at until at + items.size).toList())
            shifted
        } else {
            emptyList()
        }
        // index stays, since the new items sit after the current one.
        mutableState.value = old.copy(items = newItems, order = order)
    }

    /**
     * Removes the item at [index]. Removing the current item makes the one after it current (the one
     * before, when it was last).
     */
    fun removeAt(index: Int) {
        val old = state.value
        // An index out of range is ignored.
        if (index !in old.items.indices) return
        val newItems = old.items.toMutableList().apply { removeAt(index) }
        // Example with 4 items and current 2: removing 0 gives 1, removing 2 keeps 2 (the next
        // item slid in), and removing 3 keeps 2. With current 3, removing 3 gives 2.
        val newIndex = when {
            newItems.isEmpty() -> -1
            index < old.index -> old.index - 1
            index == old.index -> minOf(old.index, newItems.size - 1)
            else -> old.index
        }
        // The removed index leaves the order, and larger ones drop by one: [2,0,3,1] with 1
        // removed gives [1,0,2].
        val order = old.order.filter { it != index }.map { if (it > index) it - 1 else it }
        mutableState.value = old.copy(items = newItems, index = newIndex, order = order)
    }

    /** Moves an item; the current item stays current wherever it goes. */
    fun move(from: Int, to: Int) {
        val old = state.value
        // Out-of-range or equal positions are ignored.
        if (from !in old.items.indices || to !in old.items.indices || from == to) return
        val newItems = old.items.toMutableList().apply { add(to, removeAt(from)) }
        // Maps an old index to its new one. For 1 to 3, 1 becomes 3, 2 becomes 1 and 3 becomes 2.
        // For 3 to 1, 3 becomes 1, 1 becomes 2 and 2 becomes 3.
        fun remap(i: Int): Int = when {
            i == from -> to
            from < to && i in (from + 1)..to -> i - 1
            from > to && i in to until from -> i + 1
            else -> i
        }
        // The order is remapped too, so the shuffled sequence follows the items.
        mutableState.value = old.copy(items = newItems, index = if (old.index < 0) -1 else remap(old.index), order = old.order.map(::remap))
    }

    fun clear() {
        // repeatMode, shuffle and autoAdvance survive a clear.
        mutableState.value = state.value.copy(items = emptyList(), index = -1, order = emptyList())
    }

    fun select(index: Int) {
        val old = state.value
        // An invalid index is ignored, and the order is left as it is.
        if (index in old.items.indices) mutableState.value = old.copy(index = index)
    }

    fun setRepeatMode(mode: Int) {
        // The mode is stored as given, without checking it against the three constants.
        mutableState.value = state.value.copy(repeatMode = mode)
    }

    /** Turning shuffle on keeps the current item first and shuffles the others after it. */
    fun setShuffleEnabled(enabled: Boolean) {
        val old = state.value
        // Repeating the current setting does nothing, so turning shuffle on twice does not
        // reshuffle.
        if (old.shuffle == enabled) return
        mutableState.value = old.copy(shuffle = enabled, order = if (enabled) shuffledOrder(old.items.size, old.index) else emptyList())
    }

    /** The index that plays after the current one, or null at the end; [wrap] starts over at the end. */
    fun nextIndex(wrap: Boolean = state.value.repeatMode == QueueState.REPEAT_MODE_ALL): Int? {
        val s = state.value
        if (s.items.isEmpty()) return null
        val order = playOrder(s)
        // Example: order [2,0,1] with current 0 is at position 1, so the next is 1. With current 1
        // at the end, the result is 2 with wrap or null without.
        val position = order.indexOf(s.index)
        return when {
            position + 1 < order.size -> order[position + 1]
            wrap -> order[0]
            else -> null
        }
    }

    /** The index that played before the current one, or null at the start; [wrap] goes round to the end. */
    fun previousIndex(wrap: Boolean = state.value.repeatMode == QueueState.REPEAT_MODE_ALL): Int? {
        val s = state.value
        if (s.items.isEmpty()) return null
        val order = playOrder(s)
        // With order [2,0,1] and current 2 at position 0, the result is null, or 1 with wrap.
        val position = order.indexOf(s.index)
        return when {
            position > 0 -> order[position - 1]
            wrap -> order[order.size - 1]
            else -> null
        }
    }

    /**
     * The shuffled order is used only when its size matches the items. Otherwise, the natural
     * order 0 to size-1 applies.
     */
    private fun playOrder(s: QueueState): List<Int> = if (s.shuffle && s.order.size == s.items.size) s.order else s.items.indices.toList()

    private fun shuffledOrder(size: Int, first: Int): List<Int> {
        // Example: size 4 and first 2 give [2] followed by a shuffle of [0,1,3]. A first of -1
        // shuffles everything.
        val rest = (0 until size).filter { it != first }.shuffled(random)
        return if (first in 0 until size) listOf(first) + rest else rest
    }
}
