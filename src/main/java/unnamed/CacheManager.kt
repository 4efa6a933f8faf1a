/*
 * Keeps the shown list of downloads in step with their rows in the store. setStatus writes a
 * status, reads the row back, publishes it, then hands the status to onStatus. updateEntry changes
 * a shown entry and stores its progress, and load publishes every stored row. Subclasses supply
 * schedule, which starts queued keys under mutex, and fetchRange, which fetch exposes as a static
 * call. updateEntry ignores keys that state does not show yet, so progress for a key reaches the
 * store only after load or setStatus has published it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Keeps the downloads of [dao] and their jobs: at most one running job per key in [jobs], the keys
 * waiting for a slot in [queue], and the list of all downloads in [state]. Every change of [jobs],
 * [queue] and [requestedStatuses] happens while [mutex] is held.
 */
abstract class CacheManager(
    @JvmField val dao: DownloadStore,
    @JvmField val scope: CoroutineScope,
    @JvmField val clock: Clock,
    /** Whether formats beyond M4A can be saved, which takes ffmpeg. */
    @JvmField val extended: Boolean,
) {
    /**
     * A kotlinx Mutex is not reentrant, so code already holding it must not lock it again in what
     * it calls.
     */
    @JvmField val mutex = Mutex()

    /** The running download of each key. */
    @JvmField val jobs = HashMap<String, Job>()

    /** Why a running job was cancelled, read when the job ends: PAUSED keeps its bytes, CANCELED drops them. */
    @JvmField val requestedStatuses = HashMap<String, CacheStatus>()

    /** Keys waiting for a free slot, first come first served. */
    @JvmField val queue = LinkedHashSet<String>()

    /** Removals, sent once their row is gone. */
    @JvmField val events = MutableSharedFlow<StatusReporter.Message>(extraBufferCapacity = 64)

    /**
     * stateMutex, entries, entryStore and sink are used only through publish and unpublish, which
     * pass all four to EntryUpdate on every call.
     */
    private val stateMutex = Mutex()
    private val entries = LinkedHashMap<Any, Any>()
    private val entryStore = EntryStore()
    private val sink = EntrySink()

    /** Every download, oldest first. */
    val state: StateFlow<List<CacheEntry>> get() = sink.listOutput.entries

    fun now(): Long = (clock.now() as Number).toLong()

    /** Runs [action], a job control step for [key], in the manager's scope. */
    fun startJob(key: String, action: suspend () -> Unit): Job = scope.launch { action() }

    /** Stops the download under [key] and removes it with its files. */
    fun stopJob(key: String): Job = startJob(key, CancelKeyedJob(this, key, null, 2))

    /** Takes [key] off the queue; the caller holds [mutex]. */
    fun removeQueued(key: String): Boolean = queue.remove(key)

    /** Queues [key] and starts what fits; the caller holds [mutex]. */
    fun requeue(key: String) {
        // queue is a LinkedHashSet, so requeueing a key already waiting keeps its first place:
        // with queue [a, b], requeue(a) leaves [a, b] and still calls schedule.
        queue.add(key)
        schedule()
    }

    /** Starts queued downloads while slots are free; the caller holds [mutex]. */
    protected abstract fun schedule()

    /** Told after a status is stored, for what the status means beyond the row. */
    protected open suspend fun onStatus(key: String, status: CacheStatus) {}

    /** Stores [status] (and the [error] a failure ended with) for [key] and shows it in [state]. */
    suspend fun setStatus(key: String, status: CacheStatus, error: ErrorHandler?) {
        // The write comes first and the row is read back after it, so state shows the stored row
        // with the time now() gave, not a copy built here; a row gone by then is not published,
        // but onStatus still runs.
        dao.setState(key, status, error, now())
        val entry = withContext(Dispatchers.IO) { dao.find(key) }
        if (entry != null) publish(entry)
        onStatus(key, status)
    }

    /** Changes the entry of [key] as shown and stores its progress; a key no longer shown is left alone. */
    suspend fun updateEntry(key: String, change: (CacheEntry) -> CacheEntry) {
        // The current entry comes from state, not the store, so a key not yet published returns
        // before anything is written.
        val current = state.value.firstOrNull { it.key == key } ?: return
        val updated = change(current).copy(updatedAt = now())
        withContext(Dispatchers.IO) {
            // Only stage, byte counts and updatedAt are stored; any other field that change alters
            // reaches state but not the row.
            dao.setProgress(key, updated.stage, updated.bytesDone, updated.bytesTotal, updated.updatedAt)
        }
        publish(updated)
    }

    /** Reads every download from the store into [state]. */
    suspend fun load(): List<CacheEntry> {
        val all = withContext(Dispatchers.IO) { dao.all() }
        all.forEach { publish(it) }
        return all
    }

    protected suspend fun publish(entry: CacheEntry) =
        EntryUpdate(entry.key, entry).loadLinkedEntries(stateMutex, entryStore, entries, sink)

    protected suspend fun unpublish(key: String) =
        EntryUpdate(key, null).loadLinkedEntries(stateMutex, entryStore, entries, sink)

    /** Reads bytes [start] to [end] (inclusive) of the media at [url]. */
    protected abstract suspend fun fetchRange(url: String, start: Long, end: Long): RangeData

    companion object {
        @JvmStatic
        suspend fun fetch(manager: CacheManager, url: String, start: Long, end: Long): RangeData =
            manager.fetchRange(url, start, end)
    }
}

/** Bytes read from a media URL, with the media's whole length when the server told it. */
class RangeData(@JvmField val bytes: ByteArray, @JvmField val totalLength: Long?)
