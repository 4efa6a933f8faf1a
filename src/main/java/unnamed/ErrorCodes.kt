/*
 * Maps a throwable to the short code it is stored and logged under, and lists the playability
 * refusals that a code can name. Branches are tried in order, so a type matched earlier wins over
 * IOException. A DownloadHttpException or HttpStatusException with status 503 or 429 gives
 * "network", and one with 404 gives "http_404". An IOException whose message mentions ENOSPC or
 * "No space left" gives "disk_full", and any other IOException gives "network". An unmatched type
 * gives its simple class name, which is empty for anonymous classes.
 */
package unnamed

import io.eltavan.download.ConversionException
import io.eltavan.download.DiskFullException
import io.eltavan.download.DownloadFolderAccessException
import io.eltavan.download.DownloadHttpException
import io.eltavan.download.LiveVideoException
import io.eltavan.download.MissingFfmpegException
import io.eltavan.download.NoStreamException
import io.eltavan.download.PlayabilityException
import io.eltavan.download.StreamProcessingException
import java.io.IOException

/** The short codes errors are stored and logged by. */
object ErrorCodes {
    /**
     * The code of [t]: the playability status for a refused video, "download_folder_access",
     * "disk_full", "network" (connection failures and server errors a later try may not meet),
     * "processing", or a code of its own for the rest.
     */
    @JvmStatic
    fun of(t: Throwable): String = when (t) {
        is PlayabilityException -> t.status
        is DownloadFolderAccessException -> "download_folder_access"
        is DiskFullException -> "disk_full"
        is StreamProcessingException -> "processing"
        is LiveVideoException -> "live"
        is MissingFfmpegException -> "ffmpeg_missing"
        is NoStreamException -> "no_stream"
        is ConversionException -> "conversion"
        is DownloadHttpException -> if (t.statusCode >= 500 || t.statusCode == 429) "network" else "http_${t.statusCode}"
        is kmphttp.HttpStatusException -> if (t.statusCode >= 500 || t.statusCode == 429) "network" else "http_${t.statusCode}"
        // A write that found the volume full fails with ENOSPC rather than DiskFullException.
        is IOException -> if (t.message?.contains("ENOSPC") == true || t.message?.contains("No space left") == true) "disk_full" else "network"
        else -> t.javaClass.simpleName
    }
}

/** The playability statuses a player response refuses a video with. */
enum class PlayabilityRefusal {
    /**
     * Each constant's name is also its code, so renaming a constant changes what stored codes map
     * to.
     */
    LOGIN_REQUIRED,
    UNPLAYABLE,
    ERROR,
    AGE_CHECK_REQUIRED,
    CONTENT_CHECK_REQUIRED,
    LIVE_STREAM_OFFLINE;

    /**
     * Matches the constant name exactly and case-sensitively, so a stored status reads back only
     * when it is one of these names. A null code or any other string gives null.
     */
    companion object {
        /** The refusal a stored or logged [code] names, or null when it names none. */
        @JvmStatic
        fun fromCode(code: String?): PlayabilityRefusal? = entries.firstOrNull { it.name == code }
    }
}
