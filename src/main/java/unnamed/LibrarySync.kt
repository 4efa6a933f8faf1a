/*
 * Carries out the library sync's steps. SyncEnvironment bundles the service engine, the device
 * store and the logger. SyncSession holds the device's playlist ids by name for one run, and its
 * mutex guards that map so that concurrent steps find or create each playlist only once. Each
 * SyncStep, built for kind 7 (liked songs) or any other kind (one service playlist), runs as a
 * suspend call, inserts the tracks its device playlist lacks, and adds that number to the shared
 * added cell with a compare-and-set loop.
 */
package unnamed

import app.cash.sqldelight.db.QueryResult
import io.eltavan.dynamicengine.DynamicEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The parts the library sync works with: the music service (through the script engine), the device's playlists, a logger. */
class SyncEnvironment(@JvmField val engine: DynamicEngine, @JvmField val store: Cache, @JvmField val logger: Logger?)

/**
 * One run of the library sync: the device's playlists by name as it found them. Its steps find or make their playlist
 * among them under [lock], so that two steps of one name make one playlist.
 */
class SyncSession(@JvmField val playlists: MutableMap<String, Long>) {
    /**
     * Every read or write of playlists goes through this lock in playlist.
     */
    @JvmField val lock = Mutex()

    /** The device's playlist named [name], made (empty) when there is none. */
    suspend fun playlist(store: Cache, name: String): Long = lock.withLock {
        // getOrPut runs under the lock, so two steps asking for "Chill" at once lead to one
        // createPlaylist call, and both get its id.
        playlists.getOrPut(name) { store.createPlaylist(name, emptyList()) }
    }
}

/** A playlist of the service's library that the sync merges into the device's playlist of its name. */
class WorkItem(@JvmField val playlist: LibraryPlaylist)

/** A merged playlist of the service, by its id. */
data class ResultKey(val id: String)

/** Where a service playlist was merged: the device's playlist, and how many tracks the service's held then. */
data class ResultValue(val playlistId: Long, val tracks: Int)

/**
 * The steps of the library sync, by [kind]: 7 merges the service's liked songs ([items], VideoItem) into the device's
 * playlist of liked songs; 8 merges one of the service's playlists ([work]) into the device's playlist of its name, and
 * gives its ResultKey and ResultValue (a playlist whose id is in [done] is left as it is). Each adds the number of tracks
 * it added to [added].
 */
class SyncStep private constructor(
    private val kind: Int,
    private val session: SyncSession,
    private val environment: SyncEnvironment,
    private val added: StateCell,
    private val items: List<*>?,
    private val done: Set<*>?,
    private val work: WorkItem?,
) : BinaryFunction {
    constructor(
        session: SyncSession, scope: CoroutineScope, environment: SyncEnvironment, items: List<*>, added: StateCell,
        completion: CoroutineContinuation, kind: Int,
    ) : this(kind, session, environment, added, items, null, null)

    constructor(
        done: Set<*>, work: WorkItem, environment: SyncEnvironment, session: SyncSession, scope: CoroutineScope,
        added: StateCell, completion: CoroutineContinuation, kind: Int,
    ) : this(kind, session, environment, added, null, done, work)

    /**
     * invoke hands run to suspendCall with the given completion, which is how the launcher drives
     * the step as a coroutine.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion) { run() }

    private suspend fun run(): Any? = when (kind) {
        7 -> {
            // Every item must be a VideoItem, or the cast throws.
            val videos = items!!.map { it as VideoItem }
            merge(session.playlist(environment.store, LIKED_SONGS), videos)
        }
        else -> {
            val playlist = work!!.playlist
            val key = ResultKey(playlist.id)
            // A done playlist is not browsed, but its device playlist is still found or made, so
            // the result records its id; its count comes from the service, with null giving 0.
            if (playlist.id in done!!) {
                Pair(key, ResultValue(session.playlist(environment.store, playlist.title), playlist.trackCount() ?: 0))
            } else {
                // Only section items of type "video" are merged, and videos.size is recorded; the
                // next sync skips this playlist only if the service's trackCount equals that
                // number.
                val videos = browse(environment.engine, playlist.id, environment.logger).sections.flatMap { it.items }.filter { it.type == "video" }
                val id = session.playlist(environment.store, playlist.title)
                merge(id, videos)
                Pair(key, ResultValue(id, videos.size))
            }
        }
    }

    /** Adds the [videos] the device's playlist [playlistId] lacks, in their order. */
    private fun merge(playlistId: Long, videos: List<VideoItem>) {
        val store = environment.store
        // The held set covers every track already in the playlist, whatever its order.
        val held = store.driver.executeQuery(null, "SELECT trackId FROM track WHERE playlistId = ?", { cursor ->
            val ids = HashSet<String>()
            while (cursor.next().value) ids.add(cursor.getString(0)!!)
            QueryResult.Value(ids)
        }, 1) { bindLong(0, playlistId) }.value
        // held.add also removes repeats within videos, keeping the first: [a, b, a] with b already
        // held gives [a].
        val missing = videos.filter { held.add(it.id) }
        // nextOrder is taken for each insert, so the new tracks go to the end in the order given.
        for (video in missing) store.trackQueries.insertTrack(playlistId, store.nextOrder(), video.id, video.title)
        // Steps can run at the same time, so the loop rereads the cell and retries until its own
        // compare-and-set wins; a cell at 5 with 3 missing tracks becomes 8.
        while (true) {
            val count = added.value as Int
            if (added.compareAndSet(count, count + missing.size)) break
        }
    }

    companion object {
        /** The device's playlist the service's liked songs are merged into. */
        const val LIKED_SONGS = "Liked songs"
    }
}
