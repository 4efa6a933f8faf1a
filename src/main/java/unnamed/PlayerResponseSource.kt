/*
 * As a fun interface, a suspending lambda can serve as the source.
 */
package unnamed

/** Where the player response (the JSON of a video's details and streams) of a video is looked up; null when none is known. */
fun interface PlayerResponseSource {
    suspend fun playerResponse(videoId: String): String?
}
