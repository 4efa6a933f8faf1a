/*
 * Keeps at most one live request per key: start issues a fresh id and entry and drops any earlier
 * one, and finish records the outcome and forgets the entry only while it is still its key's
 * current one. The two maps change together here, through remove, so an id in idsByKey has its
 * entry in entriesById. A null key works like any other, since HashMap accepts it.
 */
package unnamed

// The requests of an OperationRegistry (TypedHolder kind 0): a key's request is started, handed the
// events it waits on while its runner is unfinished, and finished or removed.

/** The id a request gets when it starts; ids are compared by identity. */
class OperationId

/** What starting a request gives: the request's entry. */
interface OperationResult

/** An event handed to a request's runner. */
interface OperationEvent

/** What runs a request once one is attached: it takes its events until it is finished. */
interface OperationRunner {
    fun isFinished(): Boolean

    /** True when the runner used the event up. */
    fun handle(event: OperationEvent): Boolean
}

/** A started request: its key and id, and the runner once one is attached. */
class OperationEntry(@JvmField val key: Any?, @JvmField val id: OperationId) : OperationResult {
    /**
     * Stays null until a runner is attached; start does not set it.
     */
    @JvmField var runner: OperationRunner? = null

    /** Whether it ran to its end, once finished; null while it runs. */
    @JvmField var completed: Boolean? = null
}

/** The requests by key: each key's id (idsByKey) and each id's entry (entriesById). */
class OperationRegistry {
    @JvmField val idsByKey = HashMap<Any?, OperationId>()
    @JvmField val entriesById = HashMap<OperationId, OperationEntry>()

    /** A new request for [key], in place of any the key had. */
    fun start(key: Any?): OperationResult {
        // Dropping the key first also removes the old id's entry, so only the new request stays
        // reachable.
        remove(this, key)
        val entry = OperationEntry(key, OperationId())
        idsByKey[key] = entry.id
        entriesById[entry.id] = entry
        return entry
    }

    /** Ends [entry]'s request ([completed] tells whether it ran to its end) and forgets it. */
    fun finish(entry: OperationEntry, completed: Boolean) {
        entry.completed = completed
        // The identity check protects a newer request: after start(k) twice, finishing the first
        // entry finds idsByKey[k] holding the second id, so nothing is removed.
        if (idsByKey[entry.key] === entry.id) remove(this, entry.key)
    }

    companion object {
        /** Forgets [key]'s request, if it has one. */
        @JvmStatic
        fun remove(registry: OperationRegistry, key: Any?) {
            // An absent key removes nothing; otherwise the id taken out of the first map removes
            // its entry from the second.
            registry.idsByKey.remove(key)?.let { registry.entriesById.remove(it) }
        }
    }
}
