/*
 * Groups a stop handle and a snap handle, so one owner can halt one animation and set the other.
 */
package unnamed

/** Two animations of one element: [first] runs, [second] jumps to a value. */
class AnimationPair(@JvmField val first: Running, @JvmField val second: Snapping) {
    fun interface Running {
        suspend fun stop()
    }

    fun interface Snapping {
        suspend fun snapTo(value: Any?)
    }
}
