/*
 * Parses the backend's remote config JSON, or its cached copy, into immutable value classes.
 * fromJson reads each field through small JsonObject helpers that return null for absent values or
 * ones that do not parse, then substitutes defaults, so a sparse object still yields a full
 * config. StationJson writes stations with a streaming JsonBuilder and reads them back from parsed
 * elements, where omitted optional fields read as null.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** The app update that the backend offers. */
class ReleaseInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val notes: String,
    @JvmField val url: String,
    @JvmField val size: Long,
    @JvmField val sha256: String,
    @JvmField val signature: String,
    @JvmField val changelogUrl: String?,
    @JvmField val downloadPage: String?,
    @JvmField val installInApp: Boolean,
)

/** A script bundle (engine.js or player.js) that the backend offers. */
class ScriptRelease(
    @JvmField val version: Long,
    @JvmField val url: String,
    @JvmField val signature: String,
    @JvmField val channel: String?,
)

/** The remote config: feature values, the offered app update and scripts, and the radio stations. */
class RemoteConfig(
    @JvmField val variableA: Long,
    @JvmField val featureX: Boolean,
    @JvmField val telegramUrl: String,
    @JvmField val changelogUrl: String?,
    @JvmField val downloadPageUrl: String?,
    @JvmField val appUpdate: ReleaseInfo?,
    @JvmField val engineJs: ScriptRelease?,
    @JvmField val playerJs: ScriptRelease?,
    @JvmField val stations: List<CarStation>,
    @JvmField val regionStations: Map<String, List<CarStation>>,
    /** When this config was fetched, in the clock's milliseconds. */
    @JvmField val updatedAt: Long,
) {
    companion object {
        /** Until a config is loaded or fetched; updatedAt 0 makes it stale at once. */
        @JvmField val DEFAULT = RemoteConfig(0L, false, "", null, null, null, null, null, emptyList(), emptyMap(), 0L)

        /**
         * Reads the config as the backend sends it and as the cache file stores it. A config without updatedAt
         * (a fresh one from the backend) is stamped with the clock's time.
         */
        @JvmStatic
        fun fromJson(json: Any?, clock: Clock): RemoteConfig {
            // The root must be a JSON object; anything else, null included, makes the cast throw.
            val root = json as JsonObject
            // A missing or non-object features block acts as empty, so every feature falls back to
            // 0, false, an empty string or null.
            val features = root["features"] as? JsonObject ?: JsonObject(emptyMap())
            // Stations that are not an array give an empty list, while each region's value is cast
            // to an array and throws if it is not one. updatedAt is read from the root, not from
            // features.
            return RemoteConfig(
                features.long("variableA") ?: 0L,
                features.boolean("featureX") ?: false,
                features.string("telegramUrl") ?: "",
                features.string("changelogUrl"),
                features.string("downloadPageUrl"),
                (root["appUpdate"] as? JsonObject)?.let {
                    // An appUpdate that is absent or not an object gives null. Inside one, a
                    // versionCode beyond Int range reads as 0, because intOrNull returns null on
                    // overflow.
                    ReleaseInfo(
                        it.int("versionCode") ?: 0,
                        it.string("versionName") ?: "",
                        it.string("notes") ?: "",
                        it.string("url") ?: "",
                        it.long("size") ?: 0L,
                        it.string("sha256") ?: "",
                        it.string("signature") ?: "",
                        it.string("changelogUrl"),
                        it.string("downloadPage"),
                        it.boolean("installInApp") ?: false,
                    )
                },
                (root["engineJs"] as? JsonObject)?.let(::scriptRelease),
                (root["playerJs"] as? JsonObject)?.let(::scriptRelease),
                (root["stations"] as? JsonArray)?.map(StationJson::read).orEmpty(),
                (root["regionStations"] as? JsonObject)?.mapValues { (_, list) -> (list as JsonArray).map(StationJson::read) }
                    .orEmpty(),
                root.long("updatedAt") ?: (clock.now() as Number).toLong(),
            )
        }

        /**
         * A script entry missing version reads as 0, and a missing url or signature reads as an
         * empty string; only channel stays nullable.
         */
        private fun scriptRelease(json: JsonObject) = ScriptRelease(
            json.long("version") ?: 0L,
            json.string("url") ?: "",
            json.string("signature") ?: "",
            json.string("channel"),
        )
    }
}

/**
 * jsonPrimitive throws when the value is an object or array. contentOrNull gives null for JSON
 * null, and a number keeps its text, so 42 reads as the string 42.
 */
private fun JsonObject.string(name: String): String? = this[name]?.jsonPrimitive?.contentOrNull
/**
 * longOrNull parses the primitive's text, so a size sent as the string 12 still reads as 12, while
 * 1.5 gives null.
 */
private fun JsonObject.long(name: String): Long? = this[name]?.jsonPrimitive?.longOrNull
private fun JsonObject.int(name: String): Int? = this[name]?.jsonPrimitive?.intOrNull
private fun JsonObject.boolean(name: String): Boolean? = this[name]?.jsonPrimitive?.booleanOrNull

/** A radio station as the remote config lists it. */
object StationJson {
    @JvmStatic
    fun write(json: JsonBuilder, station: CarStation) {
        // key, title and isMix are always written, and subtitle and imageUrl only when set,
        // matching the fields read treats as optional.
        json.beginObject()
        json.name("key")
        json.stringValue(station.key)
        json.name("title")
        json.stringValue(station.title)
        station.subtitle?.let {
            json.name("subtitle")
            json.stringValue(it)
        }
        station.imageUrl?.let {
            json.name("imageUrl")
            json.stringValue(it)
        }
        json.name("isMix")
        json.booleanValue(station.isMix)
        json.endObject()
    }

    @JvmStatic
    fun read(json: JsonElement): CarStation {
        val station = json as JsonObject
        // The !! makes a station without key or title, or with either as JSON null, throw instead
        // of producing a blank entry.
        return CarStation(
            station.string("key")!!,
            station.string("title")!!,
            station.string("subtitle"),
            station.string("imageUrl"),
            station.boolean("isMix") ?: false,
        )
    }
}
