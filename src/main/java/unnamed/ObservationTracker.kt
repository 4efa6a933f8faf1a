/*
 * Declares the data behind state-read tracking and a recomposition loop. Apart from
 * SchedulerState.record, nothing here acts on that data, so callers update these collections and
 * fields themselves and keep them in step.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

// The bookkeeping of state reads and their invalidation (MultiLambda kinds 11, 12, 23 and 24):
// which scope read what, which scopes a change invalidates, and the recomposition loop's end.

/** A state [value] that [scope] read. */
class ReadRecord(@JvmField val value: Any?, @JvmField val scope: ObservedScope)

/**
 * The reads of the observed scopes: the [reads] recorded since the last look, the [index] from a
 * read value to the scope (or the MutableScatterSet of scopes) that read it, and the scopes a change
 * [invalidated].
 */
class ObservationTracker {
    /**
     * An ArrayList, so reads stay in the order recorded and one value may appear twice.
     */
    @JvmField val reads: MutableList<ReadRecord> = ArrayList()
    @JvmField val index = MutableScatterMap<Any, Any>()
    /**
     * A set, so a scope invalidated by several changes is held once.
     */
    @JvmField val invalidated = MutableScatterSet<ObservedScope>()
}

/** The values a composition read while it ran, which a change to any of them sends back to work. */
class SchedulerState {
    /**
     * A value read ten times in one composition is stored as one element.
     */
    @JvmField val reads = MutableScatterSet<Any?>()

    fun record(value: Any?) {
        reads.add(value)
    }
}

/** Where a recomposition loop is; ShuttingDown while its effect job ends, ShutDown once it has ended for good. */
enum class LoopState {
    ShutDown,
    ShuttingDown,
}

/**
 * A recomposition loop: [lock] guards its end, [closeCause] is why it ended, [stateFlow] (a LoopState) where it is,
 * [effectJob] the job of its effects while they run, [pendingWork] the work it waits to resume (dropped as it ends).
 */
class RecompositionLoop {
    /**
     * A plain Object used as a monitor; no field here takes the lock itself.
     */
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    /**
     * The flow starts at null, before any LoopState has been set.
     */
    @JvmField val stateFlow = AtomicStateRef(kotlinx.coroutines.flow.MutableStateFlow<Any?>(null))
    @JvmField var effectJob: EffectJob? = null
    @JvmField var pendingWork: Any? = null
}
