package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs at most [parallelism] image fetches at once; later ones wait their turn. [kind] is the
 * case of this merged class: the image loader builds kind 5, the bounded queue; Dispatchers.io()
 * gives kind 0, which dispatches commands to Kotlin's IO threads.
 */
class Dispatcher(val parallelism: Int, val kind: Int) {
    /** What a subscription registers under (TaskRunnable case 10), and where. */
    @JvmField val lock = Any()
    @JvmField val registry = Registry()

    /** The subscriptions registered with this dispatcher. */
    class Registry {
        @JvmField val subscriptions = ArrayList<Subscription>()

        fun register(subscription: Subscription) {
            subscriptions.add(subscription)
        }
    }

    private val permits = Semaphore(parallelism)

    suspend fun <T> execute(block: suspend () -> T): T = when (kind) {
        5 -> permits.withPermit { block() }
        else -> throw IllegalStateException("no dispatcher of kind $kind")
    }

    fun dispatch(command: Runnable) = when (kind) {
        0 -> Dispatchers.IO.asExecutor().execute(command)
        else -> throw IllegalStateException("no executor of kind $kind")
    }
}
