/*
 * Appends formatted log lines to eltavan.log in a directory and rotates it into eltavan.log.1 and
 * eltavan.log.2 once it reaches 5 MB. The writer, bytesWritten and failed are shared by
 * writeEntry, openWriter, rotateFiles and closeWriter. The writer is opened lazily on the first
 * entry, and rotation closes it so that the next entry opens a fresh file. The constructor
 * launches two coroutines on an IO dispatcher under a supervisor job.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class RotatingLogWriter(private val directory: BundleLocator) : LogStore {
    override val fileSystem: Storage = Storage.DEFAULT

    private val baseName = "eltavan.log"
    private val maxFileSize = 5L * 1024 * 1024 // 5 MB
    private val maxFileCount = 3 // eltavan.log, .log.1, .log.2

    private val currentFile: BundleLocator = directory.resolve(baseName)

    val pendingEntries: CommandSource =
        PaddingUtil.createChannel(100, 4, BufferOverflow.DROP_OLDEST)
    val entryChannel: CommandSource =
        PaddingUtil.createChannel(Int.MAX_VALUE, 6, null)
    private var writer: LogSink? = null
    /**
     * Tracked size of eltavan.log: seeded from disk when the writer opens, grown per entry and
     * reset to 0 on rotation.
     */
    private var bytesWritten: Long = 0
    /**
     * Set by any failure in writeEntry; nothing here clears it, so logging then stays off.
     */
    private var failed = false

    init {
        val dispatcher = Threads.io()
        val scope = ScopeUtils.create(CoroutineUtils.combine(dispatcher, JobFactory.SUPERVISOR.create(1)))
        scope.launch(block = ApplyAspectDiffAction(this, null, 21))
        scope.launch(block = InitFailureAction(this, null, 12))
    }

    fun writeEntry(record: LogRecord) {
        if (failed) return
        try {
            val sink: LogSink = openWriter()
            val buffer: okio.Buffer = sink.buffer
            // Measure by the buffer growth rather than by re-encoding the entry: the buffer is
            // append-only, so the delta is exactly what the entry occupies on disk.
            val lengthBefore = buffer.size
            val timestamp: kotlin.Long = record.timestamp
            val tag: String = record.tag
            // Line layout: timestamp, space, level, optional space and tag, ": ", message, e.g.
            // "<timestamp> INFO: hello" when the tag is empty.
            ComposeUtils.writeTimestamp(buffer, timestamp)
            buffer.writeByte(32)
            buffer.writeUtf8(record.level.name)
            if (tag.length > 0) {
                buffer.writeByte(32)
                buffer.writeUtf8(tag)
            }
            buffer.writeUtf8(": ")
            buffer.writeUtf8(record.message)
            val throwable: kotlin.Throwable? = record.throwable
            if (throwable != null) {
                buffer.writeByte(10)
                val stackTrace: String = Throwables.stackTraceOf(throwable)
                // The stack trace is cut to its first 2000 characters, on its own line after the
                // message.
                if (stackTrace.length > 2000) {
                    buffer.writeUtf8(stackTrace, 0, 2000)
                } else {
                    buffer.writeUtf8(stackTrace)
                }
            }
            buffer.writeByte(10)
            bytesWritten += buffer.size - lengthBefore
            sink.flush()
            // Rotation runs after the write, so a file can pass 5 MB by up to one entry.
            if (bytesWritten >= maxFileSize) {
                rotateFiles()
            }
        } catch (e: kotlin.Throwable) {
            failed = true
            closeWriter()
        }
    }

    fun closeWriter() {
        // writer is cleared before flushing and closing, so a throwing flush or close still leaves
        // no stale writer, and its errors are swallowed.
        val w = writer ?: return
        writer = null
        try { w.flush() } catch (_: kotlin.Throwable) {}
        try { w.close() } catch (_: kotlin.Throwable) {}
    }

    suspend fun drainLogQueue() {
        val deferred = Deferreds.create()
        val invokeOnCompletion = CompletionListener(deferred)
        entryChannel.consume(invokeOnCompletion)
        // Suspends until the deferred handed to consume through the listener completes.
        deferred.await()
    }

    override val fileCount: kotlin.Int get() = maxFileCount

    /** The log files from the oldest (the last rotated) to the one being written. */
    override fun fileAt(index: kotlin.Int): BundleLocator = fileFor(maxFileCount - 1 - index)

    /** Writes out what the open file buffers. */
    override fun flush() {
        writer?.flush()
    }

    /**
     * Index 0 is eltavan.log and index 2 is eltavan.log.2, so fileAt(0) gives eltavan.log.2.
     */
    private fun fileFor(index: kotlin.Int): BundleLocator {
        if (index == 0) return currentFile
        return directory.resolve("$baseName.$index")
    }

    private fun openWriter(): LogSink {
        writer?.let { return it }
        val dir = directory
        val storage = fileSystem
        storage.createDirectories(dir)
        val exists = storage.exists(currentFile)
        val file = currentFile
        if (exists) {
            val length = storage.metadata(file).length
            // A file with unknown length counts as empty.
            bytesWritten = length ?: 0L
        } else {
            bytesWritten = 0L
        }
        // A file already at the limit is rotated before opening, so appends start on a new file.
        if (bytesWritten >= maxFileSize) {
            rotateFiles()
        }
        writer = PageRepository.buffer(storage.appendingSink(file))
        return writer!!
    }

    private fun rotateFiles() {
        closeWriter()
        // With maxFileCount 3, this is eltavan.log.2. It is deleted first so that the shift below
        // has a free slot.
        val oldest = fileFor(maxFileCount - 1)
        val storage = fileSystem
        if (storage.exists(oldest)) {
            storage.delete(oldest, false)
        }

        // Shift numbered files up by one: .1 -> .2, and so on.
        for (i in (maxFileCount - 2) downTo 1) {
            val from = fileFor(i)
            if (storage.exists(from)) {
                storage.move(from, fileFor(i + 1))
            }
        }
        // After the loop has moved .1 to .2, the current file becomes .1, and the next openWriter
        // creates eltavan.log afresh.
        if (maxFileCount > 1 && storage.exists(currentFile)) {
            storage.move(currentFile, fileFor(1))
        }
        bytesWritten = 0
    }
}
