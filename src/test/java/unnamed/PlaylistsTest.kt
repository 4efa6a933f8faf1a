package unnamed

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
import org.robolectric.RuntimeEnvironment

/** Playlist backups: export, read back, refusal, import into the library, playlist links. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication
    private val backup: File get() = File(app.filesDir, "playlists.json")

    private fun read(): PlaylistBackup = runBlocking { PlaylistBackupReader(FileSystem.SYSTEM.source(backup.toOkioPath())).read() }

    @Test
    fun aBackupWrittenByExportReadsBackWithItsPlaylistsAndTracks() {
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
        runBlocking { withContext(Dispatchers.IO, export as suspend CoroutineScope.() -> Unit) }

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
        backup.writeText("""{"format":"eltavan.playlists","version":1,"playlists":[{"name":"Rock","items":[}]}""")
        try {
            read()
            fail("read a malformed backup")
        } catch (e: PlaylistBackupException) {
            assertEquals("playlist_backup_invalid", e.code)
            assertTrue(e.cause is JsonSyntaxException)
        }
    }

    @Test
    fun importMergesABackupsPlaylistsIntoTheLibraryByName() {
        backup.writeText(
            """{"format":"eltavan.playlists","version":1,"exportedAt":5,"playlists":[""" +
                """{"name":" rock ","items":[{"code":"a1","addedAt":6},{"code":"b2"}]},{"name":"Jazz","items":[{"code":"c3"}]}]}""",
        )
        val cache = Cache(AndroidSqliteDriver(Cache.Schema, app, "playlists.db"), ClockSource(0))
        val rock = cache.createPlaylist("Rock", emptyList())

        cache.transaction(PlaylistImporter(cache, false, read().playlists))

        // " rock " joins the existing "Rock", which keeps its spelling; "Jazz" is added.
        assertEquals(listOf("Rock", "Jazz"), cache.playlistNames())
        assertEquals(listOf("a1", "b2"), trackIds(cache, rock))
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

        cache.transaction(PlaylistImporter(cache, true, read().playlists))

        assertEquals(listOf("Jazz"), cache.playlistNames())
        assertEquals(listOf("c3", "a1"), trackIds(cache, 2))
    }

    private fun trackIds(cache: Cache, playlistId: Long): List<String> =
        cache.driver.executeQuery(null, "SELECT trackId FROM track WHERE playlistId = ? ORDER BY sortOrder", { cursor ->
            val ids = ArrayList<String>()
            while (cursor.next().value) ids.add(cursor.getString(0)!!)
            QueryResult.Value(ids)
        }, 1) { bindLong(0, playlistId) }.value

    @Test
    fun aPlaylistUrlIsParsedToItsId() {
        assertEquals("PLx0sYbCqOb8TBPRdmBHs5Iftvv9TPboYG", PlaylistUrl("https://music.youtube.com/playlist?list=PLx0sYbCqOb8TBPRdmBHs5Iftvv9TPboYG&si=abc").id)
    }
}
