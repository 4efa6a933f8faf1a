package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull

/**
 * Per-video saved playback position: an id -> resume-point map kept locally for the
 * resume feature. A [PositionEntry] is upserted on [save] and dropped on [remove].
 * Stale entries age out after 120 days and at most 300 entries are kept.
 */
object PositionStore {
    /**
     * One lock serialises the whole read-modify-write, so concurrent saves cannot lose each
     * other's entries.
     */
    private val mutex = Mutex()

    /** Drop any saved position for [videoId]; persists only if an entry was removed. */
    suspend fun remove(components: AppComponents, videoId: String) = mutex.withLock {
        val map = readPositions(components)
        if (map.remove(videoId) != null) persist(components, map)
    }

    /**
     * Upsert the resume point for [videoId] at [positionMs] of [durationMs]. Moves the
     * video to the most-recently-saved end (so `takeLast` evicts the right entries) and
     * prunes anything older than 120 days or beyond the 300 most recent entries.
     */
    suspend fun save(
        components: AppComponents,
        videoId: String,
        positionMs: Long,
        durationMs: Long,
    ) = mutex.withLock {
        val map = readPositions(components)
        map.remove(videoId)
        map[videoId] = PositionEntry(positionMs, durationMs, savedAtSec = nowSec())
        persist(components, map)
    }

    suspend fun load(components: AppComponents, videoId: String): PositionEntry? = mutex.withLock {
        readPositions(components)[videoId]
    }

    private fun readPositions(components: AppComponents): LinkedHashMap<String, PositionEntry> {
        val map = LinkedHashMap<String, PositionEntry>()
        val raw = CoroutineUtils.readBlocking(components.api, StoreKeys.positions).value.let {
            it as String
        }
        if (!raw.isBlank()) {
            val obj = try {
                Json.parseToJsonElement(raw) as? JsonObject
            } catch (e: Exception) {
                components.params?.child("resume")
                    ?.warn("stored positions unreadable, starting over", e)
                null
            }
                ?: return map
            for ((id, value) in obj) {
                val arr = value as? JsonArray ?: continue
                // Non-numeric elements become null, and an entry is skipped only if position or
                // duration is missing.
                val nums = arr.map { (it as? JsonPrimitive)?.longOrNull }
                val posSec = nums.getOrNull(0) ?: continue
                val durSec = nums.getOrNull(1) ?: continue
                // Entries without a saved time read as 0, so the next persist drops them as older
                // than the cutoff.
                val savedSec = nums.getOrNull(2) ?: 0L
                map[id] = PositionEntry(posSec * 1000L, durSec * 1000L, savedAtSec = savedSec)
            }
        }
        return map
    }

    private suspend fun persist(
        components: AppComponents,
        map: LinkedHashMap<String, PositionEntry>,
    ) {
        // entries saved more than 120 days ago are dropped
        val cutoff = nowSec() - 10_368_000L
        // Insertion order is save order, since save removes the id before re-adding it, so
        // takeLast(300) keeps the most recently saved entries. Filtering by age first means the
        // 300 count applies only to entries still fresh.
        val fresh = map.entries.filter { it.value.savedAtSec > cutoff }.takeLast(300)
        val obj = buildJsonObject {
            for ((id, e) in fresh) {
                put(
                    id,
                    buildJsonArray {
                        // Stored as whole seconds, so sub-second precision is lost on a round
                        // trip: 90,750 ms is stored as 90 and read back as 90,000 ms.
                        add(e.positionMs / 1000L)
                        add(e.durationMs / 1000L)
                        add(e.savedAtSec)
                    },
                )
            }
        }
        components.api.write(StoreKeys.positions.key, obj.toString())
    }
}
