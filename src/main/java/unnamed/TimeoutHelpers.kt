/*
 * Java-callable forward to withTimeout. When millis runs out, block is cancelled and
 * TimeoutCancellationException is thrown; a zero or negative limit times out at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/** kotlinx's withTimeout under the name the bodies call: [block] fails with a timeout after [millis]. */
object TimeoutHelpers {
    @JvmStatic
    suspend fun withTimeoutLimit(millis: Long, block: suspend CoroutineScope.() -> Any?): Any? = withTimeout(millis, block)
}
