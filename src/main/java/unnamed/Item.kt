/*
 * Models play-queue entries as two kinds, a service video and a local song file, and each turns
 * itself into the QueueItem the player queues. The shared id is read from that queue item, so it
 * always follows the same rules as toQueueItem. Missing values get fallbacks at that step: a video
 * uses its id as the title, a file uses its name, and both use 0 for an unknown duration.
 */
package unnamed

import android.net.Uri

/**
 * An entry of a play queue as the playback controller builds it: a video of the music service
 * ([ItemRef]) or a song file ([EntryRef]). The player queues each as a [QueueItem].
 */
sealed interface Item {
    /**
     * Each call builds a new QueueItem, so reading id also builds one.
     */
    fun toQueueItem(): QueueItem

    /** What tells it apart in a queue (the video id, or the file's uri), as its queue entry has it. */
    val id: String get() = toQueueItem().id
}

/** A video of the music service; [restricted] ones (age or region locked) are not offered as media items. */
data class ItemRef(
    @JvmField val videoId: String,
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val thumbnailUrl: String?,
    @JvmField val durationMs: Long?,
    @JvmField val restricted: Boolean = false,
    /** The browse id of the video's artist, where the service names one. */
    @JvmField val browseId: String? = null,
) : Item {
    /**
     * restricted and browseId are not passed to the queue item. Only the video's id and its
     * display fields are.
     */
    override fun toQueueItem() = QueueItem(videoId, title ?: videoId, artist, album, thumbnailUrl, durationMs ?: 0L, videoId = videoId)

    /** The video's id, as the item handlers take it. */
    fun itemId(): String = videoId
}

/**
 * A song file: [key] is its uri; [libraryId] its row in the media library when it is stored there
 * (a song played from elsewhere has none).
 */
data class EntryRef(
    @JvmField val key: String,
    @JvmField val libraryId: Long?,
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val thumbnailUrl: String?,
    @JvmField val durationMs: Long?,
) : Item {
    /** The file name, for a song without a title tag. */
    fun displayName(): String = Uri.parse(key).lastPathSegment?.substringAfterLast('/') ?: key

    override fun toQueueItem() =
        QueueItem(libraryId?.toString() ?: key, title ?: displayName(), artist, album, thumbnailUrl, durationMs ?: 0L, uri = key)
}
