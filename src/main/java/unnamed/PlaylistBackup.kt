/*
 * Describes a parsed playlist backup and gives lenient JSON readers for building it. Each reader
 * returns null, or an empty list, rather than throwing when the element is no object or the member
 * is absent or of another kind. Strings must be JSON strings and numbers must be unquoted, so "5"
 * is no number and 5 is no string.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A playlist backup as read: when it was exported and its playlists. */
data class PlaylistBackup(@JvmField val exportedAt: Long, @JvmField val playlists: List<PlaylistEntry>)

/**
 * One playlist to import: its [name], its [tracks] in order, when it was created, and a
 * [description] (backups carry none).
 */
data class PlaylistEntry @JvmOverloads constructor(
    @JvmField val createdAt: Long,
    @JvmField val name: String,
    @JvmField val tracks: List<TrackEntry>,
    @JvmField val description: String? = null,
)

// Reading a backup's fields. A member that is missing or of another type counts as absent, so the
// backup reader's own rules decide what is refused.

/** The string member [name] of this object, or null. */
fun JsonElement.getString(name: String): String? =
    ((this as? JsonObject)?.get(name) as? JsonPrimitive)?.takeIf { it.isString }?.content

/** The whole-number member [name] of this object, or null. */
fun JsonElement.getLong(name: String): Long? =
    ((this as? JsonObject)?.get(name) as? JsonPrimitive)?.takeUnless { it.isString }?.content?.toLongOrNull()

/**
 * As in getLong, a quoted number gives null, and so does a value outside Int range or one with a
 * fraction, such as 3000000000 or 2.5.
 */
fun JsonElement.getInt(name: String): Int? =
    ((this as? JsonObject)?.get(name) as? JsonPrimitive)?.takeUnless { it.isString }?.content?.toIntOrNull()

/** The elements of the array member [name] of this object; none when there is no such array. */
fun JsonElement.getArray(name: String): List<JsonElement> =
    ((this as? JsonObject)?.get(name) as? JsonArray) ?: emptyList()
