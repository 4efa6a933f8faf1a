/*
 * Checks the script engine's bundle life cycle: download, signature check, caching under
 * engine-js, booting and answering calls, reuse of the cache on a later start, and refusal of a
 * tampered bundle. firstStart offers a version-90 bundle and waits for the cache's metadata file.
 * restart builds a second EngineManager over the same directory and the first start's
 * dependencies. sum calls into the running bundle, whose handler adds a and b, so a right answer
 * shows the script ran.
 */
package io.eltavan.dynamicengine

import android.os.Looper
import io.eltavan.android.EltaVanApplication
import io.eltavan.dynamicengine.internal.EngineCalls
import java.io.File
import kotlinx.coroutines.async
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import org.robolectric.shadows.ShadowLog
import unnamed.AppDependencies
import unnamed.await
import unnamed.settle
import unnamed.ClockSource
import unnamed.ConfigSelector
import unnamed.ConfigValue
import unnamed.EngineEnvironment
import unnamed.ScriptHosts
import unnamed.ScriptSource
import unnamed.SignedScripts
import unnamed.UpdatePolicy

/** The script engine as EltaVanApplication builds it, with a local backend and script host. */
@RunWith(RobolectricTestRunner::class)
class EngineManagerTest {
    private val service = SignedScripts()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication
    private val bundle = "var version = 90; handle('sum', function (r) { return { sum: r.a + r.b }; });".toByteArray()

    @Before
    fun route() = service.route()

    @After
    fun stop() = service.close()

    /**
     * Runs suspending engine calls on the application's main scope and blocks the test until they
     * finish.
     */
    private fun <T> run(block: suspend () -> T): T = await(app.mainScope.async { block() })

    private val cacheDir: File get() = File(app.filesDir, "engine-js")

    /** Starts the app with engine.js v90 offered, and waits until the engine runs it and cached it. */
    private fun firstStart(): AppDependencies {
        service.offer(bundle, 90)
        val deps = await(app.dependenciesAsync())
        // bundle.meta exists once the bundle has been cached, which ends the wait.
        settle { File(cacheDir, "bundle.meta").exists() }
        return deps
    }

    /** A second start's engine, built the way EltaVanApplication builds it, over the same files. */
    private fun restart(deps: AppDependencies): EngineManager {
        // Built with 84L as its version; when no valid bundle boots, currentVersion reports 84, as
        // the tampered test shows.
        val source = ScriptSource(
            deps.httpClients.client, ConfigValue(deps.remoteConfig, ConfigSelector(15)), "engine", ScriptHosts.primary, 84L,
            { }, FileSystem.SYSTEM, cacheDir.toOkioPath(), ClockSource(2), app.logger, UpdatePolicy.DEFAULT,
        )
        val engine = EngineManager(
            deps.httpClients.client, app.logger, source, deps.engineCache, deps.sessionStore, source,
            EngineEnvironment(deps.versions, app, deps.settings, 29),
        )
        run { engine.startEngine() }
        return engine
    }

    private fun sum(engine: EngineManager, a: Int, b: Int): Any? = run {
        // The reply's sum field is read as text, so 2 and 3 give "5".
        engine.withEngine { session ->
            EngineCalls.call(session, "sum", { it.put("a", JsonPrimitive(a)); it.put("b", JsonPrimitive(b)) }, null) { reply ->
                (reply as JsonObject)["sum"]!!.jsonPrimitive.content
            }
        }
    }

    @Test
    fun aSignedBundleIsDownloadedVerifiedCachedAndBootedAndAnswersCalls() {
        val deps = firstStart()
        assertEquals(90, run { deps.engine.currentVersion() })
        assertEquals("5", sum(deps.engine, 2, 3))
        assertEquals(bundle.toList(), File(cacheDir, "bundle.js").readBytes().toList())
    }

    @Test
    fun theCachedBundleBootsOnTheNextStartWithoutADownload() {
        val deps = firstStart()
        // One download of engine.js at the first start; the count is still 1 after the restart, so
        // the second start booted from the cache.
        assertEquals(1, service.scripts.hits("engine.js"))
        val engine = restart(deps)
        assertEquals(90, run { engine.currentVersion() })
        assertEquals("9", sum(engine, 4, 5))
        assertEquals(1, service.scripts.hits("engine.js"))
    }

    @Test
    fun aBundleWhoseSignatureFailsIsRefusedAndTheCacheReset() {
        val deps = firstStart()
        // The bundle changed after it was signed, both in the cache and on the host.
        val tampered = bundle + "\nversion = 91;".toByteArray()
        File(cacheDir, "bundle.js").writeBytes(tampered)
        // The host publishes the changed bytes under version 90 with the signature of the original
        // bundle, so the signature no longer matches.
        service.scripts.publish("engine.js", tampered, 90, service.sign(90, bundle))
        val engine = restart(deps)
        assertEquals(84, run { engine.currentVersion() })
        assertFalse(File(cacheDir, "bundle.js").exists())
        // After the refusal the cached file is deleted and the first line of the metadata reads
        // -1.
        assertEquals("-1", File(cacheDir, "bundle.meta").readLines().first())

        // The offered release is downloaded again and refused: the embedded engine stays.
        settle { ShadowLog.getLogsForTag("js-source").any { BundleSignatureException::class.java.name in it.msg } }
        // Two hits: the first start's download and this refused one.
        assertEquals(2, service.scripts.hits("engine.js"))
        assertEquals(84, run { engine.currentVersion() })
        assertFalse(File(cacheDir, "bundle.js").exists())
    }
}
