/*
 * Checks that the application's dependency graph, with its API host redirected to a local
 * BackendServer, fetches and caches remote config, keeps analytics events in a file until they are
 * delivered, and removes old update packages at start. Each test sets the host override before it
 * first calls dependencies() and clears it afterwards. dependencies() blocks until the
 * application's async build finishes, so every check runs against the graph the application itself
 * made.
 */
package io.eltavan.android

import android.os.Looper
import java.io.File
import kotlinx.coroutines.async
import kotlinx.serialization.json.jsonPrimitive
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDependencies
import unnamed.await
import unnamed.settle
import unnamed.BackendServer
import unnamed.CheckOutcome
import unnamed.ClockSource
import unnamed.RemoteConfigStore
import unnamed.values

/** The app graph as EltaVanApplication builds it, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val backend = BackendServer()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    @Before
    fun route() {
        // Maps the api.example host to the local server's url; set in @Before so it is in place
        // before any test builds the graph.
        System.setProperty("io.eltavan.hostOverrides", "api.example=${backend.url}")
    }

    @After
    fun stop() {
        System.clearProperty("io.eltavan.hostOverrides")
        // Clearing the property and closing the server after each test keeps one test's routing
        // out of the next.
        backend.close()
    }

    private fun dependencies(): AppDependencies = await(app.dependenciesAsync())

    @Test
    fun theRemoteConfigIsFetchedCachedAndReadBackAfterARestart() {
        backend.config = """{"features":{"variableA":7,"telegramUrl":"https://t.example/x"},"updatedAt":1700000000000}"""
        val deps = dependencies()
        // The fetched value shows in the values flow first; the cache file is written separately,
        // hence the second wait.
        settle { deps.remoteConfig.values.value.variableA == 7L }
        val cache = File(app.filesDir, "remote-config.json")
        settle { cache.exists() }

        // A second store over the same cache file acts as a restart: after ensureLoaded it must
        // report the telegramUrl the first run wrote there.
        val restarted = RemoteConfigStore(null, cache.toOkioPath(), FileSystem.SYSTEM, app.mainScope, ClockSource(0), app.logger)
        await(app.mainScope.async { restarted.ensureLoaded() })
        assertEquals("https://t.example/x", restarted.values.value.telegramUrl)
    }

    @Test
    fun statsAreQueuedToFileAndDeliveredOrKeptWhileTheBackendIsDown() {
        // While the backend refuses, the app_start event recorded at build must reach the queue
        // file and nothing reach the server.
        backend.down = true
        val deps = dependencies()
        val queue = File(app.filesDir, "stat-queue.json")
        settle { queue.exists() && queue.readText().contains("app_start") }
        assertTrue(backend.pulses.isEmpty())

        // Once the backend is up, tracking another event delivers both in order, app_start first,
        // and the delivered one leaves the file.
        backend.down = false
        deps.stats.track("play", mapOf("kind" to "audio"))
        settle { backend.pulses.size == 2 }
        assertEquals(listOf("app_start", "play"), backend.pulses.map { it["name"]!!.jsonPrimitive.content })
        settle { !queue.readText().contains("app_start") }
    }

    @Test
    fun theUpdateCheckOffersANewerReleaseAndOldPackagesAreRemovedAtStart() {
        // Both packages exist before dependencies() builds the graph, because the removal checked
        // below runs at start: the 20 package goes and the 21 one stays.
        val packages = File(app.cacheDir, "update").apply { mkdirs() }
        File(packages, "MusicX8-20.apk").writeText("old")
        File(packages, "MusicX8-21-arm.apk").writeText("new")
        backend.config = """{"appUpdate":{"versionCode":21,"versionName":"1.4","url":"https://api.example/a.apk"}}"""
        val deps = dependencies()
        assertFalse(File(packages, "MusicX8-20.apk").exists())
        assertTrue(File(packages, "MusicX8-21-arm.apk").exists())

        // With the config offering versionCode 21, checkForUpdate reports Found and
        // currentUpdate's first element carries that code.
        assertEquals(CheckOutcome.Found, await(app.mainScope.async { deps.updater.checkForUpdate() }))
        assertEquals(21, deps.updater.currentUpdate()!!.first.versionCode)
    }
}
