package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.FileSystem
import okio.Path
import okio.Sink

/**
 * Files kept under [directory], one per key, up to [maxSize] bytes; the least recently used go
 * first. A key is written through an [Editor] into a temporary file that only a commit makes
 * visible, so a reader never sees half an entry. Keys must be file-name safe (the callers use
 * hex digests).
 */
class DiskLruCache(val fileSystem: FileSystem, val directory: Path, val maxSize: Long) {
    /** Commits run one at a time, so trimming after one commit sees the sizes of the others. */
    val commitQueue = CommitQueue()

    private val lock = Any()

    /** Entry sizes in access order. */
    private val entries = LinkedHashMap<String, Long>(16, 0.75f, true)
    private val editing = HashSet<String>()
    private var size = 0L
    private var loaded = false

    /** Reads what an earlier run left, oldest first, and drops unfinished edits. */
    private fun load() {
        if (loaded) return
        fileSystem.createDirectories(directory)
        val files = fileSystem.list(directory).mapNotNull { path ->
            if (path.name.endsWith(TMP)) {
                fileSystem.delete(path)
                null
            } else {
                fileSystem.metadataOrNull(path)?.let { Triple(path.name, it.size ?: 0L, it.lastModifiedAtMillis ?: 0L) }
            }
        }
        for ((name, bytes, _) in files.sortedBy { it.third }) {
            entries[name] = bytes
            size += bytes
        }
        loaded = true
    }

    /** An editor for [key], or null while another edit of that key is open. */
    fun edit(key: String): Editor? = synchronized(lock) {
        load()
        if (!editing.add(key)) null else Editor(key)
    }

    /** The file of a committed entry, or null; a hit counts as a use. */
    operator fun get(key: String): Path? = synchronized(lock) {
        load()
        if (entries[key] == null) return null
        val path = directory / key
        // An entry deleted behind the cache's back is forgotten.
        if (!fileSystem.exists(path)) {
            size -= entries.remove(key) ?: 0L
            return null
        }
        path
    }

    fun remove(key: String) {
        synchronized(lock) {
            load()
            entries.remove(key)?.let { size -= it }
            fileSystem.delete(directory / key)
        }
    }

    private fun complete(editor: Editor, success: Boolean) {
        synchronized(lock) {
            try {
                if (success) {
                    val bytes = fileSystem.metadata(editor.tempFile).size ?: 0L
                    fileSystem.atomicMove(editor.tempFile, directory / editor.key)
                    entries.put(editor.key, bytes)?.let { size -= it }
                    size += bytes
                    trimToSize(maxSize)
                } else {
                    fileSystem.delete(editor.tempFile)
                }
            } finally {
                editing.remove(editor.key)
            }
        }
    }

    private fun trimToSize(target: Long) {
        val iterator = entries.entries.iterator()
        while (size > target && iterator.hasNext()) {
            val entry = iterator.next()
            iterator.remove()
            size -= entry.value
            fileSystem.delete(directory / entry.key)
        }
    }

    /** One open write of [key]; finish it with [commit] or [abort], once. */
    inner class Editor(val key: String) {
        val cache: DiskLruCache get() = this@DiskLruCache
        internal val tempFile: Path = directory / (key + TMP)
        private var done = false

        fun newSink(): Sink = fileSystem.sink(tempFile)

        fun commit() = finish(true)

        fun abort() = finish(false)

        private fun finish(success: Boolean) {
            synchronized(lock) {
                check(!done) { "edit of $key already finished" }
                done = true
            }
            complete(this, success)
        }
    }

    /** Runs the suspend tasks given to it one after another. */
    class CommitQueue {
        private val mutex = Mutex()

        suspend fun <T> run(task: suspend () -> T): T = mutex.withLock { task() }
    }

    private companion object {
        const val TMP = ".tmp"
    }
}
