/*
 * Stores each video's segments as a JSON string through SponsorBlockDatabase and reads them back.
 * Every read also updates the row's used time, so pruning drops only rows left unused for
 * maxAgeMillis (30 days, 2,592,000,000 ms). Both database calls run on the IO dispatcher. The
 * companion holds the parts that touch no database: skipTarget decides where playback jumps, and
 * encode and decode convert between segment lists and the stored JSON.
 */
package unnamed

import app.cash.sqldelight.db.SqlDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/** One SponsorBlock segment of a video; times are in seconds, as the SponsorBlock service gives them. */
class SponsorSegment(
    @JvmField val startTime: Double,
    @JvmField val endTime: Double,
    @JvmField val category: String,
    @JvmField val videoDuration: Double,
)

/**
 * The SponsorBlock segments stored for each video, and the skipping they cause: while a video plays, a
 * position inside one of its segments moves on to the segment's end.
 */
class SponsorBlock(
    @JvmField val driver: SqlDriver,
    private val clock: () -> Long = System::currentTimeMillis,
) : UserOptions {
    /**
     * Built on the same driver as the driver field; it issues the raw statements.
     */
    private val database = SponsorBlockDatabase(driver)

    /** Counts stores, so stale rows are pruned on every 15th one instead of on each. */
    @JvmField var writeCount = 0

    /**
     * The row is written before counting, so the 15th, 30th and later stores prune right after
     * refreshing their own row. A row goes only when its usedAt is more than 2,592,000,000 ms
     * before the second clock reading.
     */
    suspend fun store(videoId: String, segments: List<SponsorSegment>) = withContext(Dispatchers.IO) {
        database.upsert(videoId, encode(segments), clock())
        // The count lives in memory only and starts at 0 for each instance, so a new instance
        // prunes only after its own 15th store.
        if (++writeCount % 15 == 0) {
            // The cutoff is taken from a fresh clock reading, not from the time of the write.
            database.deleteUnusedSince(clock() - maxAgeMillis)
        }
    }

    /** The stored segments of [videoId], or null when none were stored; a read keeps the row from ageing out. */
    suspend fun segments(videoId: String): List<SponsorSegment>? = withContext(Dispatchers.IO) {
        // No row gives null without touching the table. A stored "[]" instead gives an empty list,
        // which separates nothing stored from no segments.
        val json = database.segments(videoId) ?: return@withContext null
        // Marking comes before decoding, so a row whose JSON fails to decode is still kept alive
        // by the read.
        database.markUsed(videoId, clock())
        decode(json)
    }

    companion object {
        /** Rows not used for 30 days are dropped. */
        @JvmField val maxAgeMillis = 30L * 24 * 60 * 60 * 1000

        /**
         * Where playback at [positionMs] has to go on to: the end of the segment holding the position, or null
         * when it is in none. A segment that ends within half a second of the position is left to play out, so
         * a seek that lands just short of an end does not cause another one.
         */
        @JvmStatic
        fun skipTarget(segments: List<SponsorSegment>, positionMs: Long): Long? {
            for (segment in segments) {
                // Seconds are scaled to milliseconds and truncated; for example, 12.3456 s becomes
                // 12345 ms.
                val startMs = (segment.startTime * 1000).toLong()
                val endMs = (segment.endTime * 1000).toLong()
                // A segment from 10.0 to 20.0 s covers 10000 to 20000 ms. Positions 10000 through
                // 19499 return 20000; 19500 and later, or anything before 10000, fall through. A
                // segment shorter than 500 ms never matches, and the first match in list order
                // wins.
                if (positionMs >= startMs && positionMs < endMs - 500) return endMs
            }
            return null
        }

        fun encode(segments: List<SponsorSegment>): String {
            // Doubles use Kotlin's toString, so 12.0 stays 12.0 and values from 10,000,000 up
            // appear in E notation, which decode reads back. Only the category goes through
            // JsonPrimitive, which quotes it and escapes quotes and backslashes.
            val builder = StringBuilder("[")
            segments.forEachIndexed { index, segment ->
                if (index > 0) builder.append(',')
                builder.append("{\"startTime\":").append(segment.startTime)
                builder.append(",\"endTime\":").append(segment.endTime)
                builder.append(",\"category\":").append(JsonPrimitive(segment.category).toString())
                builder.append(",\"videoDuration\":").append(segment.videoDuration)
                builder.append('}')
            }
            return builder.append(']').toString()
        }

        /** Reads a stored list; an entry without a start or an end is dropped, a missing duration reads as 0. */
        fun decode(json: String): List<SponsorSegment> {
            // Text that does not parse, or JSON whose top level is not an array, gives an empty
            // list instead of an error.
            val array = try {
                Json.parseToJsonElement(json) as? JsonArray
            } catch (e: Exception) {
                null
            } ?: return emptyList()
            return array.mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                val start = (obj["startTime"] as? JsonPrimitive)?.doubleOrNull ?: return@mapNotNull null
                val end = (obj["endTime"] as? JsonPrimitive)?.doubleOrNull ?: return@mapNotNull null
                val category = (obj["category"] as? JsonPrimitive)?.content ?: ""
                val duration = (obj["videoDuration"] as? JsonPrimitive)?.doubleOrNull ?: 0.0
                SponsorSegment(start, end, category, duration)
            }
        }
    }
}
