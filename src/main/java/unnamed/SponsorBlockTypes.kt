/*
 * Types around the SponsorBlock repository: a settings alias, the segment-source contract whose
 * two calls report success as a Boolean, the availability result, and a Logger2 extension. The
 * extension passes scoped straight to child with the same tag and extras.
 */
package unnamed

/** The settings store the SponsorBlock repository is handed: the app's settings. */
typealias DataStore = AppSettings

/** Where the SponsorBlock segments of a video come from, and where a segment marked here goes. */
interface SegmentSource {
    /** Fetches and keeps the segments of [videoId]; false when none could be had. */
    suspend fun loadSegments(videoId: String): Boolean

    /** Sends the segment marked on [videoId]; false when it was not taken. */
    suspend fun submitSegment(videoId: String): Boolean
}

enum class AvailabilityState { Available, Unavailable }

/** The segments known for a video, and whether there are any to skip. */
class SponsorAvailability(
    @JvmField val segments: List<SponsorSegment>,
    @JvmField val state: AvailabilityState,
)

/** A child logger, under the name the SponsorBlock repository asks for one. */
fun Logger2.scoped(tag: String, extras: Map<*, *>?): Logger2 = child(tag, extras)
