/*
 * Saves the player's queue, index, position and play flag as JSON in the app's files folder, and
 * puts them back into the player at the next start. restore first runs restoreQueue, which reads
 * the file on the IO dispatcher and loads the stored queue only into an empty player. It then
 * combines the queue and status flows into SavedPlayback values and writes each one that
 * differsFrom the last. The field saved joins both halves: restoreQueue seeds it from the file, so
 * the first comparison is against what is already on disk. restorePlaybackQueue waits for an
 * active session bridge and runs only the loading half.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Keeps the queue, the current item and its position across app starts: [restore] loads what the last run
 * left into the player, paused, and then stores the player's queue and position whenever they change (the
 * position at most every [SAVE_STEP_MS] of playback, and on each pause), in files/playback-state.json.
 */
class PlaybackRestorer(context: Context) {
    /** Restoring and saving outlive the screens; the writes run on the IO dispatcher. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val file = File(context.filesDir, "playback-state.json")

    /** What was last written, so an unchanged state is not written again. */
    private var saved: SavedPlayback? = null

    /** Loads the stored queue into [player] unless it already has one, then keeps the stored state current. */
    suspend fun restore(player: MediaPlayerController) {
        // This must finish before collecting starts, because it sets saved, the state the first
        // emission is compared with.
        restoreQueue(player)
        // combine emits whenever either flow changes, once both have a value; restore stays
        // suspended here for as long as the flows run or until its coroutine is cancelled.
        combine(player.queue.state, player.status) { queue, status -> SavedPlayback.of(queue, status) }.collect { state ->
            if (state.differsFrom(saved)) {
                // saved moves on before the write, so a write that fails is not tried again until
                // the state changes.
                saved = state
                withContext(Dispatchers.IO) { write(state) }
            }
        }
    }

    /** Loads the stored queue into [player], paused, unless it already has one; returns once it is loaded. */
    suspend fun restoreQueue(player: MediaPlayerController) {
        val stored = withContext(Dispatchers.IO) { read() }
        // A queue the player already holds is kept; the stored one goes in only when something was
        // decoded, it has items, and the player's queue is empty.
        if (stored != null && stored.items.isNotEmpty() && player.queue.state.value.items.isEmpty()) {
            player.setQueue(stored.items, stored.index, stored.positionMs, false)
        }
        // saved takes the stored value even when it was not loaded. With no file it is null, and
        // differsFrom(null) is false for an empty queue, so an empty player never writes a file.
        saved = stored
    }

    private fun read(): SavedPlayback? {
        if (!file.exists()) return null
        return try {
            // decode turns bad JSON into null itself; only errors in reading the file are caught
            // here.
            SavedPlayback.decode(file.readText())
        } catch (e: IOException) {
            null
        }
    }

    private fun write(state: SavedPlayback) {
        // Written whole to a side file and renamed, so a crash mid-write leaves the old state readable.
        val temp = File(file.path + ".tmp")
        try {
            temp.writeText(state.encode())
            // renameTo and delete report failure by returning false rather than throwing, so the
            // catch only sees errors from writeText.
            if (!temp.renameTo(file)) {
                file.delete()
                temp.renameTo(file)
            }
        } catch (e: IOException) {
            temp.delete()
        }
    }

    companion object {
        /**
         * A playing position is written once it has moved this far, e.g. from 10000 to 15000 ms
         * but not to 14999.
         */
        const val SAVE_STEP_MS = 5000L
    }
}

/**
 * The older media3 service's queue step (PlaybackServiceTask) on the scope it runs in: the stored queue is loaded
 * into the app's player, once the app has one (its session bridge), as [PlaybackRestorer] does at app start.
 */
suspend fun CoroutineScope.restorePlaybackQueue() {
    val bridge = MediaSessionBridge.active.filterNotNull().first()
    // A new restorer over the same file; only restoreQueue runs, so no saving starts from here.
    PlaybackRestorer(bridge.context).restoreQueue(bridge.player)
}

/** The part of the player's state that is kept across app starts. */
class SavedPlayback(
    @JvmField val items: List<QueueItem>,
    @JvmField val index: Int,
    @JvmField val positionMs: Long,
    @JvmField val playing: Boolean,
) {
    /** Whether this has to be written when [old] was: another queue or item, a pause or play, or a move of the position. */
    fun differsFrom(old: SavedPlayback?): Boolean {
        // With nothing saved before, only a non-empty queue is worth writing.
        if (old == null) return items.isNotEmpty()
        if (items != old.items || index != old.index || playing != old.playing) return true
        // Example while playing: old 10000, new 14000 gives 4000 and is not written; new 15000 is
        // written; a seek back to 2000 gives -8000 and is written at once. While paused, any move
        // is written.
        val moved = positionMs - old.positionMs
        // While playing, the position is written only every few seconds; a seek or a pause writes it at once.
        return if (playing) moved >= PlaybackRestorer.SAVE_STEP_MS || moved < 0 else moved != 0L
    }

    /**
     * playing is not stored, and decode always gives false, which matches the paused load.
     */
    fun encode(): String = buildJsonObject {
        put("index", index)
        put("positionMs", positionMs)
        put("items", buildJsonArray {
            for (item in items) {
                add(buildJsonObject {
                    put("id", item.id)
                    put("title", item.title)
                    // Null fields are written as JSON null, which decode reads back as null
                    // because only string primitives count as text.
                    put("artist", item.artist)
                    put("album", item.album)
                    put("artworkUrl", item.artworkUrl)
                    put("durationMs", item.durationMs)
                    put("uri", item.uri)
                    put("videoId", item.videoId)
                    put("isVideo", item.isVideo)
                })
            }
        })
    }.toString()

    companion object {
        fun of(queue: QueueState, status: PlayerStatus): SavedPlayback {
            // The status may still tell of the item before a queue change; its position belongs to that item only.
            val position = if (status.item != null && status.item == queue.current) status.positionAt() else 0L
            return SavedPlayback(queue.items, queue.index, position, status.playWhenReady)
        }

        /** Reads a stored state; an unreadable file, or an entry without an id and title, is dropped. */
        fun decode(json: String): SavedPlayback? {
            val root = try {
                // A parse error, or a top level that is not an object, gives null, which
                // restoreQueue treats as nothing stored.
                Json.parseToJsonElement(json) as? JsonObject
            } catch (e: Exception) {
                null
            } ?: return null
            // A missing or non-array items gives no items; an entry that is not an object is
            // skipped rather than failing the whole file.
            val items = (root["items"] as? JsonArray).orEmpty().mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                fun text(name: String): String? = (obj[name] as? JsonPrimitive)?.takeIf { it.isString }?.content
                QueueItem(
                    id = text("id") ?: return@mapNotNull null,
                    title = text("title") ?: return@mapNotNull null,
                    artist = text("artist"),
                    album = text("album"),
                    artworkUrl = text("artworkUrl"),
                    durationMs = (obj["durationMs"] as? JsonPrimitive)?.longOrNull ?: 0L,
                    uri = text("uri"),
                    videoId = text("videoId"),
                    isVideo = (obj["isVideo"] as? JsonPrimitive)?.booleanOrNull ?: false,
                )
            }
            // A missing or non-int index becomes 0. An out-of-range one is clamped, e.g. 7 with 3
            // items gives 2, and any index with no items gives 0.
            val index = (root["index"] as? JsonPrimitive)?.intOrNull ?: 0
            val position = (root["positionMs"] as? JsonPrimitive)?.longOrNull ?: 0L
            return SavedPlayback(items, index.coerceIn(0, maxOf(0, items.size - 1)), maxOf(0L, position), false)
        }
    }
}
