/*
 * Boots a script engine from the cached bundle or, failing that, the embedded one, then replaces
 * it whenever a newer bundle release is published. startEngine boots through boot and starts
 * collecting releases, which onBundlePublished downloads and hands to activateBundle. fetchBundle
 * and useSession perform each boot. activeEngine is the shared state: startLock guards it, and
 * bootLock lets only one start or swap run at a time. withEngine counts in-flight calls so that
 * retireEngine can wait for the old engine to drain before shutting it down.
 */
package io.eltavan.dynamicengine

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BootSession
import unnamed.BundleCache
import unnamed.BundleRelease
import unnamed.BundleRepository
import unnamed.BundleStore
import unnamed.EngineContext
import unnamed.EngineHandle
import unnamed.EngineSettings
import unnamed.IdleTimer
import unnamed.LogLevel
import unnamed.Logger
import unnamed.VersionListener

class EngineManager(
    private val context: EngineContext,
    private val managerLogger: Logger?,
    private val bundleLoader: BundleRepository,

    private val cache: BundleCache,
    private val settings: EngineSettings,
    private val bundleStore: BundleStore,
    private val versionListener: VersionListener?,
) : DynamicEngine {

    private val maxRetries: Int = 10
    /**
     * How long retireEngine waits for in-flight withEngine calls before shutting the old engine
     * down anyway.
     */
    private val drainTimeoutMs: Long = 30_000
    /**
     * Applies only to boots that go through fetchBundle. The embedded fallback calls useSession
     * directly and has no time limit.
     */
    private val bootTimeoutMs: Long = 10_000

    private val stintLogger: Logger? = managerLogger?.child("engine-stint", null)
    private val loggerFactory: Logger? = managerLogger?.child("engine-manager", null)

    /**
     * SupervisorJob keeps a failed boot job or a failed release collector from cancelling the
     * scope's other children.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val startLock = Mutex()

    /**
     * Always taken before startLock and never inside it, so the two locks are acquired in a single
     * fixed order.
     */
    private val bootLock = Mutex()

    private var activeEngine: EngineHandle? = null

    // Releases whose download or activation failed; they are never retried.
    private val failedBundles = LinkedHashSet<BundleRelease>()

    /**
     * Read and written only while bootLock is held, so the release collector is launched at most
     * once.
     */
    private var monitorStarted: Boolean = false

    /**
     * Written by boot and onBundlePublished, and read by the collector coroutine on another
     * thread.
     */
    @Volatile
    private var bundleId: String = "musicx8"

    suspend fun stopQuietly(engine: EngineInstance) {
        try {
            engine.stop()
        } catch (ignored: Throwable) {
            // best effort: failures while stopping are ignored
        }
    }

    /**
     * Returns null before startEngine succeeds, which makes onBundlePublished ignore every
     * release.
     */
    suspend fun currentVersion(): Int? = startLock.withLock {
        activeEngine?.engine?.version
    }

    suspend fun boot(loader: BundleRepository): EngineHandle {
        val served = try {
            loader.loadCached()
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller is not mistaken for a missing
            // cache.
            throw cancelled
        } catch (fetchErr: Exception) {
            loggerFactory?.log(LogLevel.WARN, "cached bundle unavailable — booting the embed", fetchErr)
            null
        }

        if (served != null) {
            try {
                val engine = fetchBundle(served.S)
                val cachedId = loader.cachedBundleId()
                // A null cached id resets bundleId to the default, so a later comparison in
                // onBundlePublished still has an id to compare against.
                bundleId = cachedId ?: "musicx8"
                return engine
            } catch (fetchFail: EngineError) {
                loggerFactory?.log(
                    LogLevel.WARN,
                    "${fetchFail.code} cached bundle rejected at boot, falling back to the embed: ${fetchFail.message}",
                    fetchFail
                )
            }
        }

        bundleId = "musicx8"
        return useSession(loader.loadEmbedded().S)
    }

    suspend fun useSession(source: String): EngineHandle {
        val session = BootSession(this)
        try {
            return withContext(session.dispatcher) {
                EngineHandle.boot(this@EngineManager, session, source)
            }
        } catch (failure: Throwable) {
            // the session's dispatcher is only closed when the boot failed
            val closeFailure = runCatching { session.dispatcher.close() }.exceptionOrNull()
            if (closeFailure != null) {
                // The boot failure stays the thrown exception, and any failure from closing the
                // dispatcher travels with it as a suppressed exception.
                failure.addSuppressed(closeFailure)
            }
            throw failure
        } finally {
            session.booting = false
        }
    }

    suspend fun fetchBundle(source: String): EngineHandle {
        // The boot runs as a child of the manager's scope, so a timeout can abandon and cancel it
        // without cancelling the caller.
        val job = scope.async {
            useSession(source)
        }
        try {
            return withContext(Dispatchers.Default) {
                withTimeout(bootTimeoutMs) { job.await() }
            }
        } catch (tooSlow: TimeoutCancellationException) {
            job.cancel()
            // Converting the timeout to EngineError lets boot fall back to the embedded bundle and
            // lets onBundlePublished mark the release as failed.
            throw EngineError.Technical(
                "E20022",
                "remote bundle boot timed out after ${bootTimeoutMs}ms",
                null,
                tooSlow,
            )
        }
    }

    suspend fun retireEngine(handle: EngineHandle) {
        // retired must be set before activeCalls is read. Otherwise a call that finishes in
        // between would see retired as false, and drained would never complete.
        handle.retired.set(true)
        if (handle.activeCalls.get() == 0) {
            handle.drained.complete(Unit)
        }
        val drained = withContext(Dispatchers.Default) {
            withTimeoutOrNull(drainTimeoutMs) {
                handle.drained.await()
            }
        }
        // A null result means 30_000 ms passed with calls still running. Shutdown continues
        // regardless.
        if (drained == null) {
            loggerFactory?.log(
                LogLevel.WARN,
                "retired engine ${handle.engine.version} did not drain in ${drainTimeoutMs}ms — force-closing",
                null,
            )
        }
        handle.engine.shutdown()
        handle.dispatcher.close()
    }

    suspend fun startEngine(): Int = bootLock.withLock {
        val current = startLock.withLock { activeEngine }
        // A second start throws IllegalStateException. Replacing a running engine goes through
        // activateBundle instead.
        check(current == null) { "already started" }
        val engine = boot(bundleLoader)
        startLock.withLock {
            activeEngine = engine
        }
        if (!monitorStarted) {
            monitorStarted = true
            scope.launch {
                bundleStore.releases.collect { onBundlePublished(it) }
            }
        }
        val version = checkNotNull(engine.engine.version)
        versionListener?.onVersionChanged(version)
        version
    }

    suspend fun activateBundle(source: String): Int = bootLock.withLock {
        val engine = fetchBundle(source)
        // After the swap, new withEngine calls reach the new engine while calls already running
        // finish on the old one.
        val prev = startLock.withLock {
            val previous = activeEngine
            activeEngine = engine
            previous
        }
        loggerFactory?.log(
            LogLevel.INFO,
            "engine ${prev?.engine?.version} -> ${engine.engine.version}",
            null,
        )
        if (prev != null) {
            // This still holds bootLock, so the next activation can wait up to drainTimeoutMs for
            // this drain.
            retireEngine(prev)
        }
        val version = checkNotNull(engine.engine.version)
        versionListener?.onVersionChanged(version)
        version
    }

    /**
     * Returns the newly live version, or null when the release is skipped. Example: running v5
     * with id A, a published v5 with id A is skipped, but v4 with id B is activated.
     */
    suspend fun onBundlePublished(release: BundleRelease?): Int? {
        if (release == null || release in failedBundles) return null
        val live = currentVersion() ?: return null
        val alreadyRunning = release.version <= live && release.bundleId() == bundleId
        if (alreadyRunning) return null
        loggerFactory?.log(
            LogLevel.INFO,
            "engine.js v${release.version} (${release.bundleId()}) published; running v$live ($bundleId)",
            null,
        )
        val bundle = try {
            // Only signature errors mark the release as failed. Other download errors propagate,
            // so a later publish of the same release is tried again.
            bundleLoader.download(release)
        } catch (badSignature: BundleSignatureException) {
            failedBundles.add(release)
            throw badSignature
        }
        val version = try {
            activateBundle(bundle.source)
        } catch (bootFail: EngineError) {
            failedBundles.add(release)
            throw bootFail
        }
        // bundleId is updated only after activation succeeds, so a failed boot leaves the old id
        // in place.
        bundleId = release.bundleId()
        try {
            bundleLoader.store(bundle)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (cacheFail: Exception) {
            loggerFactory?.log(
                LogLevel.WARN,
                "engine.js v${bundle.release.version} is live but could not be cached",
                cacheFail,
            )
        }
        return version
    }

    suspend fun <T> withEngine(block: suspend (EngineInstance) -> T): T {
        (bundleLoader.keepAlive.timer as IdleTimer).postpone(600_000L)
        val engine = startLock.withLock {
            val current = checkNotNull(activeEngine) { "manager not started" }
            // The count is raised while startLock is held, so it cannot interleave with a swap in
            // activateBundle.
            current.activeCalls.addAndGet(1)
            current
        }
        try {
            return block(engine.engine)
        } finally {
            // The last call to finish on a retired engine completes drained and wakes
            // retireEngine.
            if (engine.activeCalls.addAndGet(-1) == 0 && engine.retired.get()) {
                engine.drained.complete(Unit)
            }
        }
    }
}
