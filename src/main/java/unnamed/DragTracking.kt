/*
 * Packs a pointer's x and y as float bits into one Long, in its high and low halves, and adds
 * samples axis by axis. The velocity types wrap one Compose VelocityTracker1D per axis, and
 * PositionMapper turns a packed movement into a dragged value in two steps.
 */
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

// The types of StateMachineFunction's kind 4, a drag step: it adds the pointer's newest sample to the velocity
// tracker, adds the movement to the drag so far and maps the total onto the dragged value.

/** A drag in progress: the samples of its pointer, newest last, and the tracker of its speed. */
class GestureTracker(@JvmField val pointers: List<PointerSample>, @JvmField val velocityTracker: VelocityTracker2D) {
    companion object {
        /** The pointer's newest sample; null once it has none (it is up or gone). */
        @JvmStatic
        fun currentPointer(pointers: List<PointerSample>): PointerSample? = pointers.lastOrNull()
    }
}

/** One sample of a pointer: when (ms) and where (packed x, y); plus adds a movement to it and takes its time. */
class PointerSample(@JvmField val time: Long, @JvmField val position: Long) {
    fun plus(other: PointerSample): PointerSample {
        // Each axis is unpacked and added on its own: (1, 2) plus (3, -1) gives (4, 1), stamped
        // with other's time.
        val x = Float.fromBits((position shr 32).toInt()) + Float.fromBits((other.position shr 32).toInt())
        // toInt keeps the low 32 bits, which hold y.
        val y = Float.fromBits(position.toInt()) + Float.fromBits(other.position.toInt())
        // y's bits are masked so that a set sign bit does not spill into x's half.
        return PointerSample(other.time, (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}

/** A pointer's speed on both axes (Compose's VelocityTracker keeps one tracker an axis). */
class VelocityTracker2D {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}

/** The speed along one axis (Compose's VelocityTracker1D). */
class AxisVelocityTracker {
    /**
     * false means the samples are positions, not deltas.
     */
    @JvmField val real = VelocityTracker1D(false)

    fun addPosition(timeMillis: Long, position: Float) = real.addDataPoint(timeMillis, position)
}

/** How a drag moves a value: project takes the packed movement along the drag's axis, toValue maps it on the value. */
interface PositionMapper {
    fun project(position: Long): Float

    fun toValue(pixels: Float): Float
}
