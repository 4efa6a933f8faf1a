/*
 * Queues an M4A download for each liked id that has none, and does nothing when components has no
 * download manager.
 */
package unnamed

/** Queues a download of each liked song that has none. */
object LikedDownloadChecker {
    @JvmStatic
    suspend fun checkLikedDownloads(components: AppComponents) {
        val manager = components.videoUrl ?: return
        for (id in LikedDownloads.missing(components)) {
            DownloadManager.process(manager, DownloadRequest(id, id, null, FileType.M4A))
        }
    }
}
