/*
 * Turns a run of quickly skipped tracks into a feedback request and sends it. FeedbackLambda holds
 * the skipped Entry list, the time and the kind, and request builds the JSON fields for a seed id,
 * sending kind 1 as softThumbsDown and any other kind as feedback. FeedbackRequests.send then
 * calls the music service with those fields inside a coroutine started on the caller's
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A track left soon after it started: its title and artist, as the skip detection keeps them. */
class Entry(@JvmField val title: String?, @JvmField val artist: String?) {
    /** As a suggestion (ModelTransform's default kind): its id, and the category it belongs to (null for none). */
    @JvmField var id: String? = null
    @JvmField var category: String? = null
}

/**
 * The feedback on a list's seed that a run of quick skips makes ([kind] 1, a soft thumbs down): the tracks left
 * ([skipped], Entry), and when, in seconds since the epoch.
 */
class FeedbackLambda(
    @JvmField val skipped: List<*>,
    @JvmField val controller: MusicPlaybackController,
    @JvmField val at: Long,
    @JvmField val kind: Int,
) {
    /** The request's fields for the seed [songId]. */
    fun request(songId: String): Map<String, JsonElement> = mapOf(
        "videoId" to JsonPrimitive(songId),
        "kind" to JsonPrimitive(if (kind == 1) "softThumbsDown" else "feedback"),
        "at" to JsonPrimitive(at),
        "skipped" to JsonArray(skipped.map {
            // Every element of skipped must be an Entry or the cast throws; an empty list gives an
            // empty array.
            val entry = it as Entry
            // A null title or artist becomes JSON null; for example, Entry("Song", "Band") becomes
            // {"title":"Song","artist":"Band"}.
            JsonObject(mapOf("title" to JsonPrimitive(entry.title), "artist" to JsonPrimitive(entry.artist)))
        }),
    )
}

/** Sends feedback on the radio of a song to the music service ("yt/feedback"). */
object FeedbackRequests {
    /**
     * Sends [feedback] on [songId], as a suspend call on [continuation] (the skip detection's collector hands it its
     * own). A failure is logged and dropped, so the collection goes on.
     */
    @JvmStatic
    fun send(player: PlayerViewModel, songId: String, feedback: FeedbackLambda, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = {
            try {
                MusicService.call(player.engine, "yt/feedback", feedback.request(songId))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the collector's cancellation still ends the call.
                // Every other exception is only logged, and not even that when logger is null.
                throw e
            } catch (e: Exception) {
                player.logger?.log(LogLevel.WARN, "feedback on $songId failed", e)
            }
        }
        // The block starts on the caller's thread without dispatch. If the call suspends, this
        // returns COROUTINE_SUSPENDED and resumes continuation once the call completes; otherwise
        // it returns Unit at once.
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
