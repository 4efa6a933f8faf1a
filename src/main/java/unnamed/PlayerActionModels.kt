/*
 * Gives the player's action steps the small models they act on: Compose state and animation
 * wrappers, state holders for the subscribe and save buttons, request types, a retrying POST
 * helper, paging state and a queue that grows by pages. The steps show values through vb4.setValue
 * and the holders' busy flags, send requests through EngineRequests.send, and page lists with
 * PageLoader, PagingState.copy and QueueStore.submit.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.eltavan.ui.MxAccountException
import kotlinx.coroutines.Job
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The screen models the player's action steps (PlayerActionCoroutine) work on, and the served Compose and Kotlin
// classes they call under their short names.

/** Compose's MutableState under its short name: setValue shows a new value on the screen. */
class vb4(@JvmField val real: MutableState<Any?>) {
    fun setValue(value: Any?) {
        // Writing the MutableState's value makes Compose redraw whatever reads it.
        real.value = value
    }
}

/** Kotlin's Result under its short name, as a save's outcome shows: its value, or a [qz4] for a failure. */
class sz4(@JvmField val value: Any?)

/** Kotlin's Result.Failure under its short name: what a step failed with. */
class qz4(@JvmField val exception: Throwable)

/** Compose's Animatable of a float under its short name (a control's scale, step 8). */
class zi(@JvmField val real: Animatable<Float, AnimationVector1D>) {
    companion object {
        /** animateTo with its block and initial velocity left out (mask): animates [animatable] to [target] along [spec]. */
        @JvmStatic
        suspend fun c(animatable: zi, target: Float, spec: jl5, block: Any?, mask: Int) {
            // animateTo suspends until the animation ends; cancelling the caller stops it
            // part-way.
            animatable.real.animateTo(target, spec.real)
        }
    }
}

/** Compose's AnimationSpec of a float under its short name. */
class jl5(@JvmField val real: AnimationSpec<Float>)

/** A request to the account service: [on] follows a channel (kind 1) or saves a playlist (kind 0) by [id], off undoes it. */
class ToggleRequest(@JvmField val logger: EventLogger?, @JvmField val id: String, @JvmField val on: Boolean, @JvmField val extra: Any?, @JvmField val kind: Int)

/** A channel's subscribe button (step 0): whether it is [subscribed], the code of the last failed try, and whether a try runs. */
class SubscribeController(@JvmField val services: AppServices, @JvmField val logger: EventLogger?) {
    @JvmField val subscribed = vb4(mutableStateOf(false))
    @JvmField val errorCode = vb4(mutableStateOf(null))
    @JvmField val busy = mutableStateOf(false)

    fun setBusy(value: Boolean) {
        busy.value = value
    }
}

/** A playlist's save button (step 6): whether it is [saved], the outcome of the last save ([saveResult], an sz4), and whether one runs. */
class PlaylistSaver(@JvmField val services: AppServices, @JvmField val logger: EventLogger?) {
    @JvmField val saved = vb4(mutableStateOf(false))
    @JvmField val saveResult = vb4(mutableStateOf(null))
    @JvmField val busy = mutableStateOf(false)

    fun setBusy(value: Boolean) {
        busy.value = value
    }
}

/** One switch of the account service's settings, by its id (step 7). */
class SettingItem(@JvmField val id: String)

/** The account service's switches as step 2 turns one on or off. */
typealias ToggleRepository = ServiceStore

/**
 * enable and disable are toggle with the on flag fixed, true and false.
 */
suspend fun ServiceStore.enable(id: String) = toggle(id, true)

suspend fun ServiceStore.disable(id: String) = toggle(id, false)

/** Where a song's like is set (step 4): the music service's account. */
typealias LikeScope = MusicAccountRepository

/** A song a like is set on. */
typealias LikeTarget = PageRef

/** What hands out the backend's API (step 1: the player's init request). */
class ApiProvider(@JvmField val api: Any?)

/** The player's init request: the ids the player starts with, and whether it wants a fresh remote config. */
class PlayerInitRequest(@JvmField val primary: String?, @JvmField val secondary: String?, @JvmField val freshConfig: Boolean, @JvmField val extra: Any?) {
    /**
     * Null ids are written as JSON null; freshConfig is always present.
     */
    fun toJson(): String = buildJsonObject {
        put("primary", primary)
        put("secondary", secondary)
        put("freshConfig", freshConfig)
    }.toString()
}

/** How a request is sent: it is tried [attempts] times before its failure is passed on. */
class RequestOptions(@JvmField val attempts: Int, @JvmField val timeoutMs: Long?, mask: Int)

