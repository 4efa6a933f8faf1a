/*
 * Carries a library scan's reports between the scanner and its listeners, plus a finished download
 * to add to the library. ScanProgress and ScanSummary are data classes, so they compare by value
 * and copy() gives an updated snapshot; ScanError and DownloadedMedia compare by identity.
 */
package unnamed

/** A file that could not be scanned: [location] is its URI (or its folder's), [cause] the failure. */
class ScanError(val location: String, val cause: Throwable) {
    /**
     * Built from location and the cause's own toString.
     */
    override fun toString(): String = "ScanError($location, $cause)"
}

/**
 * How far the scan of one folder is: [scanned] of [total] media files looked at so far (total
 * grows while folders are listed), and what became of them.
 */
data class ScanProgress(
    val scanned: Int,
    val total: Int,
    val added: Int,
    val updated: Int,
    val removed: Int,
    val skipped: Int,
    val errors: List<ScanError>,
)

/** Hears the progress of a library scan: [addedBefore] files were added by folders scanned earlier. */
fun interface ScanListener {
    fun onProgress(addedBefore: Int, progress: ScanProgress)
}

/** The outcome of a library scan, summed over its folders; [failed] counts the scan errors. */
data class ScanSummary(
    val added: Int,
    val updated: Int,
    val removed: Int,
    val skipped: Int,
    val failed: Int,
)

/** The outcome of a library scan with no folder to scan. */
object EmptyScan {
    /**
     * Overridden so the object prints as its name rather than its class name with a hash.
     */
    override fun toString(): String = "EmptyScan"
}

/** A finished download to add to the library, with what the download knows about it. */
class DownloadedMedia(
    val uri: String,
    val displayName: String,
    val mimeType: String?,
    val size: Long,
    val lastModified: Long,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val artworkUrl: String? = null,
    val durationMs: Long? = null,
)
