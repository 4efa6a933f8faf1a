/*
 * Wraps a ScrollState so it still scrolls as one, handing every ScrollableState call to scroll. It
 * also offers the scroll position and its maximum as IntReading objects read on demand, plus a
 * snapshot-backed value that starts at 0.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Compose's ScrollState as the scroll buttons read it: the current [offset] and its [limit], in pixels. */
class CounterState(@JvmField val scroll: ScrollState) : ScrollableState by scroll {
    /**
     * Reads scroll.value at each current() call rather than once at construction. Example: 2000 px
     * of content in a 1500 px viewport gives offsets from 0 to 500.
     */
    @JvmField
    val offset: IntReading = IntReading { scroll.value }

    /**
     * In the same example this reads 500, the largest offset the scroll can reach.
     */
    @JvmField
    val limit: IntReading = IntReading { scroll.maxValue }

    /** A count kept with the list (CounterUpdater adds one for each update it submits); a snapshot state. */
    var value: Any by mutableStateOf(0)
}

/** An int read when asked (a snapshot state read, so a composition that reads it follows its changes). */
fun interface IntReading {
    fun current(): Int
}
