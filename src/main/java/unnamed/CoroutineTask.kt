/*
 * Packs one of two suspend jobs into a single callable object. Each public constructor tags its
 * arguments with a variant number and stores them in positional slots. Invoking the object casts
 * the slots back by position and runs the matching branch.
 */
package unnamed

import io.eltavan.imageloader.ImageLoadException

class CoroutineTask private constructor(
    private val variant: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
) : suspend () -> Any? {
    /**
     * Variant 0: runSuspend reads the slots in the order store, key, loader, url, request.
     */
    constructor(
        store: ScaledEntryStore,
        key: String,
        loader: ImageLoader,
        url: String,
        request: LoadRequest,
    ) : this(0, store, key, loader, url, request)

    constructor(
        repository: MusicAccountRepository,
        page: PageRequest,
        songIds: List<*>,
        callback: (Any?) -> Unit,
    ) : this(1, repository, page, songIds, callback, null)

    override suspend fun invoke(): Any? = runSuspend()

    @Suppress("UNCHECKED_CAST")
    suspend fun runSuspend(): Any? = when (variant) {
        0 -> {
            val request = arg4 as LoadRequest
            val url = arg3 as String
            val loader = arg2 as ImageLoader
            val key = arg1 as String
            val store = arg0 as ScaledEntryStore
            val localFile = store.readScaledEntry(key)
            if (localFile != null) {
                localFile
            } else {
                // Fall back to decoding the source when the memory cache has no bitmap
                val bitmap = loader.memoryCache.get(url) ?: loader.loadFromSources(request).bitmap
                // The result is always re-read from the store after the write, never the raw
                // bitmap. If that read is still null, the load fails as Undecodable.
                store.writeScaledEntry(key, bitmap)
                val readSecond = store.readScaledEntry(key)
                if (readSecond != null) readSecond else throw ImageLoadException(
                    ErrorType.Undecodable,
                    "scaled entry vanished after write: ${request.source}",
                )
            }
        }
        else -> {
            val country = (arg1 as PageRequest).country
            val songIds = arg2 as List<*>
            val repository = arg0 as MusicAccountRepository
            val callback = arg3 as (Any?) -> Unit
            repository.createPlaylist(country, songIds)
            val value = ApiEndpoints.resultCall.value
            // The result call runs only after createPlaylist returns. Its result goes to the
            // callback, and the branch itself returns Unit.
            callback(ApiClient.execute(value, arrayOf<Any>(country)))
            Unit
        }
    }
}
