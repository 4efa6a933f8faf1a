package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.eltavan.android.DownloadForegroundService
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.Path

/**
 * Downloads videos as files and hands them to the library. A download is queued, runs when one of
 * [maxRunning] slots is free (its file is made by [DownloadEngine] in [workDir]), and is then imported
 * with [importDownload] and the library refreshed with [refreshLibrary]. Its row in [store] keeps its
 * status, so downloads left unfinished continue when [resume] runs at the next start. Media requests go
 * through [client] with [userAgent].
 */
class DownloadManager(
    store: DownloadStore,
    scope: CoroutineScope,
    clock: Clock,
    responses: PlayerResponseSource,
    private val client: NetClient,
    private val userAgent: String,
    ffmpeg: FfmpegBinary?,
    private val workDir: DownloadWorkDir,
    segmentCache: SegmentCache,
    private val segmentLog: DownloadSegmentLog,
    private val logger: Logger,
    private val refreshLibrary: suspend () -> Unit,
    private val importDownload: suspend (DownloadedMedia) -> Unit,
    private val loadResponse: suspend (String) -> String?,
) : CacheManager(store, scope, clock, ffmpeg != null) {

    private val downloader = Downloader(
        this,
        DownloadEngine(this, responses, ffmpeg, workDir, segmentCache, segmentLog),
        workDir,
        workDir,
        logger,
    )

    /** Keys whose file was imported, so the end of their run stores COMPLETED whatever cancelled it after. */
    private val finished: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    @Volatile private var appContext: Context? = null

    init {
        // A removal deletes the row first; what the row leaves behind goes here.
        scope.launch { events.collect { removed(it.key) } }
    }

    /** The application context, once [resume] has run. */
    fun context(): Context? = appContext

    /** The player response of [videoId], for the choice of what to download. */
    suspend fun playerResponse(videoId: String): String? = loadResponse(videoId)

    /** Adds a download of [request] and starts it when a slot is free. */
    suspend fun enqueue(request: DownloadRequest): CacheEntry {
        val now = now()
        val entry = CacheEntry(
            UUID.randomUUID().toString(), request.videoId, request.title, request.artist, request.fileType,
            request.height, request.mp3Bitrate, request.audioTrack, request.relativePath,
            CacheStatus.QUEUED, null, 0, 0, null, now, now,
        )
        withContext(Dispatchers.IO) { dao.insert(entry) }
        publish(entry)
        mutex.withLock { requeue(entry.key) }
        return entry
    }

    /**
     * Shows the stored downloads and continues the unfinished ones: those that were running when the
     * app stopped are queued again, in the order they were added. Part files of downloads that no longer
     * need them are dropped; under [mutex], so a download added meanwhile cannot start and make its part
     * file before the rows are read, and lose it to the prune.
     */
    suspend fun resume(context: Context) {
        appContext = context.applicationContext
        current.value = this
        mutex.withLock {
            val all = load()
            withContext(Dispatchers.IO) {
                workDir.prune(all.filter { it.status != CacheStatus.COMPLETED && it.status != CacheStatus.CANCELED }.map { it.id }.toSet())
            }
            for (entry in all) {
                if (!entry.status.isActive || jobs.containsKey(entry.key) || entry.key in queue) continue
                if (entry.status == CacheStatus.RUNNING) setStatus(entry.key, CacheStatus.QUEUED, null)
                queue.add(entry.key)
            }
            schedule()
        }
    }

    override fun schedule() {
        while (jobs.size < maxRunning && queue.isNotEmpty()) {
            val key = queue.first()
            queue.remove(key)
            if (jobs.containsKey(key)) continue
            // Registered before it starts, so the job's own end always finds itself in jobs.
            val job = scope.launch(start = CoroutineStart.LAZY) { run(key) }
            jobs[key] = job
            job.start()
        }
        if (jobs.isNotEmpty()) startService()
    }

    private suspend fun run(key: String) {
        var outcome = CacheStatus.FAILED
        var error: ErrorHandler? = null
        var cancelled = false
        var exists = true
        try {
            val entry = withContext(Dispatchers.IO) { dao.find(key) }
            if (entry == null) {
                exists = false
                return
            }
            setStatus(key, CacheStatus.RUNNING, null)
            val failure = coroutineScope { downloader.downloadEntry(entry.copy(status = CacheStatus.RUNNING), this) } as DownloadFailure?
            if (failure == null) outcome = CacheStatus.COMPLETED else error = failure.error
        } catch (e: CancellationException) {
            cancelled = true
            throw e
        } catch (t: Throwable) {
            error = Downloader.failureOf(t).error
            logger.child("task", mapOf("id" to key)).log(LogLevel.WARN, "download failed after its file was made", t)
        } finally {
            withContext(NonCancellable) {
                mutex.withLock {
                    jobs.remove(key)
                    val requested = requestedStatuses.remove(key)
                    val status = when {
                        finished.remove(key) -> CacheStatus.COMPLETED
                        requested != null -> requested
                        // Cancelled with no reason given: the app's scope is closing, and the row stays
                        // RUNNING so the download continues at the next start.
                        cancelled -> null
                        else -> outcome
                    }
                    if (exists && status != null) setStatus(key, status, if (status == CacheStatus.FAILED) error else null)
                    if (scope.isActive) schedule()
                }
            }
        }
    }

    /**
     * Imports the finished file of [entry] and drops its parts; called once per run whose bytes are all
     * there. The library owns the file from then on.
     */
    suspend fun finish(entry: CacheEntry, output: Path) {
        val metadata = withContext(Dispatchers.IO) { workDir.fileSystem.metadata(output) }
        importDownload(
            DownloadedMedia(
                Uri.fromFile(output.toFile()).toString(),
                output.name,
                entry.fileType.mimeType,
                metadata.size ?: 0L,
                metadata.lastModifiedAtMillis ?: now(),
                entry.title,
                entry.artist,
            )
        )
        refreshLibrary()
        withContext(Dispatchers.IO) { dropParts(entry.id) }
        finished.add(entry.key)
    }

    override suspend fun onStatus(key: String, status: CacheStatus) {
        // A download paused while it waits gives up its place, so a freed slot does not start it (PAUSED is
        // stored with the mutex held); resuming queues it again.
        if (status == CacheStatus.PAUSED) queue.remove(key)
        // A cancelled download starts over if it is ever retried.
        if (status == CacheStatus.CANCELED) withContext(Dispatchers.IO) { dropParts(key) }
    }

    private suspend fun removed(key: String) {
        unpublish(key)
        withContext(Dispatchers.IO) { dropParts(key) }
    }

    private fun dropParts(id: String) {
        workDir.deleteParts(id)
        for (label in labels) segmentLog.forget(DownloadSegmentLog.keyOf(id, label))
    }

    override suspend fun fetchRange(url: String, start: Long, end: Long): RangeData {
        val request = Request.Builder().url(url)
            .header("User-Agent", userAgent)
            .header("Range", "bytes=$start-$end")
            .build()
        val response = client.okHttp.newCall(request).await()
        return withContext(Dispatchers.IO) {
            response.use {
                val body = it.body ?: throw io.eltavan.download.DownloadHttpException(it.code, url)
                when (it.code) {
                    206 -> RangeData(body.bytes(), totalOf(it.header("Content-Range")))
                    // The server ignored the range and sends the whole media: the asked part is cut out of it.
                    200 -> {
                        val source = body.source()
                        source.skip(start)
                        val whole = body.contentLength().takeIf { length -> length >= 0 }
                        val wanted = end - start + 1
                        val buffer = okio.Buffer()
                        while (buffer.size < wanted && source.read(buffer, wanted - buffer.size) != -1L) Unit
                        RangeData(buffer.readByteArray(), whole)
                    }
                    // Asked from past the end: nothing is left.
                    416 -> RangeData(ByteArray(0), totalOf(it.header("Content-Range")))
                    else -> throw io.eltavan.download.DownloadHttpException(it.code, url)
                }
            }
        }
    }

    private fun startService() {
        val context = appContext ?: return
        try {
            context.startForegroundService(Intent(context, DownloadForegroundService::class.java))
        } catch (e: RuntimeException) {
            // Android refuses a foreground service started from the background; the downloads run on regardless.
            logger.log(LogLevel.WARN, "download service not started", e)
        }
    }

    companion object {
        /** How many downloads run at once. */
        const val maxRunning = 2

        private val labels = listOf("audio", "video")

        private val current = MutableStateFlow<DownloadManager?>(null)

        /** The manager that has resumed, which the download service shows. */
        @JvmStatic
        val active: StateFlow<DownloadManager?> = current.asStateFlow()

        /** Adds a download of [request] to [manager]. */
        @JvmStatic
        suspend fun process(manager: DownloadManager, request: DownloadRequest): CacheEntry = manager.enqueue(request)

        /** The whole length of "bytes a-b/total"; null when it is "*" or missing. */
        private fun totalOf(contentRange: String?): Long? = contentRange?.substringAfter('/', "")?.toLongOrNull()
    }
}