/** The backend's requests of the player's steps. */
object EngineRequests {
    /** POSTs [body] to [path] of the backend ([client], an ApiRequests), logging each failed try on [logger]. */
    @JvmStatic
    suspend fun send(client: Any?, path: String, body: PlayerInitRequest, logger: Logger?, options: RequestOptions): Any? {
        // The cast fails with ClassCastException, before any request, when client is not an
        // ApiRequests.
        val api = client as ApiRequests
        // Counts the failed tries; there is no pause between one try and the next.
        var attempt = 0
        while (true) {
            try {
                return api.sendRequest("POST", path, body.toJson(), null)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is passed on at once, neither logged nor retried.
                throw e
            } catch (e: Exception) {
                logger?.log(LogLevel.WARN, "$path failed", e)
                // Example with attempts 3: tries one and two fail and are logged, and the third
                // failure brings the count to 3 and is thrown. With attempts 0 or 1, the first
                // failure is thrown.
                if (++attempt >= options.attempts) throw e
            }
        }
    }
}

/** A queue the screens start (step 3): the job loading the one before, and where the queue goes. */
class QueueStarter(@JvmField val services: QueueStarter.Services, @JvmField var pendingJob: Job) {
    /** The queue this starter loads into. */
    class Services(@JvmField val queueManager: QueueManager)

    /**
     * null until finishLoad; then true for a queue played from its first item, false otherwise.
     */
    @JvmField val started = mutableStateOf<Boolean?>(null)

    /** The queue is loaded; [fromStart] says it plays from its first item. */
    fun finishLoad(fromStart: Boolean) {
        started.value = fromStart
    }
}

/** One page of a list as a [PageLoader] loads it. */
class LoadedPage(@JvmField val items: List<QueueItem>, @JvmField val hasMore: Boolean, @JvmField val token: String?)

/** Loads the next page of a list (step 5): from [token], starting at [startIndex]; [fetch] asks the service for it. */
class PageLoader(private val token: String?, private val start: Int?, private val fetch: suspend (String?) -> LoadedPage) {
    private var next: String? = null

    /**
     * The page's token is kept for nextToken, which stays null until a load finishes.
     */
    suspend fun load(): Any? = fetch(token).also { next = it.token }

    fun startIndex(): Int? = start

    fun nextToken(): String? = next
}

/** Where a paged list is: the index it shows, whether more pages follow, whether one loads, its error and the next page's token. */
data class PagingState(
    @JvmField val index: Int?,
    @JvmField val hasMore: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val error: Throwable?,
    @JvmField val token: String?,
) {
    /**
     * Example: copy(p, 3, false, true, null, "t", 4) gives index 3, hasMore false, p's loading,
     * error null and token "t". Mask 0 takes every argument, and 31 copies p unchanged.
     */
    companion object {
        /** Kotlin's copy with defaults: each bit of [mask] keeps [page]'s own value of that field (index 1, hasMore 2, loading 4, error 8, token 16). */
        @JvmStatic
        fun copy(page: PagingState, index: Int?, hasMore: Boolean, loading: Boolean, error: Throwable?, token: String?, mask: Int) = PagingState(
            if (mask and 1 != 0) page.index else index,
            if (mask and 2 != 0) page.hasMore else hasMore,
            if (mask and 4 != 0) page.loading else loading,
            if (mask and 8 != 0) page.error else error,
            if (mask and 16 != 0) page.token else token,
        )
    }
}

/** The items of a paged queue as its screen shows them; a page is added at the end. */
class QueueStore {
    /**
     * Held as Any; submit casts it to QueueState, so a value of another type makes the next submit
     * throw ClassCastException.
     */
    @JvmField var state: Any = QueueState()

    fun submit(items: List<QueueItem>, done: Any?) {
        val old = state as QueueState
        // Builds a new list with the old items first and the page after; the stored state is
        // replaced, not changed in place.
        state = old.copy(items = old.items + items)
    }
}

/** The order a list plays its new items in: from the first, or at random while shuffled. */
class PlayOrder(@JvmField var shuffle: Boolean = false) {
    /** Where among [count] new items play goes on. */
    fun adjust(count: Int): Int = if (shuffle && count > 0) kotlin.random.Random.nextInt(count) else 0
}

/** codeOf: the code the account service refused with; null for a failure it gave no code. */
fun ErrorCodes.codeOf(t: Throwable): String? = (t as? MxAccountException)?.code
