/*
 * Loads images for requests by checking several cache layers before fetching. A request goes from
 * load to loadShared, which tries an exact memory hit and then the smallest cached variant that
 * covers the target size. If neither is found, it joins or starts one shared load per cache key.
 * That load reads the disk cache, then runs through a dispatcher into loadFromSources, which
 * orders the sources and tries each with fetchSource until one succeeds. inFlightRequests and
 * missingSources are shared across coroutines and are only touched while holding inFlightMutex.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import io.eltavan.imageloader.ImageLoadException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.time.TimeSource

class ImageLoader(
    val fetchers: List<Fetcher>,
    val diskCache: DiskCache?,
    logger: Logger?,
    cacheSize: Long,
    sourceStore: PersistentSourceStore
) : Navigator {

    /**
     * The constructor's persistent store is exposed only as a SourceStore, and every lookup,
     * recordSize and markMissing call goes through it.
     */
    val sourceStore: SourceStore = sourceStore

    val logger = logger?.child("image-loader", null)
    @JvmField val memoryCache = MemoryCache(cacheSize)

    val networkDispatcher = Dispatcher(4, 5)

    val localDispatcher = Dispatcher(2, 5)

    /**
     * SupervisorJob keeps one failed shared load from cancelling this scope and the other loads
     * running in it.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Guards both inFlightRequests and missingSources.
    val inFlightMutex = Any()
    /**
     * Keyed by memory cache key, and each entry counts the callers currently awaiting it.
     */
    val inFlightRequests = HashMap<String, InFlightLoad>()
    /**
     * Maps a source key to when a fetch reported NotFound, so fetchSource can fail fast until
     * MISSING_TTL passes.
     */
    val missingSources = HashMap<String, TimeSource.Monotonic.ValueTimeMark>()

    @Volatile
    var cacheSize: Long = cacheSize

    // Loads the image and, when it was decoded smaller than its source, stores it in the disk cache.
    private suspend fun loadAndCacheScaled(request: LoadRequest, memoryKey: String): ImageBitmap {
        val result = loadFromSources(request)
        val bitmap = result.image.asAndroidBitmap()
        // A source reported as 4000x3000 but decoded to 1000x750 is written to disk, while one
        // decoded at full 4000x3000 is returned without a write.
        if (bitmap.width >= result.width && bitmap.height >= result.height) {
            return result.image
        }
        val diskCache = diskCache ?: return result.image
        // A failed write is logged and swallowed so the decoded image is still returned, but
        // cancellation is rethrown so it keeps propagating.
        try {
            val diskKey = hashKey(memoryKey)
            withContext(Dispatchers.IO) { diskCache.write(diskKey, result.image) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            logger?.log(LogLevel.WARN, "scaled cache write failed: ${error.message}", error)
        }
        return result.image
    }

    private suspend fun readScaled(key: String): ImageBitmap? {
        val diskCache = diskCache ?: return null
        return try {
            val diskKey = hashKey(key)
            withContext(Dispatchers.IO) { diskCache.read(diskKey) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            logger?.log(LogLevel.WARN, "scaled cache read failed: ${error.message}", error)
            null
        }
    }

    private fun hashKey(value: String): String {
        // The same key always yields the same 64-character hex digest, with the "3:" prefix folded
        // into the hash input.
        return "3:$value".encodeUtf8().sha256().hex()
    }

    // Tries the request's sources in order of preference and returns the first one that loads.
    suspend fun loadFromSources(request: LoadRequest): ScaledImage {
        val target = targetSize(request)
        val info = sourceStore.lookup(request.uri)
        val failures = ArrayList<ImageLoadException>()
        var sources = request.sources
        val scale = request.scale
        val knownSizes = info.knownSizes
        // With zero or one source the request's order is used as given.
        if (sources.size >= 2) {
            val sizes = sources.associateWith { source ->
                knownSizes[sourceKey(source.uri)] ?: run {
                    var height = source.height
                    val width = source.width
                    if (width > 0 && height > 0) {
                        when (source.aspect) {
                            AspectMode.Original -> Unit
                            AspectMode.Widescreen -> height = min(height, width * 9 / 16)
                        }
                        Pair(width, height)
                    } else {
                        null
                    }
                }
            }
            val known = sources.filterTo(HashSet()) { knownSizes.containsKey(sourceKey(it.uri)) }
            val (sized, unsized) = sources.partition { sizes[it] != null }
            val (fitting, tooSmall) = sized.partition { fitsTarget(sizes[it]!!, target, scale) }
            // Rounds up, so a target of 801x601 gives a half target of 401x301.
            val halfTarget = IntSize((target.width + 1) / 2, (target.height + 1) / 2)
            val knownFirst = { source: ImageSource -> source !in known }
            val fittingOrder = compareBy(knownFirst)
                .thenBy { source -> sizes[source]!!.let { (width, height) -> width.toLong() * height } }
            val nearTargetFirst = { source: ImageSource ->
                !fitsTarget(sizes[source]!!, halfTarget, scale) || source !in known
            }
            val fallbackOrder = compareBy(nearTargetFirst)
                .thenByDescending { source -> sizes[source]!!.let { (width, height) -> width.toLong() * height } }
            // Boolean keys sort false first, so fitting sources run recorded ones first and then
            // smallest area. Unsized sources follow in input order. Too-small sources come last,
            // with recorded ones covering at least half the target ahead of the rest, each group
            // largest area first.
            sources = fitting.sortedWith(fittingOrder) + unsized + tooSmall.sortedWith(fallbackOrder)
        }
        for (source in sources) {
            val key = sourceKey(source.uri)
            // Sources the store already lists as missing are counted as NotFound failures without
            // being fetched.
            if (key in info.missing) {
                failures.add(ImageLoadException(ErrorType.NotFound, "known missing: " + source.uri))
                continue
            }
            try {
                val result = fetchSource(source, target, request.scale)
                // Recording the real size lets later requests order this source by it instead of
                // its declared size.
                sourceStore.recordSize(request.uri, key, result.width, result.height)
                return result
            } catch (error: ImageLoadException) {
                if (error.kind == ErrorType.NotFound) {
                    sourceStore.markMissing(request.uri, key)
                }
                logger?.log(LogLevel.DEBUG, "source failed (${error.kind}): ${source.uri}", error)
                failures.add(error)
            }
        }
        // The first non-NotFound failure is preferred so a real error is reported over missing
        // sources, and all other failures are attached as suppressed; with no sources at all an
        // Unsupported error is thrown.
        val primary = failures.firstOrNull { it.kind != ErrorType.NotFound }
            ?: failures.firstOrNull()
            ?: throw ImageLoadException(ErrorType.Unsupported, "no sources: " + request.uri)
        for (other in failures) {
            if (other !== primary) {
                primary.addSuppressed(other)
            }
        }
        throw primary
    }

    suspend fun fetchSource(source: ImageSource, target: IntSize, scale: ScaleMode): ScaledImage {
        val key = sourceKey(source.uri)
        // This in-memory missing map is separate from the store's missing set and expires after
        // MISSING_TTL.
        val missingSince = synchronized(inFlightMutex) {
            missingSources[key]
        }
        if (missingSince != null) {
            if (missingSince.elapsedNow() < MISSING_TTL) {
                throw ImageLoadException(ErrorType.NotFound, "known missing: " + source.uri)
            }
            synchronized(inFlightMutex) {
                missingSources.remove(key)
            }
        }
        val location = parseLocation(source.uri)
        val result = try {
            // The first fetcher returning non-null wins, and null means that fetcher does not
            // handle the location.
            fetchers.firstNotNullOfOrNull { it.fetch(location, target, scale) }
                ?: throw ImageLoadException(ErrorType.Unsupported, "no fetcher handles: " + source.uri)
        } catch (error: ImageLoadException) {
            // Only NotFound is remembered, while other errors are rethrown without marking the
            // source.
            if (error.kind == ErrorType.NotFound) {
                synchronized(inFlightMutex) {
                    missingSources[key] = TimeSource.Monotonic.markNow()
                }
            }
            throw error
        }
        when (source.aspect) {
            AspectMode.Original -> Unit
            AspectMode.Widescreen -> {
                // Crop the vertical center to a 16:9 frame.
                val bitmap = result.image.asAndroidBitmap()
                val width = bitmap.width
                // A 1600x1200 bitmap gives height 900, taken from row offset (1200-900)/2 = 150; a
                // bitmap already 16:9 or wider is returned unchanged.
                val height = width * 9 / 16
                if (height > 0 && height < bitmap.height) {
                    val cropped = ImageBitmap(width, height)
                    val size = IntSize(width, height)
                    Canvas(cropped).drawImageRect(
                        result.image,
                        srcOffset = IntOffset(0, (result.image.asAndroidBitmap().height - height) / 2),
                        srcSize = size,
                        dstSize = size,
                        paint = Paint()
                    )
                    // The reported size is derived from the source width, not the decoded bitmap
                    // width.
                    return ScaledImage(cropped, result.width, result.width * 9 / 16)
                }
            }
        }
        return result
    }

    fun dispatcherFor(request: LoadRequest): Dispatcher {
        // A single http or https source is enough to send the whole request to the network
        // dispatcher.
        if (request.sources.any { it.uri.startsWith("http://") || it.uri.startsWith("https://") }) {
            return networkDispatcher
        }
        return localDispatcher
    }

    // Concurrent requests for the same key share one load.
    suspend fun loadShared(request: LoadRequest, cacheInMemory: Boolean): ImageBitmap? {
        val memoryKey = cacheKey(request)
        memoryCache.get(memoryKey)?.let { return it }
        val target = targetSize(request)
        // Fit requests match only variants ending in "~fit", and other requests match only
        // variants with an empty suffix.
        val suffix = if (request.scale == ScaleMode.Fit) "~fit" else ""
        var best: ImageBitmap? = null
        synchronized(memoryCache.lock) {
            val prefix = request.uri + "@"
            var bestArea = Long.MAX_VALUE
            // Smallest cached variant that still covers the target size.
            for ((key, value) in memoryCache.entries) {
                if (key.startsWith(prefix)) {
                    // KEY_PATTERN groups give width, height and variant; for a 300x200 target with
                    // 400x300 and 1000x800 cached, 400x300 (area 120000) is chosen.
                    val match = MemoryCache.KEY_PATTERN.matchEntire(key.substring(prefix.length))
                    if (match != null) {
                        val width = match.groupValues[1].toInt()
                        val height = match.groupValues[2].toInt()
                        val variant = match.groupValues[3]
                        val area = height.toLong() * width
                        if (variant == suffix && width >= target.width && height >= target.height && area < bestArea) {
                            bestArea = area
                            best = value
                        }
                    }
                }
            }
        }
        best?.let { return it }

        val inFlight = synchronized(inFlightMutex) {
            // getOrPut under the mutex makes concurrent callers with the same key share one
            // InFlightLoad, and the lazy start lets the load begin only after this caller is
            // counted, outside the lock.
            val load = inFlightRequests.getOrPut(memoryKey) {
                InFlightLoad(
                    scope.async(start = CoroutineStart.LAZY) {
                        val image = loadCachedOrFetch(request)
                        // The image goes into memory only when cacheInMemory is set, which load
                        // always passes as true.
                        if (image != null && cacheInMemory) {
                            memoryCache.put(memoryKey, image)
                        }
                        image
                    }
                )
            }
            load.count++
            load
        }
        // Starting an already started load has no effect, so every waiter can call this.
        inFlight.deferred.start()
        try {
            return inFlight.deferred.await()
        } finally {
            synchronized(inFlightMutex) {
                // The last waiter to leave removes the entry only if it is still this load, so a
                // newer load under the same key stays; an unfinished load that no one awaits is
                // cancelled.
                if (--inFlight.count == 0) {
                    if (inFlightRequests[memoryKey] === inFlight) {
                        inFlightRequests.remove(memoryKey)
                    }
                    if (!inFlight.deferred.isCompleted) {
                        inFlight.deferred.cancel()
                    }
                }
            }
        }
    }

    suspend fun loadCachedOrFetch(request: LoadRequest): ImageBitmap? {
        // Without a disk cache the disk reads are skipped and the image is fetched.
        val memoryKey = cacheKey(request)
        val diskKey = hashKey(memoryKey)
        // Disk hits return before going through the dispatcher, and the second read inside execute
        // picks up an entry another load may have written in the meantime.
        val cached = diskCache?.let { withContext(Dispatchers.IO) { it.read(diskKey) } }
        if (cached != null) {
            return cached
        }
        return dispatcherFor(request).execute {
            diskCache?.let { withContext(Dispatchers.IO) { it.read(diskKey) } }
                ?: loadAndCacheScaled(request, memoryKey)
        }
    }

    suspend fun load(request: LoadRequest): ImageBitmap? {
        // Every error except cancellation is logged and turned into null, while cancellation is
        // rethrown so the caller's cancellation still propagates.
        return try {
            loadShared(request, true)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            logger?.log(LogLevel.WARN, "load failed: " + request.uri, error)
            null
        }
    }
}
