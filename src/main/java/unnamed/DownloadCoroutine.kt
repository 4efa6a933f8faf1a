package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Downloads [entry] while a worker job started in [scope] drains the channel
 * that the engine's callbacks write to.
 *
 * On failure the channel is closed, the worker is awaited, the error is logged
 * by its code and a failure result is returned; on success the remaining work
 * runs in [CompletionContext] and null is returned.
 */
internal suspend fun Downloader.downloadEntry(
    entry: CacheEntry,
    scope: CoroutineScope
): Any? {
    val job = Channel<Any?>(Channel.UNLIMITED)
    val sessionJob = scope.launch(block = ChannelWorker(job, null, 4))
    val raw = try {
        engine.download(
            entry,
            basePathSource.read().let { path ->
                // a relative path is resolved against the base path, falling back to the base path
                entry.relativePath?.let { pathResolver.resolve(path, it) } ?: path
            },
            TaskEventHandler(job, this, entry, 0),
            TaskEventHandler(job, this, entry, 1),
            TaskEventHandler(job, this, entry, 2),
            TaskEventAction(job, this, entry, 13),
            TaskEventListener(job, this, entry, 12)
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so the caller's scope sees it, rather than being
        // logged and turned into a failure result.
        throw e
    } catch (t: Throwable) {
        // Closing the channel lets the worker finish draining events already sent; joining it
        // keeps them from arriving after the failure is returned.
        job.close()
        sessionJob.join()
        val logger2 = logger?.child(
            "task",
            mapOf(
                "id" to entry.id,
                "videoId" to entry.videoId
            )
        )
        val message = ErrorCodes.of(t)
        when {
            // A playability refusal is matched first, ahead of the fixed codes below; any
            // unmatched code is logged as an error rather than a warning.
            PlayabilityRefusal.fromCode(message) != null -> logger2?.log(
                LogLevel.WARN,
                "download refused by playability",
                t
            )

            message == "download_folder_access" -> logger2?.log(
                LogLevel.WARN,
                "download folder not writable",
                t
            )

            message == "disk_full" -> logger2?.log(
                LogLevel.WARN,
                "download hit full storage",
                t
            )

            message == "network" -> logger2?.log(
                LogLevel.WARN,
                "download hit a network failure",
                t
            )

            message == "processing" -> logger2?.log(
                LogLevel.WARN,
                "download of a replay still processing",
                t
            )

            else -> logger2?.error(t, "download failed")
        }
        return Downloader.failureOf(t)
    }
    // On success the channel and worker are handed to the finisher, which runs in the completion
    // context instead of here.
    withContext(CompletionContext, TaskFinisher(job, sessionJob, this, entry, raw, null, 8))
    return null
}

/**
 * While holding [mutex], applies this update to [entries] through [store]
 * and publishes the entries, sorted, to [sink].
 */
internal suspend fun EntryUpdate.loadLinkedEntries(
    mutex: Mutex,
    store: EntryStore,
    entries: LinkedHashMap<Any, Any>,
    sink: EntrySink
) {
    mutex.lock()
    try {
        store.applyUpdate(entries, this)
        // Sorting happens inside the lock so the published batch matches the update just applied.
        val batch = entries.values.sortedWith(EntryComparator(12))
        sink.listOutput.publish(batch)
    } finally {
        mutex.unlock()
    }
}

/**
 * Claims [owner] with a mutation of [priority] for this scope's job, then runs
 * [block] on [receiver] while holding the owner's mutex. The current mutation
 * is cleared afterwards if it is still this one.
 */
private suspend fun <T, R> CoroutineScope.onScopedCoroutine(
    owner: PriorityMutex,
    priority: MutationPriority,
    receiver: T,
    block: suspend T.() -> R
): R {
    // The scope must carry a Job; without one this throws before the owner is claimed.
    val mutation = Mutation(priority, this.coroutineContext[Job]!!)
    // The claim comes before taking the mutex, so a call that waits for the lock still holds a
    // mutation that can be cancelled.
    owner.claimOrCancel(mutation)
    val mutex = owner.mutex
    mutex.lock()
    try {
        try {
            return receiver.block()
        } finally {
            val a = owner.currentMutation
            // The loop only repeats while the slot still holds this mutation; if another claimant
            // replaced it, the break leaves that newer mutation in place.
            while (!a.compareAndSet(mutation, null)) {
                if (a.get() !== mutation) break
            }
        }
    } finally {
        mutex.unlock()
    }
}
