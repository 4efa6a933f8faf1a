/*
 * Exposes kotlinx's delay as a static method. Java bodies call Delays.delay(millis, continuation)
 * and suspend without blocking a thread.
 */
package unnamed

/** kotlinx's delay under the name the bodies call. */
object Delays {
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
