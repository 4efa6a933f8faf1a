/*
 * Keeps the user's music-service library, fetched through the script engine into a StateFlow, and
 * reads the device's playlists with raw SQL on Dispatchers.IO. sync ties both together under a
 * mutex: it refetches the library and the liked songs, works out which playlists are unchanged
 * since the last merge, loads the device's playlist names, and then runs SyncCoroutine on the IO
 * dispatcher. After that it records where each playlist was merged, and the next sync reads that
 * record.
 */
package unnamed

import app.cash.sqldelight.db.QueryResult
import io.eltavan.dynamicengine.DynamicEngine
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** A playlist of the user's library on the music service; [id] is where it opens ("yt/browse"). */
class LibraryPlaylist(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val author: String?,
    @JvmField val thumbnailUrl: String?,
    private val count: Int?,
) {
    /** How many tracks it holds, where the service tells it. */
    fun trackCount(): Int? = count
}

/** The user's library as the music service keeps it ("yt/library"): the playlists and the artists saved there. */
class LibraryEntry(@JvmField val playlists: List<LibraryPlaylist>, @JvmField val artists: List<LibraryArtist>) {
    companion object {
        /** The library of a reply {"playlists": [...], "artists": [...]}, whose entries are items as the service lists them. */
        @JvmStatic
        fun fromJson(reply: JsonElement): LibraryEntry {
            // Track counts are read from the raw array because the parsed items carry none; they
            // pair with the playlists by position, so both must list the entries in the same
            // order. A missing or non-integer trackCount gives null.
            val counts = ((reply as? JsonObject)?.get("playlists") as? JsonArray).orEmpty()
                .map { ((it as? JsonObject)?.get("trackCount") as? JsonPrimitive)?.intOrNull }
            val playlists = VideoItem.listOf(reply, "playlists").mapIndexed { index, item ->
                LibraryPlaylist(item.browseToken ?: item.id, item.title, item.artist ?: item.subtitle, Thumbnails.bestUrl(item.thumbnails), counts.getOrNull(index))
            }
            val artists = VideoItem.listOf(reply, "artists").map {
                LibraryArtist(it.browseToken ?: it.id, it.title, it.subtitle, Thumbnails.bestUrl(it.thumbnails))
            }
            return LibraryEntry(playlists, artists)
        }
    }
}

/** A playlist kept on the device, by the video ids of its tracks in their order. */
class LocalPlaylist(@JvmField val id: Long, @JvmField val tracks: List<LocalTrack>?)

class LocalTrack(private val trackId: String) {
    fun videoId(): String = trackId
}

/**
 * The user's library: the one the music service keeps, as last fetched, and the playlists kept on the device
 * ([playlists]; null while the app has no store for them).
 */
class LibraryRepository(private val engine: DynamicEngine, private val logger: Logger?, private val store: () -> Cache?) {
    /**
     * Only a successful fetch writes this, so a failed fetch leaves the previous library in place.
     */
    private val state = MutableStateFlow<LibraryEntry?>(null)

    /** Where each of the service's playlists was merged by the last sync. */
    private val synced = HashMap<ResultKey, ResultValue>()

    /** One sync at a time, so two do not each make a playlist of one name. */
    private val syncing = Mutex()

    /**
     * The store supplier is asked on every call, so a store that appears later is picked up
     * without rebuilding the repository.
     */
    fun playlists(): Cache? = store()

    /** The service's library as last fetched; null before it answered with one. */
    val library: StateFlow<LibraryEntry?> = state.asStateFlow()

    /** Whether the service gave the user's library (it keeps one for a signed-in account only). */
    fun isSignedIn(): Boolean = state.value != null

    /** Fetches the service's library ("yt/library") and keeps it; null when the service gave none. */
    suspend fun fetchLibraryOrNull(): LibraryEntry? {
        val fetched = try {
            LibraryEntry.fromJson(MusicService.call(engine, "yt/library", emptyMap()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "loading the library failed", e)
            return null
        }
        state.value = fetched
        return fetched
    }

    /** The device's playlist [id] with its tracks in order; none without a store. */
    suspend fun getPlaylist(id: Long): LocalPlaylist {
        val store = playlists() ?: return LocalPlaylist(id, null)
        val tracks = withContext(Dispatchers.IO) {
            // The trailing 1 is the number of bound parameters and matches the single "?";
            // sortOrder keeps the tracks in playlist order.
            store.driver.executeQuery(null, "SELECT trackId FROM track WHERE playlistId = ? ORDER BY sortOrder", { cursor ->
                val ids = ArrayList<LocalTrack>()
                // A track row whose trackId is null makes the non-null assertion throw.
                while (cursor.next().value) ids.add(LocalTrack(cursor.getString(0)!!))
                QueryResult.Value(ids)
            }, 1) { bindLong(0, id) }.value
        }
        return LocalPlaylist(id, tracks)
    }

    /**
     * Merges the user's library on the music service into the device's playlists ([SyncCoroutine]): the liked songs
     * ("yt/likes") into the playlist of liked songs, each playlist into the device's playlist of its name. A playlist
     * whose track count is what it was at the last merge is not asked for again. Gives how many tracks it added.
     */
    suspend fun sync(): Int = syncing.withLock {
        // With no store, or when the library fetch fails, nothing is merged, synced stays as it
        // was, and 0 is returned.
        val store = playlists() ?: return@withLock 0
        val library = fetchLibraryOrNull() ?: return@withLock 0
        val likes = try {
            VideoItem.listOf(MusicService.call(engine, "yt/likes", emptyMap()), "items")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "loading the liked songs failed", e)
            // If the likes fail to load, they count as empty so the playlists still merge.
            emptyList()
        }
        // A playlist is skipped only when its count is known and equals the count recorded at the
        // last merge. If the last sync recorded 12 for a playlist and the service still says 12,
        // it is skipped; if it says 13 it is fetched again; a null count is never skipped.
        val done = library.playlists.filter { it.trackCount() != null && synced[ResultKey(it.id)]?.tracks == it.trackCount() }.map { it.id }.toSet()
        val names = withContext(Dispatchers.IO) {
            // If two device playlists share a name, the later row overwrites the earlier one, so
            // each name maps to one id.
            store.driver.executeQuery(null, "SELECT id, name FROM playlist", { cursor ->
                val byName = HashMap<String, Long>()
                while (cursor.next().value) byName[cursor.getString(1)!!] = cursor.getLong(0)!!
                QueryResult.Value(byName)
            }, 0).value
        }
        // Starts at 0, and the steps add the number of tracks they inserted to it.
        val added = AtomicStateRef(MutableStateFlow(0))
        val results = HashMap<Any?, Any?>()
        // coroutineScope does not return until the launched job and any children it starts have
        // finished, so results are complete when read below.
        coroutineScope {
            val body = SyncCoroutine(
                ArrayList(likes), ArrayList(library.playlists.map(::WorkItem)), SyncSession(names),
                SyncEnvironment(engine, store, logger), added, done, results, null,
            )
            Coroutines.launchJob(this, Dispatchers.IO, body, 0).join()
        }
        // putAll overwrites the entry for each id merged this time; playlists that were not merged
        // keep their older entries.
        @Suppress("UNCHECKED_CAST")
        synced.putAll(results as Map<ResultKey, ResultValue>)
        // The value is the total that all the steps added.
        added.value as Int
    }
}
