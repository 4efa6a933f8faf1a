/*
 * Lets one mutation run at a time by priority: claimOrCancel swaps the current mutation in
 * atomically and cancels the one it replaced, while mutex serializes the work itself.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** How urgent a mutation is: one of higher or equal priority cancels the one running. */
enum class MutationPriority {
    Default,
    UserInput,
    PreventUserInput,
}

/** One claim on a PriorityMutex: its [priority] and the [job] that runs it. */
class Mutation(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    /**
     * Compares by declaration order, Default lowest; equal priority wins, so the newer claim
     * replaces the older.
     */
    fun canInterrupt(other: Mutation): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationInterruptedException())
}

/** A mutation of higher or equal priority took over. */
class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted")

/**
 * A mutex that runs one mutation at a time: a new claim of the same or higher priority cancels the
 * current one, which then gives up [mutex].
 */
class PriorityMutex {
    @JvmField val currentMutation = AtomicReference<Mutation?>(null)

    @JvmField val mutex = Mutex()

    /** Makes [mutation] the current one, cancelling the one before it; throws when that one has the higher priority. */
    fun claimOrCancel(mutation: Mutation) {
        while (true) {
            val current = currentMutation.get()
            if (current == null || mutation.canInterrupt(current)) {
                // A failed compareAndSet means another claim changed the current one, so the loop
                // rereads and decides again. Example: with UserInput running, a Default claim
                // throws and a UserInput claim cancels it.
                if (currentMutation.compareAndSet(current, mutation)) {
                    current?.cancel()
                    return
                }
            } else {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
