/*
 * Keeps the comments sheet's state in Compose state objects and sends reactions to the music
 * service through the script engine. Drafts are LikeState objects kept in pending by comment id,
 * and submit only moves the keyboard focus to one. react changes reactions at once, then calls the
 * service in a coroutine of the given scope. If that call throws, it puts the previous entry back.
 */
package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

/** One comment under a video, as the service lists it: its id and its text. */
class CommentItem(@JvmField val id: String, @JvmField val text: String) {
    /** The thread the comment answers in; null for a comment that starts one. */
    @JvmField var threadId: String? = null

    /** The label the thread of replies under this comment shows (ActionLambda case 4 gives it to a new thread). */
    @JvmField var threadLabel: String? = null
}

/** The draft of an edit of one comment: the text being written, seeded with the comment's own. */
class LikeState {
    @JvmField val text: MutableValue = StateFactory.mutableStateOf("")
}

/** The drafts open under the comments, by comment id. */
class PendingMap : LinkedHashMap<String, LikeState>()

/**
 * A video's comments as the comments sheet holds them: the open edit drafts, the draft that has the
 * keyboard, the comment picked to show its replies, and the reactions (LIKE, DISLIKE) sent to the service.
 */
class LikeRepository(
    private val engine: DynamicEngine,
    private val logger: Logger?,
    private val scope: CoroutineScope,
) {
    /**
     * A LinkedHashMap, so drafts keep the order in which they were put in.
     */
    @JvmField val pending = PendingMap()
    /** The draft the sheet's text field writes into; null when none. */
    @JvmField val focused: MutableValue = StateFactory.mutableStateOf(null)
    /** The id of the comment whose replies show; null when none. */
    @JvmField val selection: Pair2 = StateFlows.mutable(null)
    /** The replies of the selected comment once loaded; null while none are. */
    @JvmField val selectionDetail: MutableValue = StateFactory.mutableStateOf(null)
    /** Each comment's reaction as the user set it, by comment id. */
    @JvmField val reactions: MutableMap<String, String> = androidx.compose.runtime.mutableStateMapOf()

    /** Opens [state] for writing, giving it the keyboard when [focus] is set. */
    fun submit(state: LikeState, focus: Boolean) {
        // Without focus the call changes nothing, and focused keeps its previous draft.
        if (focus) focused.value = state
    }

    /**
     * Sends [rating] for [item] ("comment/rate"); the same reaction again takes it back (INDIFFERENT). It shows at once
     * and is put back as it was when the call fails.
     */
    fun react(item: CommentItem, rating: String) {
        val before = reactions[item.id]
        // Repeating the current reaction takes it back. With LIKE before, rating LIKE sends
        // INDIFFERENT and removes the entry, while rating DISLIKE sends DISLIKE.
        val sent = if (before == rating) "INDIFFERENT" else rating
        // The map changes before the call so the sheet shows the reaction at once; being writes to
        // a state map, they recompose the sheet's readers.
        if (sent == "INDIFFERENT") reactions.remove(item.id) else reactions[item.id] = sent
        scope.launch {
            try {
                MusicService.call(engine, "yt/comment/rate", mapOf("commentId" to JsonPrimitive(item.id), "rating" to JsonPrimitive(sent)))
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than treated as a failure, so a cancelled scope
                // leaves the new reaction in place and the coroutine ends as cancelled.
                throw e
            } catch (e: Exception) {
                // Puts back what was there before this call, and removes the entry if there was
                // none.
                if (before == null) reactions.remove(item.id) else reactions[item.id] = before
                logger?.log(LogLevel.WARN, "rating comment ${item.id} $sent failed", e)
            }
        }
    }
}
