/*
 * Lets callers suspend until the component graph's Deferred completes. If that Deferred failed,
 * await rethrows its error.
 */
package unnamed

import kotlinx.coroutines.Deferred

/** The app graph while it is being built: [await] gives it once it is. */
class AppComponentsHolder(private val components: Deferred<AppComponents>) {
    suspend fun await(): AppComponents = components.await()
}
