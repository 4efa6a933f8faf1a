/*
 * Runs a scan as a cold flow, and its counters and error list start fresh on each collection. It
 * first finds or makes the root folder's bucket, then walks the tree to collect media files with
 * their bucket ids. After that it loads the rows the library already holds for every bucket below
 * the root, and works through the files in chunks of parallelism, reading tags concurrently only
 * for files that changed. A final transaction deletes rows whose files were not found and marks
 * vanished folders deleted; progress is emitted after the listing, after each file and once at the
 * end.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Scans library folders: lists their media files (in sub-folders too), reads the tags of new and
 * changed ones, [parallelism] at a time, and brings the library in line. A file whose tags cannot
 * be read is left out and reported as a scan error, so the next scan tries it again.
 */
class LibraryScanner(
    val library: MediaLibrary,
    val access: DocumentAccess,
    val tagReader: TagReader,
    val parallelism: Int,
) {
    /** The tags of one file, read off the calling thread. */
    suspend fun readTags(uri: String): MediaTags = withContext(access.dispatcher) { tagReader.read(uri) }

    /** Scans [folder], emitting the progress after the listing and after each file; the last is the result. */
    fun scan(folder: DocumentFolder): Flow<ScanProgress> = flow {
        val errors = ArrayList<ScanError>()
        var added = 0
        var updated = 0
        var removed = 0
        var skipped = 0
        var scanned = 0

        // The folder keeps its bucket when it has one (a picked folder or one found in it).
        val root = library.folder(folder)?.id ?: run {
            val name = withContext(access.dispatcher) { access.resolve(folder) }?.name
                ?: Uri.parse(folder.id).lastPathSegment?.substringAfterLast('/')?.substringAfterLast(':')
                ?: folder.id
            library.transaction { insertFolder(folder, name) }
        }

        // List the tree. A folder that cannot be listed keeps its files, since it is not known
        // whether they are gone.
        val files = ArrayList<Pair<Long, DocumentEntry>>()
        val seenFolders = HashSet<Long>()
        val unlisted = HashSet<Long>()
        // walk recurses depth-first; ensureFolder gives each child's bucket id, so files are filed
        // under their own sub-folder.
        suspend fun walk(bucketId: Long, document: DocumentFolder) {
            seenFolders.add(bucketId)
            val entries = try {
                withContext(access.dispatcher) { access.children(document) }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                errors.add(ScanError(document.id, error))
                // When listing fails, the whole known subtree counts as unlisted and seen, so none
                // of its rows are deleted and none of its folders are marked deleted.
                val below = descendants(bucketId)
                unlisted.addAll(below)
                seenFolders.addAll(below)
                return
            }
            for (entry in entries) {
                if (entry.isDirectory) {
                    val child = DocumentFolder(entry.uri)
                    walk(library.ensureFolder(bucketId, child, entry.name), child)
                } else if (isMedia(entry)) {
                    files.add(bucketId to entry)
                }
            }
        }
        walk(root, folder)
        emit(ScanProgress(0, files.size, 0, 0, 0, 0, errors.toList()))

        val known = HashMap<String, MediaRow>()
        // The bucket ids are taken after the walk, so they include the buckets that ensureFolder
        // created during it.
        val allFolders = descendants(root)
        for (bucketId in allFolders) {
            for (row in library.items(bucketId)) known[row.uri] = row
        }

        // coerceAtLeast(1) is needed because chunked needs a positive size, so a parallelism of 0
        // still scans one file at a time; 10 files with a parallelism of 4 give chunks of 4, 4 and
        // 2.
        for (chunk in files.chunked(parallelism.coerceAtLeast(1))) {
            // Unchanged files (same folder, size and modification time) are not read again.
            val (unchanged, changed) = chunk.partition { (bucketId, entry) ->
                val row = known[entry.uri]
                // A file counts as unchanged only if bucket, size and modification time all match,
                // so a file moved to another folder is read again.
                row != null && row.bucketId == bucketId && row.size == entry.size && row.dateModified == entry.lastModified
            }
            // Failures are caught as Result values so that one unreadable file does not cancel its
            // siblings, and coroutineScope waits for the whole chunk before anything is emitted.
            val read = coroutineScope {
                changed.map { (_, entry) ->
                    async {
                        try {
                            Result.success(readTags(entry.uri))
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            Result.failure(error)
                        }
                    }
                }.awaitAll()
            }
            // Within a chunk the unchanged files are counted first, so progress does not follow
            // the listing order.
            for ((bucketId, entry) in unchanged) {
                skipped++
                scanned++
                emit(ScanProgress(scanned, files.size, added, updated, removed, skipped, errors.toList()))
            }
            for ((index, result) in read.withIndex()) {
                // awaitAll keeps the order of its inputs, so index i of read belongs to
                // changed[i].
                val (bucketId, entry) = changed[index]
                val tags = result.getOrNull()
                if (tags == null) {
                    // A failed file is not written, so an existing row keeps its old tags, and
                    // because its size or time still differ, the next scan reads it again.
                    errors.add(ScanError(entry.uri, result.exceptionOrNull()!!))
                } else {
                    val facts = FileFacts(entry.uri, entry.name, entry.mimeType, entry.size, entry.lastModified)
                    library.upsertItem(bucketId, facts, tags, MediaRow.ORIGIN_SCAN)
                    // A file counts as updated if it had a row before this scan and as added
                    // otherwise.
                    if (known.containsKey(entry.uri)) updated++ else added++
                }
                scanned++
                emit(ScanProgress(scanned, files.size, added, updated, removed, skipped, errors.toList()))
            }
        }

        // Files no longer found, and folders no longer there, leave the library; not those of a
        // folder that could not be listed.
        val found = files.mapTo(HashSet()) { it.second.uri }
        library.transaction {
            for (row in known.values) {
                if (row.uri !in found && row.bucketId !in unlisted) {
                    deleteItem(row.id)
                    removed++
                }
            }
            for (bucketId in allFolders) {
                // A bucket that was live before the scan but was not visited by the walk is marked
                // deleted.
                if (bucketId !in seenFolders) markFolderDeleted(bucketId)
            }
        }
        // This last emit is the only one that carries removed.
        emit(ScanProgress(scanned, files.size, added, updated, removed, skipped, errors.toList()))
    }

    /** [root] and every live bucket below it. */
    private fun descendants(root: Long): List<Long> {
        val result = ArrayList<Long>()
        val pending = ArrayDeque<Long>()
        pending.add(root)
        while (pending.isNotEmpty()) {
            val id = pending.removeFirst()
            result.add(id)
            library.folders(id).forEach { pending.add(it.id) }
        }
        return result
    }

    private fun isMedia(entry: DocumentEntry): Boolean {
        val mimeType = entry.mimeType
        // The MIME type is checked first; application/ogg is accepted too, since it is neither
        // audio/ nor video/.
        if (mimeType != null && (mimeType.startsWith("audio/") || mimeType.startsWith("video/") || mimeType == "application/ogg")) {
            return true
        }
        // "Song.FLAC" gives "flac" and matches, while a name without a dot gives "" and never
        // matches.
        return entry.name.substringAfterLast('.', "").lowercase() in MEDIA_EXTENSIONS
    }

    private companion object {
        /** For providers that report no or a generic mime type. */
        val MEDIA_EXTENSIONS = setOf(
            "mp3", "m4a", "aac", "flac", "ogg", "oga", "opus", "wav", "wma", "alac", "aiff", "ape",
            "mp4", "m4v", "mkv", "webm", "mov", "avi", "3gp", "ts",
        )
    }
}
