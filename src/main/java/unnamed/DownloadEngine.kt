package unnamed

import io.eltavan.download.MissingFfmpegException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Path

/**
 * Makes the file of one download: it fetches the chosen streams into part files in pieces of [chunkSize]
 * bytes (taking what the player already cached from [segmentCache]), records each written piece in
 * [segmentLog] so a later run continues after it, and converts or joins the parts with [ffmpeg] when the
 * file type needs it.
 */
class DownloadEngine(
    private val manager: CacheManager,
    private val responses: PlayerResponseSource,
    private val ffmpeg: FfmpegBinary?,
    private val workDir: DownloadWorkDir,
    private val segmentCache: SegmentCache,
    private val segmentLog: DownloadSegmentLog,
) {
    /**
     * Makes [entry]'s file in [folder] and returns it. [onStart] is told when fetching starts,
     * [onTotal] the bytes to fetch, [onBytes] the bytes fetched so far, [onStage] "convert" when ffmpeg
     * starts, and [onConvert] the seconds converted of the seconds in all.
     */
    suspend fun download(
        entry: CacheEntry,
        folder: Path,
        onBytes: (Any?) -> Unit,
        onTotal: (Any?) -> Unit,
        onStage: (Any?) -> Unit,
        onStart: () -> Unit,
        onConvert: (Any?, Any?) -> Unit,
    ): Path {
        val fileSystem = workDir.fileSystem
        val type = entry.fileType
        val output = workDir.outputFile(folder, entry.title, entry.videoId, type.extension)
        // A run that made the file and then failed to import it left the file whole: it is imported as it is.
        if (withContext(Dispatchers.IO) { fileSystem.exists(output) }) return output
        if (type.needsFfmpeg && ffmpeg == null) throw MissingFfmpegException(type.name)
        onStart()
        val response = responses.playerResponse(entry.videoId) ?: throw IOException("no player response for ${entry.videoId}")
        val streams = MediaStreams.choose(response, entry)
        val total = streams.sumOf { it.contentLength }
        if (total > 0) onTotal(total)
        val fetched = withContext(Dispatchers.IO) {
            fileSystem.createDirectories(workDir.partsDir(entry.id))
            fileSystem.createDirectories(folder)
            streams.sumOf { segmentLog.completedLength(DownloadSegmentLog.keyOf(entry.id, it.label)) }
        }
        // The rest to fetch, and a second copy when ffmpeg writes the file anew.
        workDir.ensureSpace(total - fetched + if (type.needsFfmpeg) total else 0)

        var before = 0L
        val parts = ArrayList<Path>()
        for (stream in streams) {
            val part = workDir.partFile(entry.id, stream.label)
            before += fetchStream(entry, stream, part, before, onBytes)
            parts += part
        }

        if (!type.needsFfmpeg) {
            withContext(Dispatchers.IO) { fileSystem.atomicMove(parts[0], output) }
            return output
        }
        val converter = ffmpeg ?: throw MissingFfmpegException(type.name)
        onStage("convert")
        val seconds = (streams.firstNotNullOfOrNull { it.durationMs } ?: 0L) / 1000
        // ffmpeg writes a temporary file of the same extension, so a run stopped halfway leaves no file that looks whole.
        val temporary = output.parent!! / "${output.name}.tmp.${type.extension}"
        val progress: (Long) -> Unit = { millis -> onConvert((millis / 1000).coerceIn(0L, seconds), seconds) }
        if (type == FileType.MP3) {
            converter.toMp3(parts[0].toFile(), temporary.toFile(), entry.mp3Bitrate, progress)
        } else {
            converter.join(parts[0].toFile(), parts[1].toFile(), temporary.toFile(), progress)
        }
        withContext(Dispatchers.IO) { fileSystem.atomicMove(temporary, output) }
        return output
    }

    /**
     * Fetches [stream] into [part] from where the last run left off, and returns its length. [before] is
     * the bytes of the streams fetched ahead of it, so [onBytes] tells the run's bytes in all.
     */
    private suspend fun fetchStream(entry: CacheEntry, stream: MediaStream, part: Path, before: Long, onBytes: (Any?) -> Unit): Long {
        val fileSystem = workDir.fileSystem
        val key = DownloadSegmentLog.keyOf(entry.id, stream.label)
        val cacheKey = PageRepository.buildCacheKey(stream.lmt, stream.itag)
        var length = stream.contentLength
        var done = withContext(Dispatchers.IO) {
            val logged = segmentLog.completedLength(key)
            val onDisk = fileSystem.metadataOrNull(part)?.size ?: 0L
            // Bytes past the last recorded piece may be torn; the file is cut back to what the log vouches for.
            val kept = minOf(logged, onDisk)
            if (kept != logged) {
                segmentLog.forget(key)
                if (kept > 0) segmentLog.record(key, 0, kept)
            }
            fileSystem.openReadWrite(part).use { it.resize(kept) }
            kept
        }
        if (length in 1..done) return done
        if (done > 0) onBytes(before + done)
        while (length == 0L || done < length) {
            val end = (if (length > 0) minOf(done + chunkSize, length) else done + chunkSize) - 1
            val asked = (end - done + 1).toInt()
            val cached = if (length > 0) withContext(Dispatchers.IO) { segmentCache.readRange(cacheKey, entry.videoId, done, asked) } else null
            val bytes = if (cached != null) {
                cached
            } else {
                val range = CacheManager.fetch(manager, stream.url, done, end)
                if (length == 0L && range.totalLength != null) length = range.totalLength
                range.bytes
            }
            if (bytes.isEmpty()) {
                if (length > 0) throw IOException("stream ended at $done of $length bytes")
                break
            }
            withContext(Dispatchers.IO) {
                fileSystem.openReadWrite(part).use { it.write(done, bytes, 0, bytes.size) }
                segmentLog.record(key, done, bytes.size.toLong())
            }
            done += bytes.size
            onBytes(before + done)
            // Without a known length, a short piece is the end of the stream.
            if (length == 0L && bytes.size < asked) break
        }
        return done
    }

    companion object {
        /** 1 MiB pieces: small enough for steady progress and cheap to repeat after a failure. */
        const val chunkSize = 1L shl 20
    }
}
