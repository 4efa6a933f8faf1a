/*
 * Supplies a script engine with bundle text from three places: the embedded bundle, a cached copy
 * checked by BundleLoader, and releases named in the remote config. Config values become
 * BundleRefs, are held back as UpdatePolicy says, and go through ReleaseFeed to a caller's action,
 * which can use download and store to fetch and keep a bundle. store writes the files before it
 * tells the loader. Whichever of loadCached or loadEmbedded first hands out text triggers onReady.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path

/** The script source the engine manager loads its bundles from. */
typealias BundleRepository = ScriptSource

/** Where the engine manager hears of published bundles. */
typealias BundleStore = ScriptSource

/** A script's text and version, as a source hands it out to be run. */
class ScriptText(@JvmField val source: String, @JvmField val version: Long) {
    /** The text, under the name the engine manager reads. */
    val S: String get() = source
}

/**
 * The releases a script source passes on. A release the collector fails on (it does not verify, or does
 * not boot) is logged, and the feed goes on with the next one.
 */
class ReleaseFeed(private val flow: Flow<BundleRelease?>, private val logger: Logger) {
    /**
     * Runs the action for each release in order. An exception from the action is logged at WARN
     * and collection goes on, while cancellation is rethrown so that stopping the collector still
     * works.
     */
    suspend fun collect(action: suspend (BundleRelease?) -> Unit) {
        flow.collect { release ->
            try {
                action(release)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (e: Exception) {
                // release may be null, and the message then reads "vnull".
                logger.log(LogLevel.WARN, "release v${release?.version} not taken", e)
            }
        }
    }
}

/** What the engine's users postpone to say they use it (see UpdatePolicy.deferWhileInUse). */
class KeepAlive(@JvmField val timer: IdleTimer)

/**
 * One script bundle of the app, engine.js ("engine") or player.js ("player"): the bundle built into the
 * app, the one cached in [dir], and the releases the remote config offers. A release is downloaded from
 * [host] and run and kept only when its signature verifies against the host's trusted keys (BundleLoader).
 *
 * [embeddedVersion] is the version of the built-in bundle; a cached bundle of the app's own id that is older
 * is not used. [onReady] runs once this source first hands out a script to run.
 */
class ScriptSource(
    client: HttpEngine,
    private val config: ConfigValue,
    private val name: String,
    private val host: ScriptHost,
    private val embeddedVersion: Long,
    private val onReady: () -> Unit,
    private val fileSystem: FileSystem,
    private val dir: Path,
    clock: Clock,
    logger: Logger,
    private val policy: UpdatePolicy,
) {
    private val logger = logger.child("js-source", null)
    /**
     * SupervisorJob keeps one failed child from cancelling the rest of this scope, which the
     * loader's AppHost is given.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set before onReady runs, so onReady calling loadEmbedded again does not run it a second
     * time.
     */
    @Volatile private var readyTold = false

    /**
     * Users of the engine postpone this timer; releases checks it when the policy defers updates
     * while the engine is in use.
     */
    @JvmField val keepAlive = KeepAlive(IdleTimer(clock))

    /**
     * The meta source is read when the loader asks for it, so it sees the config's current value;
     * with no ScriptRelease there, it throws IOException rather than returning null.
     */
    private val loader = BundleLoader(
        client, AppHost(scope), APP_ID, host.trustedKeys, embeddedVersion,
        BundleMetaSource { (config.value as? ScriptRelease)?.let(::offeredMeta) ?: throw IOException("no $name release offered") },
        fileSystem, dir, PageRepository.INSTANCE, logger, Dispatchers.IO,
    )

    /** A release the remote config offers, as the meta of a bundle the host has. */
    private fun offeredMeta(offered: ScriptRelease) =
        BundleMeta(offered.version, embeddedVersion, host.resolve(offered.url), offered.channel ?: APP_ID, offered.signature)

    /**
     * The newest release the remote config offers for this script (null while it offers none), passed on
     * as the [policy] says.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val releases = ReleaseFeed(config.values
        .map { (it as? ScriptRelease)?.let(::offeredMeta)?.let { meta -> BundleRef(meta.version, meta.url, meta.signature, meta.appId) } }
        .distinctUntilChanged()
        .mapLatest { release ->
            delay(policy.settleMillis)
            // A null release, meaning the config offers none, skips the idle wait and is passed on
            // right after the settle delay.
            if (release != null && policy.deferWhileInUse) {
                // Polls every IDLE_CHECK_MILLIS, so a release waits in 10 s steps while the timer
                // is busy; a newer config value cancels the wait, because mapLatest drops the
                // older block.
                while (!keepAlive.timer.isIdle()) delay(IDLE_CHECK_MILLIS)
            }
            release
        }, this.logger)

    /**
     * The cached bundle, when one is there, still verifies, and is not an older copy of the app's own line
     * than the embedded one. A cached bundle that fails its signature is deleted and its meta reset.
     */
    suspend fun loadCached(): ScriptText? {
        // Null when the loader finds no usable cached bundle, and then this call does not trigger
        // onReady.
        val cached = loader.loadCachedBundle() ?: return null
        // The loader's pair is untyped, so its parts are cast to the text and the version.
        return told(ScriptText(cached.first as String, cached.second as Long))
    }

    /** The cached bundle's text and version, as [loadCached] gives it; null when none is usable. */
    suspend fun latest(): Pair<String, Long>? = loadCached()?.let { it.source to it.version }

    /** The id of the cached bundle's line, or null when nothing is cached. */
    suspend fun cachedBundleId(): String? = loader.cachedBundleId()

    /** The bundle built into the app. */
    fun loadEmbedded(): ScriptText = told(ScriptText(EmbeddedScripts.source(name, embeddedVersion), embeddedVersion))

    /** Downloads [release]; throws BundleSignatureException when it does not verify. */
    suspend fun download(release: BundleRelease): BootRecord = loader.loadVerifiedBundle(release)

    /** Keeps a verified bundle as the cached one: its bytes and signature, then its meta. */
    suspend fun store(bundle: BootRecord) {
        withContext(Dispatchers.IO) {
            // Creating the directory first lets the writes succeed on the first store.
            fileSystem.createDirectories(dir)
            // The signature is written before the bundle bytes, both on Dispatchers.IO.
            fileSystem.write(dir / SIGNATURE_FILE) { writeUtf8(bundle.ref.signature) }
            fileSystem.write(dir / BUNDLE_FILE) { write(bundle.bytes.data) }
        }
        // A failed write throws out of store before this call, so no meta is recorded for that
        // bundle.
        loader.storeBundle(bundle)
    }

    private fun told(script: ScriptText): ScriptText {
        // Only the first script handed out triggers onReady; later calls just return it.
        if (!readyTold) {
            readyTold = true
            onReady()
        }
        return script
    }

    companion object {
        /** The id the app's own bundles are signed and recorded under. */
        const val APP_ID = "musicx8"
        /**
         * Names of the files store writes under dir.
         */
        const val BUNDLE_FILE = "bundle.js"
        const val SIGNATURE_FILE = "bundle.sig"
        /**
         * Ten seconds between idle checks while a release is held back.
         */
        private const val IDLE_CHECK_MILLIS = 10_000L
    }
}
