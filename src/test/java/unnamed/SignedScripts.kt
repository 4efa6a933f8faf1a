/*
 * Starts a backend and a script host on local servers, and points the app at them through system
 * properties. It signs script bundles with an EC key made per instance, so the app's engine
 * accepts them. A test calls route before the app reads its settings, and serve to publish a
 * bundle in the backend config and wait until the engine runs it. It calls close at the end to
 * clear the properties and stop both servers.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.async
import org.robolectric.RuntimeEnvironment

/**
 * The local backend and script host a test points the app at, and the key pair whose public half the app trusts:
 * [route] sets them the way the app reads them, [close] takes them down again.
 */
class SignedScripts : AutoCloseable {
    val backend = BackendServer()
    val scripts = ScriptHostServer()
    /**
     * A P-256 key pair made once per instance; only bundles signed here match the public key that
     * route publishes.
     */
    private val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

    fun route() {
        // Both hosts resolve to the one backend server.
        System.setProperty("io.eltavan.hostOverrides", "api.example=${backend.url},streams.example=${backend.url}")
        System.setProperty(ScriptHosts.URL_SETTING, scripts.url)
        // The public key's X.509 encoding, in base64.
        System.setProperty(ScriptHosts.KEYS_SETTING, Base64.getEncoder().encodeToString(keys.public.encoded))
    }

    /** The detached signature the app checks: over "musicx8:{version}:{sha256 hex of the bundle}". */
    fun sign(version: Long, script: ByteArray): String {
        // Lowercase hex of the bundle's SHA-256, two digits per byte.
        val hash = MessageDigest.getInstance("SHA-256").digest(script).joinToString("") { "%02x".format(it) }
        val signer = Signature.getInstance("SHA256withECDSA").apply { initSign(keys.private); update("musicx8:$version:$hash".toByteArray()) }
        return Base64.getEncoder().encodeToString(signer.sign())
    }

    /** Offers [bundle] as engine.js [version], signed, in the backend's remote config. */
    fun offer(bundle: ByteArray, version: Long) {
        // The backend config holds only engineJs, filled with what publish returns for engine.js.
        backend.config = """{"engineJs":${scripts.publish("engine.js", bundle, version, sign(version, bundle))}}"""
    }

    /** Offers [bundle] as [version] and waits until the app's script engine runs it; the app's components, built after. */
    fun serve(bundle: ByteArray, version: Int): AppComponents {
        offer(bundle, version.toLong())
        val app = RuntimeEnvironment.getApplication() as EltaVanApplication
        val engine = await(app.dependenciesAsync()).engine
        // Checks the engine's running version against the one offered until they match; only then
        // are the components asked for.
        settle { await(app.mainScope.async { engine.currentVersion() }) == version }
        return await(app.appComponents)
    }

    override fun close() {
        // Cleared so that a later test in the same JVM does not reach the closed servers.
        System.clearProperty("io.eltavan.hostOverrides")
        System.clearProperty(ScriptHosts.URL_SETTING)
        System.clearProperty(ScriptHosts.KEYS_SETTING)
        backend.close()
        scripts.close()
    }
}
