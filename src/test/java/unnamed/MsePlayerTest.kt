/*
 * Boots the script-based player that the application creates and checks which player.js each boot
 * uses. A local SignedScripts service publishes signed scripts and sets the remote config's
 * playerJs entry. offer refreshes the config so the player sees a new script, and nextHost waits
 * for the session's host to change. Suspending work runs on the app's main scope and is awaited by
 * pumping the looper. The tests read each host's version, the player's failed versions, whether an
 * old host's native handle was zeroed, and the mse log.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The script-based player as EltaVanApplication builds and starts it, with a local backend and script host. */
@RunWith(RobolectricTestRunner::class)
class MsePlayerTest {
    private val service = SignedScripts()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    @Before
    fun route() = service.route()

    @After
    fun stop() = service.close()

    /**
     * Starts block on app.mainScope and pumps the main looper until it completes.
     */
    private fun <T> await(block: suspend () -> T): T = await(app.mainScope.async { block() })

    /** The player once the app's start booted it, and the host of that boot. */
    private fun started(): Pair<MsePlayer, MseHost> {
        await(app.appComponents)
        val player = app.msePlayer!!
        settle { player.session?.host != null }
        return player to player.session!!.host!!
    }

    /**
     * Offers [script] as player.js [version] of [channel] in the remote config, and has the app fetch it. The fetch
     * the start began is let finish first: a refresh joins a fetch that runs, which may have read the old config.
     */
    private fun offer(script: String, version: Long, channel: String) {
        val config = await(app.dependenciesAsync()).remoteConfig
        await { config.refreshAndAwait(10_000L) }
        val bytes = script.toByteArray()
        // The config entry is the JSON that publish returns for the signed script, with its
        // version and channel.
        service.backend.config = """{"playerJs":${service.scripts.publish("player.js", bytes, version, service.sign(version, bytes), channel)}}"""
        await { config.refreshAndAwait(10_000L) }
    }

    /** The host of the boot after the one [previous] belongs to, once it runs. */
    private fun nextHost(player: MsePlayer, previous: MseHost): MseHost {
        // Compares by identity, so only a new host ends the wait, not a re-read of the old one.
        settle { player.session?.host.let { it != null && it !== previous } }
        return player.session!!.host!!
    }

    @Test
    fun aBootTriesTheFreshScriptThenTheCachedOneThenTheEmbeddedOneAndReleasesItsHost() {
        // An earlier run cached a player.js that no longer boots.
        val cached = "throw new Error('cached');".toByteArray()
        val signature = service.sign(90, cached)
        service.scripts.publish("cached.js", cached, 90, signature)
        val scripts = await(app.dependenciesAsync()).playerScript
        // Downloads and stores the failing script as bundle 90 before the app starts, so the first
        // boot finds it in the cache.
        await { scripts.store(scripts.download(BundleRef(90, service.scripts.url + "cached.js", signature, ScriptSource.APP_ID))) }
        val (player, first) = started()
        // 89 is the embedded script's version, as the log lines below show: v90 fails and the
        // embedded one is used.
        assertEquals(89, first.version)

        offer("throw new Error('fresh');", 96, "beta")
        val second = nextHost(player, first)
        assertEquals(89, second.version)
        // The fresh v96 is discarded and recorded as failed; the cached v90 then fails again, as
        // the third log line shows.
        assertEquals(setOf(ScriptVersion(96, "beta")), player.failedVersions.value)
        // A zero handle shows that the first host was released once the second took over.
        assertEquals(0L, first.nativeHost!!.handle)
        assertNotEquals(0L, second.nativeHost!!.handle)
        val failures = ShadowLog.getLogsForTag("mse").map { it.msg.lineSequence().first() }.filter { "failed to boot" in it }
        assertEquals(
            listOf(
                "player.js v90 failed to boot, using the embedded one",
                "player.js v96 failed to boot, discarded",
                "player.js v90 failed to boot, using the embedded one",
            ),
            failures,
        )
    }

    @Test
    fun aPlayerJsOfAnotherChannelResetsThePlayerToIt() {
        val (player, first) = started()
        offer("var version = 95; handle('player/init', function (r) { return {}; });", 95, "beta")
        val second = nextHost(player, first)
        assertEquals(95, second.version)
        assertEquals(0L, first.nativeHost!!.handle)
        assertEquals("beta", await { app.dependenciesAsync().await().playerScript.cachedBundleId() })
    }
}
