/*
 * Turns the music service's JSON replies into VideoItem values and picks a thumbnail to show.
 * fromJson reads one entry and drops bad thumbnails. listOf applies fromJson over a named array of
 * a reply, and Thumbnails.bestUrl chooses among the thumbnails an item kept. Malformed input does
 * not throw here; it gives null, an empty list or absent fields.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * An item of the music service as its search, browse and queue replies list it: a video, a
 * channel or a playlist ([type]). [browseToken] is where a channel or playlist opens.
 */
data class VideoItem(
    @JvmField val type: String,
    @JvmField val id: String,
    @JvmField val title: String,
    /** The line under the title, "artist • album" for a song. */
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val artist: String?,
    @JvmField val browseToken: String?,
    @JvmField val channelId: String?,
    @JvmField val thumbnails: List<CardItem>,
    @JvmField val album: String?,
    @JvmField val durationMs: Long?,
) {
    /** The item's value as the unwrapping callbacks read it: its id. */
    @JvmField val value: String = id

    /** Tells items of a list apart: a video and a playlist may share an id. */
    @JvmField val uniqueKey: String = "$type:$id"

    companion object {
        /** An item of a service reply; null for an entry without a type or id. */
        @JvmStatic
        fun fromJson(json: JsonElement?): VideoItem? {
            val obj = json as? JsonObject ?: return null
            // A field that is missing, JSON null, an object or an array reads as null. A number or
            // boolean reads as its text, so {"id": 12} gives the id "12".
            fun text(name: String) = (obj[name] as? JsonPrimitive)?.contentOrNull
            val type = text("type") ?: return null
            val id = text("id") ?: return null
            // A missing or non-array thumbnails field gives no thumbnails. An entry that is not an
            // object, or that lacks a url, is dropped, and the order of the rest is kept.
            val thumbnails = (obj["thumbnails"] as? JsonArray).orEmpty().mapNotNull { thumb ->
                val t = thumb as? JsonObject ?: return@mapNotNull null
                val url = (t["url"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
                // width and height become null when absent or not readable as an Int. A string
                // "640" still gives 640, but 640.5 gives null.
                CardItem(url, (t["width"] as? JsonPrimitive)?.intOrNull, (t["height"] as? JsonPrimitive)?.intOrNull)
            }
            // The title falls back to the id when the reply has none, and durationMs stays null
            // unless it reads as a Long.
            return VideoItem(
                type, id, text("title") ?: id, text("subtitle"), text("description"), text("artist"),
                text("browseToken"), text("channelId"), thumbnails, text("album"),
                (obj["durationMs"] as? JsonPrimitive)?.longOrNull,
            )
        }

        /** The items of a reply's [name] array, in order. */
        @JvmStatic
        fun listOf(reply: JsonElement?, name: String): List<VideoItem> =
            ((reply as? JsonObject)?.get(name) as? JsonArray).orEmpty().mapNotNull(::fromJson)
    }
}

/** A thumbnail of an item: its [url] and, where known, its size. */
data class CardItem(@JvmField val url: String, @JvmField val width: Int?, @JvmField val height: Int?)

object Thumbnails {
    /** The url of the largest thumbnail; the last one when no sizes are known (the service lists them small first). */
    @JvmStatic
    fun bestUrl(thumbnails: List<CardItem>): String? =
        (thumbnails.maxByOrNull { (it.width ?: 0).toLong() * (it.height ?: 0) }?.takeIf { it.width != null } ?: thumbnails.lastOrNull())?.url
}
