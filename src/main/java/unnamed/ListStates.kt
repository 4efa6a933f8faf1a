/*
 * Per-session taste memory for building radio lists. ListStates maps each AppComponents weakly to
 * a SessionTastes. A SessionTastes holds per-list ListTaste sets, track scores, hidden ids, a
 * bounded recent-play order and SessionLikes. SessionLikes runs submitted calls one at a time and
 * keeps the account's liked ids, which rate updates before the service answers.
 */
package unnamed

import io.eltavan.dynamicengine.DynamicEngine
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

/** What one list (a radio or a playlist) learned in this session: the tracks liked and skipped in it, and the artists skipped. */
class ListTaste {
    /**
     * Concurrent key sets, so ratings running on the like queue and readers on other threads can
     * share them without a lock.
     */
    @JvmField val likedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val skippedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Lower-case artist names. */
    @JvmField val skippedArtists: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

/** The likes of the session's account: the ids liked, and the like and unlike calls, sent one after another. */
class SessionLikes {
    private val ids: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Unlimited capacity, so the trySend in submit never fails for lack of room.
     */
    private val calls = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        // A single consumer coroutine takes the calls in submission order and awaits each one
        // before starting the next.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            for (call in calls) {
                try {
                    call()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed call must not stop the ones queued after it; the call logs its own failure.
                }
            }
        }
    }

    fun contains(id: String): Boolean = id in ids

    fun add(id: String) {
        ids.add(id)
    }

    fun remove(id: String) {
        ids.remove(id)
    }

    /**
     * Sends the [rating] of [id] to the service ("yt/video/rate"): the like shows at once (liked for "LIKE", else not)
     * and is put back as it was if the call fails, which [logger] tells of.
     */
    suspend fun rate(engine: DynamicEngine, logger: Logger?, id: String, rating: String) {
        val wasLiked = contains(id)
        // The local set changes before the call, so readers of contains see the new state at once:
        // "LIKE" adds the id, while "DISLIKE" or "INDIFFERENT" removes it.
        if (rating == "LIKE") add(id) else remove(id)
        try {
            MusicService.call(engine, "yt/video/rate", mapOf("videoId" to JsonPrimitive(id), "rating" to JsonPrimitive(rating)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure the set goes back to wasLiked and the error is logged rather than
            // rethrown, so the queue moves on.
            if (wasLiked) add(id) else remove(id)
            logger?.log(LogLevel.WARN, "rating $id $rating failed", e)
        }
    }

    /** Runs [call] ([name] says what it does) after the calls submitted before it, so a like and its unlike reach the service in order. */
    fun submit(name: String, call: suspend () -> Unit) {
        calls.trySend(call)
    }
}

/** The session's state of what was played, liked and skipped, that radio lists are built against. */
class SessionTastes {
    @JvmField val lists = ConcurrentHashMap<String, ListTaste>()
    /** Liked tracks score up, skipped ones down. */
    @JvmField val scores = ConcurrentHashMap<String, Int>()
    /** Tracks not to queue again in this session: skipped outside any list. */
    @JvmField val hidden: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Insertion-ordered and guarded by its own lock, unlike the concurrent sets; readers get a
     * copy through recentIds.
     */
    private val recent = LinkedHashSet<String>()
    @JvmField val likes = SessionLikes()

    fun played(id: String) = synchronized(recent) {
        // Removing and then adding moves a replayed id to the newest end, so each id is held only
        // once.
        recent.remove(id)
        recent.add(id)
        // Only the last RECENT_MAX played count as recent.
        if (recent.size > ListStates.RECENT_MAX) recent.remove(recent.first())
    }

    /**
     * The copy is taken under the lock, so callers can iterate it while plays continue.
     */
    fun recentIds(): Set<String> = synchronized(recent) { LinkedHashSet(recent) }
}

object ListStates {
    /** What a like in a list adds to a track's score (an unlike takes it off). */
    const val LIKE_SCORE = 2

    /**
     * With 200 kept, the 201st distinct play evicts the oldest one.
     */
    const val RECENT_MAX = 200

    /**
     * Weak keys let a session's tastes go once its AppComponents is no longer referenced.
     * WeakHashMap has no locking of its own, so tastes synchronizes on the map.
     */
    private val sessions = WeakHashMap<AppComponents, SessionTastes>()

    @JvmStatic
    fun tastes(session: AppComponents): SessionTastes = synchronized(sessions) { sessions.getOrPut(session) { SessionTastes() } }

    @JvmStatic
    fun stateFor(session: AppComponents, key: String): ListTaste = tastes(session).lists.getOrPut(key) { ListTaste() }

    @JvmStatic
    fun scores(session: AppComponents): Map<String, Int> = tastes(session).scores

    @JvmStatic
    fun hiddenIds(session: AppComponents): Set<String> = tastes(session).hidden

    @JvmStatic
    fun recentIds(session: AppComponents): Set<String> = tastes(session).recentIds()

    @JvmStatic
    fun score(session: AppComponents, id: String, change: Int) {
        // merge adds change to an existing score, or stores change for a new id; a like and then
        // an unlike leave 0.
        tastes(session).scores.merge(id, change, Int::plus)
    }

    /** [items] with those whose key is in [ids] moved to the end, each part in its order. */
    @JvmStatic
    fun <T> deprioritize(items: List<T>, ids: Set<String>, key: (T) -> String): List<T> {
        // A stable split: [a, b, c] with ids {a} gives [b, c, a].
        val (fresh, seen) = items.partition { key(it) !in ids }
        return fresh + seen
    }
}

/**
 * For example, artist "ABBA" is rejected when "abba" is among the list's skipped artists; a null
 * artist skips the artist check.
 */
object ListFilter {
    /** Whether a track may be queued in a list: not hidden, not skipped in the list, and not by an artist skipped there. */
    @JvmStatic
    fun accepts(list: ListTaste, id: String, artist: String?, hidden: Set<String>): Boolean =
        id !in hidden && id !in list.skippedIds && (artist == null || artist.lowercase(Locale.ROOT) !in list.skippedArtists)
}

/** The likes of the session's account. */
fun AppComponents.likes(): SessionLikes = ListStates.tastes(this).likes
