package unnamed

/** A saved resume point of a video: where it was left, its length, and when it was saved (epoch seconds). */
data class PositionEntry(
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val savedAtSec: Long,
)

/** The wall clock in whole seconds since the epoch, as saved resume points are stamped. */
fun nowSec(): Long = System.currentTimeMillis() / 1000L
