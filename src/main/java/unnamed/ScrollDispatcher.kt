/*
 * Types for dispatching drag scroll deltas, plus PackedPoint helpers that build and scale packed
 * x/y offsets.
 */
package unnamed

// A drag's scroll deltas handed to what scrolls (MultiLambda kind 27): on the scroller's axis,
// reversed where it says so.

enum class Axis {
    Horizontal,
    Vertical,
}

/** A scroll of [delta] pixels along the axis, against it when [reversed]. */
class ScrollDelta(@JvmField val delta: Long, @JvmField val reversed: Boolean)

/** What animates a scroll along its [orientation]. */
class ScrollAnimator(@JvmField val orientation: Axis)

/** Hands packed scroll offsets (x's float bits high) on to what scrolls, with their source ([dispatch]'s second argument). */
fun interface ScrollDispatcher {
    fun dispatch(offset: Long, source: Int)
}

object PackedPoint {
    /** An offset whose [axis] (1 horizontal, 2 vertical) is [delta]'s value and whose other axis is [other]. */
    @JvmStatic
    fun withAxis(other: Float, axis: Int, delta: Long): Long {
        // The Long delta becomes a float before packing, so very large deltas lose precision.
        val value = delta.toFloat()
        // Only axis 1 is horizontal; 2 and any other value put the delta on y, so withAxis(4f, 1,
        // 10) gives x 10 and y 4.
        return if (axis == 1) packOffset(value, other) else packOffset(other, value)
    }

    /** [offset] with both axes times [factor]. */
    @JvmStatic
    fun times(offset: Long, factor: Float): Long = packOffset(unpackX(offset) * factor, unpackY(offset) * factor)
}
