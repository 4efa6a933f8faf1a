/*
 * Reads typed fields from a message's JSON object and holds what the messages yield: video
 * details, watch-next entries pushed through a shared flow, and per-load timing stats. The field
 * readers return null for a missing field, a JSON null or a value of the wrong shape, so callers
 * treat all three alike.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

// What the script-based player's messages carry (MultiLambda kind 9 applies one to MsePlayer): the
// typed fields of a message, the video's details and what to watch next, and the load's timings.

object JsonFields {
    @JvmStatic
    fun booleanOf(message: InitResult, name: String): Boolean? = primitive(message, name)?.booleanOrNull

    @JvmStatic
    fun stringOf(message: InitResult, name: String): String? = message.stringOrNull(name)

    /**
     * longOrNull parses the primitive's content whether quoted or not, so "42" and 42 both give
     * 42, while 4.2 gives null.
     */
    @JvmStatic
    fun longOf(message: InitResult, name: String): Long? = primitive(message, name)?.longOrNull

    @JvmStatic
    fun intOf(message: InitResult, name: String): Int? = primitive(message, name)?.intOrNull

    /** The object field [name], null where it is missing or no object. */
    @JvmStatic
    fun objectOf(message: InitResult, name: String): InitResult? = (message.json[name] as? JsonObject)?.let(::InitResult)

    /**
     * An object, an array and a JSON null all give null here, so every typed reader treats them as
     * absent.
     */
    private fun primitive(message: InitResult, name: String): JsonPrimitive? = (message.json[name] as? JsonPrimitive)?.takeUnless { it is JsonNull }
}

/** The video a player shows and its channel's title and address, where the script told them. */
class VideoDetails(@JvmField val videoId: String, @JvmField val channelTitle: String?, @JvmField val channelUrl: String?)

/** What to watch after [videoId]: the script's [contents] (JSON text). */
class WatchNextItem(@JvmField val videoId: String, @JvmField val contents: String)

/** The watch-next items a player was told, newest last, for whoever shows them. */
class WatchNextFeed {
    /**
     * Keeps no replay, so only collectors present when an item is posted receive it; up to 8 items
     * can wait for a slow collector.
     */
    @JvmField val items = MutableSharedFlow<WatchNextItem>(extraBufferCapacity = 8)

    fun post(item: WatchNextItem) {
        // tryEmit never suspends the caller; its Boolean result is not used.
        items.tryEmit(item)
    }
}

/** The timings of one video's load, in milliseconds since the epoch: what arrived when, and what went wrong. */
class PlaybackStats {
    @JvmField var initReceivedAt: Long? = null
    @JvmField var firstStateAt: Long? = null
    @JvmField var firstPictureAt: Long? = null
    @JvmField var detailsAt: Long? = null
    @JvmField var channelTitleAt: Long? = null
    @JvmField var lastState: String? = null
    @JvmField var staleProgressCount = 0
    @JvmField var staleVideoId: String? = null
    @JvmField var failure: String? = null

    /**
     * Wall-clock time, matching the epoch-based fields above rather than elapsed realtime.
     */
    fun now(): Long = System.currentTimeMillis()
}
