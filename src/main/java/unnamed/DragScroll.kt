/*
 * Packs two floats into one Long to carry 2D offsets, and models a drag as DragSteps sent into a
 * DragNode's channel. NextDragTask suspends until the next step arrives, and pollPending takes a
 * step that is already queued without waiting. combine merges steps so that several can be applied
 * as one scroll.
 */
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

// The steps of a drag that scrolls (ActionLambda case 3): each step's offset goes through the
// list's ScrollController to a ScrollHandle, and its time and place to the velocity trackers.

/** What scrolls by a packed offset (x's float bits high, y's low) from a source; the part it used. */
fun interface ScrollHandle {
    fun scrollBy(offset: Long, source: Int): Long
}

/** One step of a drag: the packed offset it moved, when ([uptime], ms), and whether it ended the drag. */
class DragStep(@JvmField val offset: Long, @JvmField val uptime: Long, @JvmField val isLast: Boolean) {
    /** This step with [next] folded in: both offsets, the later time, and the end if either ended. */
    fun combine(next: DragStep) = DragStep(packOffset(unpackX(offset) + unpackX(next.offset), unpackY(offset) + unpackY(next.offset)), next.uptime, isLast || next.isLast)
}

/** A holder of one value that a loop replaces. */
class ValueHolder(@JvmField var value: Any?)

/** The velocity of one axis of a drag, from its samples (Compose's VelocityTracker1D). */
class AxisMotionTracker {
    /**
     * isDataDifferential = false means each sample is a position, not a change since the last one.
     */
    @JvmField val real = VelocityTracker1D(isDataDifferential = false)

    fun addSample(timeMillis: Long, value: Float) = real.addDataPoint(timeMillis, value)
}

/** The velocity trackers of a drag's two axes. */
class MotionTracker {
    @JvmField val horizontal = AxisMotionTracker()
    @JvmField val vertical = AxisMotionTracker()
}

/** A drag on a list: the steps that come ([events]), the list's [scroller] and the [motionTracker]. */
class DragNode(@JvmField val scroller: ScrollController) {
    /**
     * An unlimited channel never suspends its sender, so steps queue until a receiver takes them.
     */
    @JvmField val events = Channel<DragStep>(Channel.UNLIMITED)
    @JvmField val motionTracker = MotionTracker()

    companion object {
        /** A step that already waits, without waiting for one. */
        @JvmStatic
        fun pollPending(events: Channel<DragStep>): DragStep? = events.tryReceive().getOrNull()
    }
}

/** Waits for a drag's next step (kind 0). */
class NextDragTask(private val events: Channel<DragStep>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) {
    suspend fun run(): DragStep {
        // Any other kind throws IllegalStateException before waiting.
        check(kind == 0) { "no drag task $kind" }
        // Suspends until a step arrives; a closed channel throws instead.
        return events.receive()
    }
}

suspend fun runTask(task: NextDragTask): DragStep = task.run()

/**
 * y's bits are masked because toLong sign-extends, so a y with its sign bit set would otherwise
 * fill the high 32 bits with ones and overwrite x.
 */
fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * toInt keeps only the low 32 bits, so the sign extension from shr is dropped.
 */
fun unpackX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

fun unpackY(offset: Long): Float = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
