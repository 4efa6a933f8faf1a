/*
 * Only the first complete counts: it returns true, later calls return false and change nothing,
 * and await suspends until that first value arrives.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A request the activity has under way for the application (a pick, a permission): the launcher's
 * result callback completes it with the result, or onDestroy with a neutral value, and the sink that
 * made the request awaits it.
 */
class Subscription : Deferred {
    private val result = CompletableDeferred<Any?>()

    override fun complete(value: Any?): Boolean = result.complete(value)

    suspend fun await(): Any? = result.await()
}
