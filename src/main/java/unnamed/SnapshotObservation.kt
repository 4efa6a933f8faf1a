/*
 * ObservationScope.observe runs a ValueProducer inside a read-observing snapshot and gathers every
 * state object it reads. It hands that set, together with the signal channel, to the
 * DefaultObservationState held in its state field. That state's global apply observer compares
 * each applied change with the last read set and sends one Unit when any of them match.
 * unsubscribe detaches a channel and dispose removes the observer. The channel from
 * newSignalChannel drops older signals when full, so many changes before the next read collapse
 * into one signal.
 */
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

// A flow of a value computed from Compose state (ActionLambda case 0, as snapshotFlow does): the
// value is read in a snapshot that records which states it read, and a change applied to any of
// them signals that it must be read again. Compose's own Snapshot API does the observing.

/** The computation whose value the flow follows. */
fun interface ValueProducer {
    fun produce(): Any?
}

/** Where the flow's values go. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}

/** What an observation keeps between reads: who to signal on a change, until it is disposed. */
interface ObservationState {
    fun unsubscribe(signals: SendChannel<Unit>)

    fun dispose()
}

/** The observation's state over Compose's apply observers: a change to a state of the last read signals its channel. */
class DefaultObservationState : ObservationState {
    private var reads: Set<Any> = emptySet()
    private var signals: SendChannel<Unit>? = null
    /**
     * The observer is registered when the object is built and stays active until dispose. It runs
     * on whichever thread applies a snapshot, so it reads both fields under the object's lock and
     * sends only after leaving it.
     */
    private val handle: ObserverHandle = Snapshot.registerApplyObserver { changed, _ ->
        val target = synchronized(this) { signals.takeIf { changed.any { it in reads } } }
        // trySend never suspends, so the apply observer is not held up by a slow collector.
        target?.trySend(Unit)
    }

    @Synchronized
    fun track(signals: SendChannel<Unit>, reads: Set<Any>) {
        // Both fields are replaced under the same lock, so the observer never pairs a new channel
        // with the previous read set.
        this.signals = signals
        this.reads = reads
    }

    @Synchronized
    override fun unsubscribe(signals: SendChannel<Unit>) {
        // The identity check clears only the channel being tracked now; an unsubscribe for an
        // earlier channel leaves a newer one in place.
        if (this.signals === signals) {
            this.signals = null
        }
    }

    /**
     * After this, no applied change signals any channel, whatever track was last given.
     */
    override fun dispose() = handle.dispose()
}

/** One observation: [state] is its ObservationState, null once disposed. */
class ObservationScope {
    /**
     * Must hold a DefaultObservationState before observe is called; observe casts it, and null or
     * another type throws at the cast.
     */
    var state: Any? = null

    /** The producer's value, read in a snapshot; the states it read are the ones whose change signals [signals]. */
    fun observe(signals: SendChannel<Unit>, producer: ValueProducer): Any? {
        // A fresh set on each read, so states read last time but not this time stop signalling.
        val reads = HashSet<Any>()
        // takeSnapshot gives a read-only snapshot. Its read observer adds each state object the
        // producer reads while the snapshot is entered.
        val snapshot = Snapshot.takeSnapshot { reads.add(it) }
        try {
            val value = snapshot.enter { producer.produce() }
            (state as DefaultObservationState).track(signals, reads)
            return value
        } finally {
            // The snapshot is disposed on both the normal and the throwing path.
            snapshot.dispose()
        }
    }
}

/** The channel of change signals: signals that come while one waits are one. */
fun newSignalChannel(capacity: Int): Channel<Unit> = Channel(capacity, BufferOverflow.DROP_OLDEST)

/**
 * Declared to return Nothing, so a call can stand where any type is expected.
 */
fun illegalState(message: String): Nothing = throw IllegalStateException(message)
