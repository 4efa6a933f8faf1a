/*
 * Checks the playlist backup format end to end, and the import of the device's playlists. An
 * export goes through PlaylistExporter into a JSON file, which PlaylistBackupReader parses back.
 * An import feeds the playlists read from a backup to PlaylistImporter inside a transaction on a
 * SQLDelight database, whose track rows are then read with raw SQL. Device playlists are loaded by
 * PlaylistLoader from a content provider registered under the media store authority, whose rows a
 * test sets through a shared companion field. They are matched against library songs by document
 * link, size and duration.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import io.eltavan.android.EltaVanApplication
import io.eltavan.ui.PlaylistBackupException
import io.eltavan.ui.PlaylistBackupReader
import java.io.File
import kmphttp.json.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Playlist backups: export, read back, refusal, import into the library, playlist links, the device's playlists. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication
    /**
     * Every test reads and writes this same file in the app's files directory.
     */
    private val backup: File get() = File(app.filesDir, "playlists.json")

    /**
     * Opens the file as an okio source and parses it on the calling thread under runBlocking.
     */
    private fun read(): PlaylistBackup = runBlocking { PlaylistBackupReader(FileSystem.SYSTEM.source(backup.toOkioPath())).read() }

    @Test
    fun aBackupWrittenByExportReadsBackWithItsPlaylistsAndTracks() {
        // Two playlists: Road trip, with two tracks, one of whose ids holds a quote, a backslash
        // and an accented letter; and Empty, with none.
        val export = PlaylistExporter(
            { FileSystem.SYSTEM.sink(backup.toOkioPath()) }, 1_700_000_000_000L, "MusicX8",
            listOf(ListCategory(1L, 1_600_000_000_000L, "Road trip"), ListCategory(2L, 1_650_000_000_000L, "Empty")),
            listOf(
                PlaylistDetails(
                    listOf(TrackEntry(1_600_000_000_100L, "dQw4w9WgXcQ"), TrackEntry(1_600_000_000_200L, "x\"y\\z\u00e9")),
                    mapOf("dQw4w9WgXcQ" to SongItem("Never \"Gonna\"", null)),
                ),
                PlaylistDetails(emptyList(), emptyMap()),
            ),
            null,
        )
        // The exporter is itself a suspend function on CoroutineScope and is run on
        // Dispatchers.IO.
        runBlocking { withContext(Dispatchers.IO, export as suspend CoroutineScope.() -> Unit) }

        // Read back, each playlist keeps its time, its name and its tracks in order; the id with
        // escaped characters survives unchanged, and Empty stays with an empty list. The ids 1 and
        // 2 and the song details are not part of what is read.
        assertEquals(
            PlaylistBackup(
                1_700_000_000_000L,
                listOf(
                    PlaylistEntry(
                        1_600_000_000_000L, "Road trip",
                        listOf(TrackEntry(1_600_000_000_100L, "dQw4w9WgXcQ"), TrackEntry(1_600_000_000_200L, "x\"y\\z\u00e9")),
                    ),
                    PlaylistEntry(1_650_000_000_000L, "Empty", emptyList()),
                ),
            ),
            read(),
        )
    }

    @Test
    fun aMalformedBackupIsRefused() {
        // The items array is closed by a brace, not a bracket, so parsing fails.
        backup.writeText("""{"format":"eltavan.playlists","version":1,"playlists":[{"name":"Rock","items":[}]}""")
        try {
            read()
            fail("read a malformed backup")
        } catch (e: PlaylistBackupException) {
            // The reader wraps the parser's JsonSyntaxException in a PlaylistBackupException with
            // code playlist_backup_invalid.
            assertEquals("playlist_backup_invalid", e.code)
            assertTrue(e.cause is JsonSyntaxException)
        }
    }

    @Test
    fun importMergesABackupsPlaylistsIntoTheLibraryByName() {
        // b2 has no addedAt, and " rock " differs from the existing Rock in case and in its
        // surrounding spaces.
        backup.writeText(
            """{"format":"eltavan.playlists","version":1,"exportedAt":5,"playlists":[""" +
                """{"name":" rock ","items":[{"code":"a1","addedAt":6},{"code":"b2"}]},{"name":"Jazz","items":[{"code":"c3"}]}]}""",
        )
        val cache = Cache(AndroidSqliteDriver(Cache.Schema, app, "playlists.db"), ClockSource(0))
        // The existing playlist's id, used below to find the tracks merged into it.
        val rock = cache.createPlaylist("Rock", emptyList())

        // false keeps the library's playlists and merges the backup into them by name.
        cache.transaction(PlaylistImporter(cache, false, read().playlists))

        // " rock " joins the existing "Rock", which keeps its spelling; "Jazz" is added.
        assertEquals(listOf("Rock", "Jazz"), cache.playlistNames())
        assertEquals(listOf("a1", "b2"), trackIds(cache, rock))
        // Jazz is new and gets the id after Rock's.
        assertEquals(listOf("c3"), trackIds(cache, rock + 1))
    }

    @Test
    fun importReplacingTheLibraryDropsItsPlaylistsAndKeepsTheBackupsOrder() {
        backup.writeText(
            """{"format":"eltavan.playlists","version":1,"exportedAt":5,"playlists":[""" +
                """{"name":"Jazz","items":[{"code":"c3"},{"code":"a1"}]}]}""",
        )
        val cache = Cache(AndroidSqliteDriver(Cache.Schema, app, "playlists.db"), ClockSource(0))
        cache.createPlaylist("Rock", emptyList())

        // true replaces the library, so Rock does not survive the import.
        cache.transaction(PlaylistImporter(cache, true, read().playlists))

        assertEquals(listOf("Jazz"), cache.playlistNames())
        // Jazz's tracks keep the backup's order, c3 then a1, under playlist id 2.
        assertEquals(listOf("c3", "a1"), trackIds(cache, 2))
    }

    /**
     * Raw query on the driver: its one parameter, bound at index 0, is the playlist id, and rows
     * come back in sortOrder.
     */
    private fun trackIds(cache: Cache, playlistId: Long): List<String> =
        cache.driver.executeQuery(null, "SELECT trackId FROM track WHERE playlistId = ? ORDER BY sortOrder", { cursor ->
            val ids = ArrayList<String>()
            // Reads rows until next() reports none is left; a null trackId fails the test.
            while (cursor.next().value) ids.add(cursor.getString(0)!!)
            QueryResult.Value(ids)
        }, 1) { bindLong(0, playlistId) }.value

    @Test
    fun aPlaylistUrlIsParsedToItsId() {
        // Only the list parameter gives the id; the si parameter after it is ignored.
        assertEquals("PLx0sYbCqOb8TBPRdmBHs5Iftvv9TPboYG", PlaylistUrl("https://music.youtube.com/playlist?list=PLx0sYbCqOb8TBPRdmBHs5Iftvv9TPboYG&si=abc").id)
    }

    /** A library song: a file of [size] bytes and [durationMs] at [uri]. */
    private fun song(id: Long, uri: String, size: Long, durationMs: Long) = MediaRow(
        id, null, uri, null, "audio/mpeg", "Song $id", null, null, null, null, null, null, null, null, durationMs,
        null, null, null, null, null, size, 0, 0, 0, MediaRow.ORIGIN_SCAN,
    )

    /** A file of the shared storage as a documents link, which its documents provider gives the library. */
    private fun document(path: String) =
        "content://com.android.externalstorage.documents/tree/primary%3AMusic/document/" + Uri.encode("primary:$path")

    /** Loads device playlist 7, whose members the media store lists as [rows], against the library's [songs]. */
    private fun loadDevicePlaylist(songs: List<MediaRow>, vararg rows: Map<String, Any?>): ScanResult {
        // A resolve entry for the documents provider interface with the external storage
        // authority, so that the package manager lists that provider.
        val documents = ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = "com.android.externalstorage.documents" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE), documents)
        // The rows go into the shared companion field before the provider is set up, and every
        // query reads them from there.
        MediaStoreMembers.rows = rows.toList()
        // Registers MediaStoreMembers under the media store authority, so queries to the media
        // store reach it.
        Robolectric.setupContentProvider(MediaStoreMembers::class.java, MediaStore.AUTHORITY)
        val store = ArtworkStore().apply { application = app }
        // Loads device playlist 7; the loader is a suspend function run on Dispatchers.IO, and its
        // result is cast to ScanResult.
        val loader = PlaylistLoader(0, 7L, null, songs, store)
        return runBlocking { withContext(Dispatchers.IO, loader as suspend CoroutineScope.() -> Any?) } as ScanResult
    }

    @Test
    fun aDevicePlaylistLoadsItsTracksFromTheLibraryInPlayOrder() {
        // Two songs of one size and length: only their links tell them apart.
        val a = song(1, document("Music/a.mp3"), 1_000, 180_000)
        val b = song(2, document("Music/b.mp3"), 1_000, 180_000)
        // The member rows list b first, then a.
        val result = loadDevicePlaylist(
            listOf(a, b),
            mapOf("_data" to "/storage/emulated/0/Music/B.mp3", "_size" to 1_000L, "duration" to 180_000L,
                "volume_name" to "external_primary", "relative_path" to "Music/", "_display_name" to "b.mp3"),
            mapOf("_data" to "/storage/emulated/0/Music/a.mp3", "_size" to 1_000L, "duration" to 180_000L),
        )
        // Both rows find a library song.
        assertEquals(2, result.count)
        // The first row's _data spells B.mp3 while its display name is b.mp3, and it still
        // resolves to song b; the second row resolves to a. Entries keep the rows' play order.
        assertEquals(listOf(QueueItems.fromSong(b), QueueItems.fromSong(a)), result.entries)
    }

    @Test
    fun aSongWhoseLinkIsNoDocumentIsMatchedOnlyBySizeAndDuration() {
        // A file link, not a documents link.
        val linked = song(1, "file:///storage/emulated/0/Music/a.mp3", 1_000, 180_000)
        val sameFile = mapOf("_data" to "/storage/emulated/0/Music/a.mp3", "_size" to 1_000L, "duration" to 180_000L)
        // The same path with a size one byte smaller finds no song.
        assertEquals(listOf<Any>(), loadDevicePlaylist(listOf(linked), sameFile + ("_size" to 999L)).entries)
        // A duration 1,500 ms longer, with the right size, still finds the song.
        assertEquals(listOf(QueueItems.fromSong(linked)), loadDevicePlaylist(listOf(linked), sameFile + ("duration" to 181_500L)).entries)
    }
}

/** The device's media store as far as the import reads it: the members of playlist 7, in play order. */
class MediaStoreMembers : ContentProvider() {
    /**
     * Nothing to set up, since the rows live in the companion.
     */
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Columns follow the caller's projection, so a query that matches nothing still returns an
        // empty cursor with those columns.
        val cursor = MatrixCursor(projection)
        // Answers only the members of external playlist 7 sorted by play_order; any other uri or
        // sort gets no rows.
        if (uri == MediaStore.Audio.Playlists.Members.getContentUri("external", 7L) && sort == "play_order") {
            // Each row is laid out in projection order, and a column the row lacks comes back
            // null; a matching query must pass a projection.
            rows.forEach { row -> cursor.addRow(projection!!.map { row[it] }) }
        }
        return cursor
    }

    /**
     * Type lookups and writes are not supported and return null or 0.
     */
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Static, so it reaches the instance Robolectric creates; loadDevicePlaylist sets it
         * before each load.
         */
        var rows: List<Map<String, Any?>> = emptyList()
    }
}
