/*
 * Streams an image source into the disk cache under imageKey in 64 KiB reads, then looks the
 * committed entry up again on IoDispatcher.
 */
package unnamed

import io.eltavan.imageloader.ImageLoadException
import kotlinx.coroutines.CoroutineScope

/**
 * Copies [source] into a new disk-cache entry for [imageKey], capped at 32 MiB, commits the
 * entry and returns the committed entry's path.
 */
class ImageCacheWriter(
    val dispatcher: ImageSourceCache,
    val imageKey: String,
    val source: ByteSource,
    val sourceName: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): StoragePath? {
        // A null editor is reported to ErrorHandler and yields null rather than throwing.
        val editor = dispatcher.diskCache.edit(imageKey) ?: run {
            ErrorHandler.fail("image source cache uneditable: $imageKey")
            return null
        }
        try {
            editor.newSink().use { cacheSink ->
                val buffer = ReadBuffer()
                val maxBytes = 33554432L
                var totalRead = 0L
                while (true) {
                    val read = source.read(buffer, 65536L)
                    if (read == -1L) break
                    totalRead += read
                    // The running total is checked before the chunk is written, so the chunk that
                    // pushes a source past 32 MiB never reaches the sink.
                    if (totalRead > maxBytes) {
                        throw ImageLoadException(
                            ImageLoadError.Undecodable,
                            "image exceeds the $maxBytes-byte cap: $sourceName",
                        )
                    }
                    cacheSink.write(buffer, buffer.size)
                }
                cacheSink.flush()
            }
            val cache = editor.cache
            cache.commitQueue.run(EditorCommitTask(editor, cache, null, 1))
        } catch (e: Throwable) {
            // Any failure, including the size cap or a failed commit, aborts the edit and then
            // rethrows to the caller.
            EditorAborts.abort(editor, e)
            throw e
        }
        // The lookup runs only after a successful commit; a null result is reported as an entry
        // that vanished.
        val path: StoragePath? = ContextSwitch.runIn(IoDispatcher, CacheLookupTask(dispatcher, imageKey, null, 18))
        if (path != null) {
            return path
        }
        ErrorHandler.fail("image source entry vanished after commit: $imageKey")
        return null
    }
}
