package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState

/** Compose's ScrollState as the scroll buttons read it: the current [offset] and its [limit], in pixels. */
class CounterState(@JvmField val scroll: ScrollState) : ScrollableState by scroll {
    @JvmField
    val offset: IntReading = IntReading { scroll.value }

    @JvmField
    val limit: IntReading = IntReading { scroll.maxValue }
}

/** An int read when asked (a snapshot state read, so a composition that reads it follows its changes). */
fun interface IntReading {
    fun current(): Int
}
