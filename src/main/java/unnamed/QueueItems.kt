/*
 * Converts library songs, service videos and player queue entries into the controller's Item form,
 * and reads a download's video id back from its file name. snapshot maps the player's current
 * queue state in a single read.
 */
package unnamed

/** A song of the media library, as the playback controller plays it. */
typealias LibrarySong = MediaRow

/** The song's key: its uri, unique in the library. */
fun MediaRow.key(): String = uri

/**
 * The music service video a downloaded song was made from. A download's file is named
 * "title [videoId].ext" (DownloadWorkDir.outputFile), so the id is read from the file name.
 */
val MediaRow.videoId: String?
    get() = if (origin != MediaRow.ORIGIN_DOWNLOAD) null else QueueItems.videoIdOf(displayName ?: uri)

/** The player's queue as the playback controller reads it: its entries and the current index. */
class QueueSnapshot(@JvmField val items: List<Item>, @JvmField val currentIndex: Int) {
    // Null when the index is -1 or past the end.
    fun current(): Item? = items.getOrNull(currentIndex)
}

/** Builds queue entries from what the screens show. */
object QueueItems {
    /**
     * Anchored at the end: "Song [abc_12-X].m4a" gives abc_12-X, while "Song [a b].mp3" gives
     * null.
     */
    private val downloadName = Regex("""\[([A-Za-z0-9_-]+)]\.[A-Za-z0-9]+$""")

    @JvmStatic
    fun videoIdOf(fileName: String): String? = downloadName.find(fileName)?.groupValues?.get(1)

    /**
     * With no artist, the subtitle's text before " • " is used: "Artist • Album" gives Artist, and
     * a subtitle without the separator is used whole.
     */
    @JvmStatic
    fun fromVideo(video: VideoItem): Item = ItemRef(
        video.id,
        video.title,
        video.artist ?: video.subtitle?.substringBefore(" \u2022 "),
        video.album,
        Thumbnails.bestUrl(video.thumbnails),
        video.durationMs,
        false,
        video.browseToken,
    )

    @JvmStatic
    fun fromSong(song: LibrarySong): Item =
        EntryRef(song.uri, song.id, song.title, song.artist, song.album, song.artworkUrl, song.durationMs)

    /** A queue entry of the player as the controller's entry: a video, else a song file. */
    @JvmStatic
    fun toItem(item: QueueItem): Item {
        val videoId = item.videoId
        if (videoId != null) {
            // A zero duration becomes null, so an unknown length is not passed on as 0.
            return ItemRef(videoId, item.title, item.artist, item.album, item.artworkUrl, item.durationMs.takeIf { it > 0 })
        }
        // A numeric id becomes the song's Long id, otherwise null; with no uri, the id stands in
        // as the key.
        return EntryRef(item.uri ?: item.id, item.id.toLongOrNull(), item.title, item.artist, item.album, item.artworkUrl, item.durationMs.takeIf { it > 0 })
    }

    @JvmStatic
    fun snapshot(player: MediaPlayerController): QueueSnapshot {
        val state = player.queue.state.value
        return QueueSnapshot(state.items.map(::toItem), state.index)
    }
}
