/*
 * CommentRequest builds a JSON body from the comment id and the text, then calls the service by
 * its kind. CommentEngine supplies the engine, and CommentHost carries that engine into
 * EngineTarget, whose Compose state fields start at null or false.
 */
package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Replies to and edits of comments (ActionLambda cases 4 and 5): the request goes to the music
// service through the script engine, and the comments screen's state follows the outcome.

/** A comment request (kind 3 a reply to the comment [path], kind 2 an edit of it) with its [text]. */
class CommentRequest(
    private val logger: Logger?,
    private val path: String,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) {
    /** The service's answer: the new reply (a CommentItem) for a reply, nothing for an edit. */
    suspend fun send(engine: DynamicEngine): Any? {
        // Both kinds send the same body, with commentId naming the comment that is answered or
        // edited.
        val request = mapOf("commentId" to JsonPrimitive(path), "text" to JsonPrimitive(text))
        // The INFO log after the when runs only when the call returned. A thrown error skips it,
        // and kinds other than 2 and 3 throw before any call is made.
        return when (kind) {
            3 -> {
                // An answer that is not a JSON object becomes null and then fails below as a
                // missing id.
                val reply = MusicService.call(engine, "yt/comment/reply", request) as? JsonObject
                // The reply is built from the text as sent, not from the service's copy, and is
                // tied to its parent by threadId = path. A missing or null id throws
                // IllegalStateException.
                CommentItem((reply?.get("id") as? JsonPrimitive)?.contentOrNull ?: error("no reply id"), text).also { it.threadId = path }
            }
            // The service's answer to an edit is discarded, so this case always yields null.
            2 -> MusicService.call(engine, "yt/comment/edit", request).let { null }
            else -> error("no comment request $kind")
        }.also { logger?.log(LogLevel.INFO, "comment request $kind sent", null) }
    }
}

/** Sends comment requests through the script [engine]. */
class CommentEngine(private val engine: DynamicEngine) {
    /**
     * Passes on whatever send returns or throws, unchanged.
     */
    suspend fun submit(request: CommentRequest): Any? = request.send(engine)
}

/** What the comments screen sends its requests through. */
class CommentHost(@JvmField val engine: CommentEngine)

/** The replies under one comment, and the label its thread shows. */
class ReplyThread {
    @JvmField val label: MutableValue = StateFactory.mutableStateOf(null)
    /**
     * A plain ArrayList rather than Compose state, so adding replies does not by itself trigger
     * recomposition.
     */
    @JvmField val replies: MutableList<CommentItem> = ArrayList()
}

fun interface ReplyListener {
    fun onSuccess()
}

fun interface EditListener {
    fun onSuccess()
}

/** The comments screen's state that replies and edits change: the threads, the drafts and their progress and errors. */
class EngineTarget(@JvmField val engineHost: CommentHost, @JvmField val logger: Logger?) {
    @JvmField val replyThreads: MutableMap<String, ReplyThread> = HashMap()
    @JvmField val replyingTo: MutableValue = StateFactory.mutableStateOf(null)
    @JvmField val replySending: MutableValue = StateFactory.mutableStateOf(false)
    @JvmField val replyError: MutableValue = StateFactory.mutableStateOf(null)
    @JvmField val editedComments: MutableMap<String, String> = HashMap()
    @JvmField val editingComment: MutableValue = StateFactory.mutableStateOf(null)
    @JvmField val editSaving: MutableValue = StateFactory.mutableStateOf(false)
    @JvmField val editError: MutableValue = StateFactory.mutableStateOf(null)
}
