/*
 * Keeps the media library in a SQLDelight database: folder buckets, which form a tree through
 * their parent ids and are marked deleted and restored rather than dropped, and media item rows.
 * Writes meant for screens go through transaction, which ends with refresh. refresh bumps version
 * and notifies the driver's listeners on both tables, so readers of either kind learn of the
 * change. The playback lookups (findById, findByKey, resolveItem) read synchronously on the
 * calling thread and are meant to be called on dispatcher.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The local media library in media_store.db: the folders the user added (with the folders found
 * in them) and the media files found there or downloaded.
 */
class MediaLibrary(private val driver: SqlDriver) : EventCallback {
    val database = MediaStoreDatabase(driver)
    private val buckets get() = database.bucketQueries
    private val items get() = database.mediaItemQueries

    /**
     * Starts at 0 and only goes up, one step per refresh; a StateFlow drops a value equal to the
     * one it holds, so the increment is what makes collectors see every change.
     */
    private val changes = MutableStateFlow(0L)

    /** Counts the changes of the library, so screens know when to read it again. */
    val version: StateFlow<Long> = changes.asStateFlow()

    /** Runs [body] in one database transaction, then tells readers the library changed. */
    fun <R> transaction(body: MediaLibrary.() -> R): R {
        // If body throws, the transaction is rolled back and the exception leaves here before
        // refresh, so readers are not told of a change.
        val result = database.transactionWithResult { this@MediaLibrary.body() }
        refresh()
        return result
    }

    /** Adds a picked folder, or brings back one removed before; returns its bucket id. */
    fun insertFolder(document: DocumentFolder, name: String): Long = ensureFolder(null, document, name)

    /** The bucket of [document] under [parentId], made when missing; returns its id. */
    fun ensureFolder(parentId: Long?, document: DocumentFolder, name: String): Long {
        val now = System.currentTimeMillis()
        val existing = buckets.findBucketByUri(document.id, true)
        return when {
            existing == null -> buckets.insert(parentId, document.id, name, now)
            // The lookup with true can return a deleted bucket, so a folder picked again keeps its
            // old id. Example: a bucket stored as Music under parent 4, now found under parent
            // null, is restored with the new parent, which undeletes and moves it in one write. A
            // live, unchanged bucket costs no write.
            existing.deleted || existing.parentId != parentId || existing.name != name -> {
                buckets.restore(existing.id, parentId, name, now)
                existing.id
            }
            else -> existing.id
        }
    }

    /** The live folders under [parentId]; null gives the folders the user added. */
    fun folders(parentId: Long?): List<Bucket> = buckets.children(parentId)

    /** The live bucket of [document], or null. */
    fun folder(document: DocumentFolder): Bucket? = buckets.findBucketByUri(document.id, false)

    fun markFolderDeleted(id: Long) = buckets.markDeleted(id, System.currentTimeMillis())

    fun items(bucketId: Long): List<MediaRow> = items.inBucket(bucketId)

    fun allItems(): List<MediaRow> = items.all()

    fun item(uri: String): MediaRow? = items.byUri(uri)

    /** The media item with [id], for its artwork. */
    fun loadPicture(id: Long): MediaRow? = items.byId(id)

    fun upsertItem(bucketId: Long?, file: FileFacts, tags: MediaTags, origin: Long) =
        items.upsert(bucketId, file, tags, origin, System.currentTimeMillis())

    fun deleteItem(id: Long) = items.delete(id)

    // Song lookups of the playback controller; they read the database, so they run on [dispatcher].
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO

    fun findById(id: Long): MediaRow? = items.byId(id)

    fun findByKey(key: android.net.Uri): MediaRow? = items.byUri(key.toString())

    /** The downloads of video [videoId] in the library. */
    /**
     * The song whose uri is [id] as a node of the in-car tree, with the token that plays it; null when the library
     * holds none. It reads the library on the calling thread, so it never suspends [continuation].
     */
    fun resolveItem(id: String, continuation: kotlin.coroutines.Continuation<*>): MediaNode? {
        val song = items.byUri(id) ?: return null
        // The callback must be called with the MusicPlaybackController, or the cast throws
        // ClassCastException; it plays the row as read here.
        val play = object : Callback {
            override fun call(value: Any?): Any? {
                (value as MusicPlaybackController).playSong(song)
                return Unit
            }
        }
        return MediaNode(song.uri, song.title ?: song.displayName, song.artist, song.artworkUrl, true, null, MediaNode.IssuedToken(play))
    }

    /**
     * Reads every row and filters in memory; an id with no downloads gives an empty list.
     */
    fun findByVideoId(videoId: String): List<MediaRow> = allItems().filter { it.videoId == videoId }

    /** Tells readers of the library (screens, the media browser) to read it again. */
    fun refresh() {
        // Two signals go out: version for screens that collect it, and the driver's listeners
        // keyed on the bucket and mediaItem tables for query readers.
        changes.value++
        driver.notifyListeners("bucket", "mediaItem")
    }

    /**
     * Adds a finished download. With a [scanner] (ffmpeg is there) its tags are read from the
     * file, and what the download knows fills what the file does not say.
     */
    suspend fun importDownload(download: DownloadedMedia, scanner: LibraryScanner?) {
        // With no scanner, read stays null and every tag comes from the download; an IOException
        // while reading falls back the same way, while other exceptions pass out.
        val read = scanner?.let {
            try {
                it.readTags(download.uri)
            } catch (error: java.io.IOException) {
                null
            }
        }
        // Tags read from the file win over the download's; album artist, genre, numbers and codec
        // details exist only from the file, and the artwork always comes from the download.
        val tags = MediaTags(
            title = read?.title ?: download.title,
            artist = read?.artist ?: download.artist,
            album = read?.album ?: download.album,
            albumArtist = read?.albumArtist,
            genre = read?.genre,
            trackNumber = read?.trackNumber,
            discNumber = read?.discNumber,
            year = read?.year,
            artworkUrl = download.artworkUrl,
            durationMs = read?.durationMs ?: download.durationMs,
            embeddedArt = read?.embeddedArt,
            videoTrack = read?.videoTrack,
            bitrate = read?.bitrate,
            container = read?.container,
            codec = read?.codec,
        )
        val file = FileFacts(download.uri, download.displayName, download.mimeType, download.size, download.lastModified)
        // Downloads are stored with no bucket; the transaction's refresh tells readers of the new
        // row.
        transaction { upsertItem(null, file, tags, MediaRow.ORIGIN_DOWNLOAD) }
    }
}
