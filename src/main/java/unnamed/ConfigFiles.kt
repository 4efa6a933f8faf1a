/*
 * Supplies the file and coroutine building blocks of the config cache, and the polling of the
 * remote config. SourceReader buffers an okio Source once. StreamSource pulls bytes from it into
 * its SourceBuffer as JsonTokenReader asks for them, and JsonReader drives that tokenizer over a
 * BufferedInput for one document. Writing goes through FileSink's buffered OutputStream and
 * TextWriter. startPolling casts the store's scope to CoroutineScope, so it throws at once when
 * the scope is anything else.
 */
package unnamed

import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source
import okio.buffer

// Names that the config cache code uses for okio and coroutines classes.
typealias FilePath = okio.Path
typealias FileStore = okio.FileSystem
typealias AsyncLock = Mutex

/**
 * Builds an unlocked Mutex under the alias name.
 */
fun AsyncLock(): Mutex = Mutex()

/**
 * Null when the path has no parent, as for a root.
 */
fun Path.parent(): Path? = parent

fun Path.name(): String = name

fun Path.Companion.resolve(parent: Path, child: String): Path = parent.resolve(child)

fun FileSystem.openSource(path: Path): Source = source(path)

/**
 * With mustCreate true, okio throws an IOException if the file already exists; with false, an
 * existing file is truncated.
 */
fun FileSystem.openSink(path: Path, mustCreate: Boolean): Sink = sink(path, mustCreate)

/** A file sink needs nothing before the first write. */
fun Sink.startWrite() = Unit

/** Reads text from [source]; [kind] tells its instances apart. */
class SourceReader(@JvmField val kind: Int, source: Source) {
    /**
     * The source is wrapped once, so bytes read ahead stay in this buffer between calls instead of
     * being lost.
     */
    @JvmField val source: BufferedSource = source.buffer()

    /** Moves up to [byteCount] bytes into [sink]; -1 once the source is exhausted. */
    suspend fun read(sink: SourceBuffer, byteCount: Long): Long = source.read(sink.buffer, byteCount)
}

/** What JsonTokenReader reads from: a buffered input that fills its buffer on request. */
class StreamSource(private val reader: SourceReader) {
    /**
     * Reads straight from the reader's source, so bytes that request already moved into
     * sourceBuffer are not part of the text; use only one of the two on a given source.
     */
    fun readText(): String = reader.source.readUtf8()

    /** The bytes read ahead and not consumed yet (JsonTokenReader reads from here). */
    @JvmField val sourceBuffer = SourceBuffer()

    /** Reads until [byteCount] bytes are buffered; false when the source ends before that. */
    suspend fun request(byteCount: Long): Boolean {
        // Returns true at once, with no read, when enough is already buffered; this includes a
        // zero or negative count. Each read asks for at least 8192 bytes: with 4 buffered and
        // byteCount 10 it asks for 8192, and it loops if fewer arrive.
        while (sourceBuffer.size < byteCount) {
            // At the end of input, the bytes already buffered stay in sourceBuffer.
            if (reader.read(sourceBuffer, maxOf(byteCount - sourceBuffer.size, 8192L)) == -1L) return false
        }
        return true
    }
}

/** Parses one JSON document. */
class JsonReader(private val input: BufferedInput) {
    // The app's own streaming reader does the parsing.
    suspend fun read(): JsonElement = JsonTokenReader(input).readValueOfType(null)!!
}

/**
 * Writes collect in okio's buffer until the stream is flushed or closed.
 */
object FileSink {
    /** The sink as an output stream; closing the stream closes the sink. */
    @JvmStatic
    fun outputOf(sink: Sink): OutputStream = sink.buffer().outputStream()
}

/** Writes text as UTF-8. */
class TextWriter(output: OutputStream) : OutputStreamWriter(output, Charsets.UTF_8)

/** The backend's config endpoint. */
interface ConfigApi {
    suspend fun fetchConfig(): RemoteConfig
}

/** The remote config store under the name the application builds it by. */
typealias RemoteConfigStore = HdmiAudioManager

/** The config as it stands: the default until the cache is loaded, then each newer one. */
@Suppress("UNCHECKED_CAST")
val HdmiAudioManager.values: StateFlow<RemoteConfig>
    get() = lastState as StateFlow<RemoteConfig>

/** Loads the cached config, then fetches a new one whenever it is older than [intervalMs], checking that often. */
fun HdmiAudioManager.startPolling(intervalMs: Long) {
    (scope as CoroutineScope).launch {
        ensureLoaded()
        // The loop ends only when the scope is cancelled, which delay notices, or when
        // ensureLoaded or refreshIfStale throws.
        while (true) {
            // Checking before waiting means the first check follows the load at once. With
            // intervalMs 60000, checks fall at about 0 s, 60 s and 120 s, each pushed later by the
            // time the previous refresh took.
            refreshIfStale(intervalMs)
            delay(intervalMs)
        }
    }
}
