/*
 * Maps downloads to paths on an okio FileSystem: part files go in a folder per download under
 * root/.parts, and finished files go under root or a cleaned subfolder. Every name passes through
 * safeName, and resolve splits on both kinds of slash, so "a/../b\ c" gives base/a/b/c. prune and
 * deleteParts remove part folders, and ensureSpace checks free space before writing.
 */
package unnamed

import android.content.Context
import io.eltavan.download.DiskFullException
import okio.FileSystem
import okio.Path

/**
 * Where downloads are written before the library takes them: each download keeps its partial streams in
 * its own folder under [root]/.parts, and its finished file lands under [root] (or the download's
 * relative folder below it). The application context is taken as the application passes it; the work
 * dir itself needs only [fileSystem].
 */
class DownloadWorkDir(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @JvmField val fileSystem: FileSystem,
    @JvmField val root: Path,
) {
    /** The base folder of finished files, created on first use. */
    fun read(): Path {
        // Creating root here lets callers write into it and lets ensureSpace query a folder that
        // exists.
        fileSystem.createDirectories(root)
        return root
    }

    /**
     * [base] with the folders of [relative] below it. Empty, "." and ".." parts are dropped, so a
     * relative path never leads out of [base].
     */
    fun resolve(base: Path, relative: String): Path =
        relative.split('/', '\\')
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != "." && it != ".." }
            .fold(base) { path, part -> path / safeName(part) }

    /** The folder of one download's partial streams. */
    fun partsDir(id: String): Path = root / ".parts" / id

    /**
     * Each stream of a download has its own part file, named by the stream's label.
     */
    fun partFile(id: String, label: String): Path = partsDir(id) / "$label.part"

    /** The finished file of a download in [folder]: its title, its video id, and the type's extension. */
    fun outputFile(folder: Path, title: String, videoId: String, extension: String): Path =
        folder / "${safeName(title).take(120)} [$videoId].$extension"

    /** Drops the partial streams of one download. */
    fun deleteParts(id: String) {
        // mustExist = false makes deleting a download that has no parts a no-op.
        fileSystem.deleteRecursively(partsDir(id), mustExist = false)
    }

    /** Drops partial streams of downloads that no longer exist, and returns their ids. */
    fun prune(keep: Set<String>): List<String> {
        val parts = root / ".parts"
        // A missing .parts folder lists as null and so counts as empty; every child whose name is
        // not a kept id is stale.
        val stale = fileSystem.listOrNull(parts).orEmpty().filter { it.name !in keep }
        stale.forEach { fileSystem.deleteRecursively(it, mustExist = false) }
        return stale.map { it.name }
    }

    /** Throws DiskFullException when the work dir's volume has fewer than [bytes] bytes free. */
    fun ensureSpace(bytes: Long) {
        // Zero or negative sizes need no check.
        if (bytes <= 0) return
        // read() creates root first, since File.usableSpace gives 0 for a path that does not
        // exist.
        val free = read().toFile().usableSpace
        if (free < bytes) throw DiskFullException(bytes, free)
    }

    companion object {
        /** A file name without the characters file systems refuse. */
        @JvmStatic
        fun safeName(name: String): String {
            // Control characters and reserved characters become '_', then spaces and trailing dots
            // are trimmed. For example, "a:b." gives "a_b", and "..." leaves nothing, so it falls
            // back to "download".
            val cleaned = name.map { if (it < ' ' || it in "/\\:*?\"<>|") '_' else it }.joinToString("").trim().trimEnd('.')
            return cleaned.ifEmpty { "download" }
        }
    }
}
