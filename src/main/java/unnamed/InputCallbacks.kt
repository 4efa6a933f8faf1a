/*
 * Single-method tap callback, so Java or Kotlin lambdas can receive the packed positions.
 */
package unnamed

/** What a touch handler is told: a tap at a position (an Offset packed into a long). */
fun interface InputCallbacks {
    fun onTap(position: Long)
}
