/*
 * Checks that the remote config store writes a config to a JSON file, and that a new store over
 * the same file reads it back. It also checks that an unreadable file is deleted and the default
 * config used instead. Every store shares one temporary file, a coroutine scope and an error
 * reporter that records messages, and a second store stands for the app's next start. After each
 * test, the scope is cancelled and the directory deleted.
 */
package unnamed

import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class RemoteConfigCacheTest {
    private val dir = Files.createTempDirectory("remote-config").toFile()
    private val file = dir.resolve("remote-config.json").toOkioPath()
    /**
     * SupervisorJob keeps one failing child from cancelling the store's other work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Messages handed to the reporter, checked by the broken cache test.
     */
    private val reported = mutableListOf<String>()
    private val reporter = object : ErrorReporter {
        override fun report(error: Throwable, message: String) {
            reported += message
        }
    }

    /**
     * Each call builds a separate store over the same file, as a new start of the app would.
     */
    private fun store() = RemoteConfigStore(null, file, FileSystem.SYSTEM, scope, ClockSource(0), reporter)

    @After
    fun stop() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun aSavedConfigIsReadBackByTheNextStart() = runBlocking {
        val config = RemoteConfig(
            7L, true, "https://t.example/app", null, "https://example.org/get",
            ReleaseInfo(21, "1.4", "fixes", "https://example.org/app.apk", 1234L, "ab12", "sig", null, null, true),
            ScriptRelease(90L, "engine-90.js", "esig", null), null,
            listOf(CarStation("rock", "Rock", null, "https://example.org/rock.png", false)),
            mapOf("DE" to listOf(CarStation("mix", "Mix", "Daily", null, true))),
            1_700_000_000_000L,
        )
        // The save goes through HdmiAudioManager.saveConfig into the first store's file.
        HdmiAudioManager.saveConfig(store(), config)

        val restarted = store()
        // ensureLoaded reads the file into the store's values.
        restarted.ensureLoaded()
        val read = restarted.values.value
        assertEquals(7L, read.variableA)
        assertEquals("https://example.org/get", read.downloadPageUrl)
        assertEquals(21, read.appUpdate!!.versionCode)
        assertEquals(true, read.appUpdate!!.installInApp)
        assertEquals(90L, read.engineJs!!.version)
        assertEquals(listOf(CarStation("rock", "Rock", null, "https://example.org/rock.png", false)), read.stations)
        assertEquals(CarStation("mix", "Mix", "Daily", null, true), read.regionStations["DE"]!!.single())
        assertEquals(1_700_000_000_000L, read.updatedAt)
        // No .tmp file is left beside the config after the save.
        assertFalse(FileSystem.SYSTEM.exists(dir.resolve("remote-config.json.tmp").toOkioPath()))
    }

    @Test
    fun aBrokenCacheIsDeletedAndTheDefaultUsed() = runBlocking {
        dir.resolve("remote-config.json").writeText("{not json")
        val store = store()
        store.ensureLoaded()
        // An unreadable cache yields the very same DEFAULT instance.
        assertSame(RemoteConfig.DEFAULT, store.values.value)
        // The broken file is deleted.
        assertFalse(FileSystem.SYSTEM.exists(file))
        // Exactly one report, carrying this message.
        assertEquals(listOf("read config cache failure"), reported)
    }
}
