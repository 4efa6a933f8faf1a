/*
 * Wraps kotlinx's yield; like yield, it throws CancellationException when the calling job is
 * already cancelled.
 */
package unnamed

import kotlinx.coroutines.yield

object SuspendUtils {
    /** Suspends once, letting other coroutines on the dispatcher run. */
    suspend fun pause() = yield()
}
