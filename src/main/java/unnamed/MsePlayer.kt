/*
 * Runs the script player's lifecycle. start launches the first boot and a collector of player.js
 * releases. initialize cancels the running BootSession and launches bootReloadSession for a new
 * one. The suspend helpers here (bootScript, bootEmbedded, persistScript, awaitInit,
 * collectEvents, watchHost, releaseHost) are what a boot session calls on its host. Releases pass
 * through onRelease, which leaves a verified download in pendingScript and may request a channel
 * switch through state; all coroutines share one SupervisorJob scope.
 */
package unnamed

import io.eltavan.dynamicengine.EngineSession
import io.eltavan.mse.MseHostNative
import io.eltavan.quickjs.QuickJsException
import java.util.concurrent.Executors
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import projectcommon.error.TechnicalException

/**
 * The script-based player: player.js runs in a script runtime of its own beside a native media host, which
 * plays what the script feeds it. Each boot is a [BootSession] (bootReloadSession): it tries a freshly offered
 * player.js, then the cached one, then the one built in, and releases its host when it ends. A player.js
 * offered on another channel than the one that runs resets the player (ChannelSwitchCoroutine), so it runs
 * at once; a newer one of the same channel waits for the next boot.
 */
class MsePlayer(
    /** player.js: the one built in, the cached one, and the releases the remote config offers. */
    @JvmField val scriptCache: ScriptSource,
    @JvmField val videoSurface: VideoSurface?,
    @JvmField val logger: Logger?,
    /** The HTTP client and cookies the scripts' fetches go through. */
    private val client: HttpEngine,
    private val sessions: SessionStore,
) : EngineEvents {
    /**
     * SupervisorJob keeps one failing coroutine, such as a session, from cancelling the release
     * collector or the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The player scripts' own thread, made when the first boots. */
    val mseDispatcher: Lazy<ExecutorCoroutineDispatcher> = lazy {
        // One daemon thread serializes every script call and does not hold the JVM open at exit.
        Executors.newSingleThreadExecutor { Thread(it, "player-js").apply { isDaemon = true } }.asCoroutineDispatcher()
    }

    /** A downloaded player.js whose signature verified, which the next boot tries first. */
    val pendingScript = MutableStateFlow<PendingScript?>(null)

    /** The offered player.js versions that failed to boot; they are not taken again. */
    val failedVersions = MutableStateFlow<Set<ScriptVersion>>(emptySet())

    /** Whether a boot hands the host the video surface. */
    @JvmField var surfaceEnabled: Boolean = videoSurface != null

    /** Whether the next boot asks the script to restore what played before. */
    @Volatile @JvmField var pendingRestore: Boolean = false

    /** Where the player's boot is. */
    val playbackState = MutableStateFlow(MseState(PhaseIdle))

    /** The player's state (a StateHolder): its event says what the player is to do next. */
    @JvmField val state = AtomicStateRef(MutableStateFlow<Any?>(StateHolder(null, null)))
    @JvmField val stateFlow: StateFlow<Any?> = state

    /** What the running player.js reports (its replies on "player/events"). */
    val events = MutableSharedFlow<JsonElement>(extraBufferCapacity = 16)

    /** The bridge of the host that runs now, which the native host's events for the script go through. */
    @Volatile @JvmField var bridge: Step? = null

    /** The boot session that runs now, or null before the first. */
    @Volatile @JvmField var session: BootSession? = null
    val activeSession: BootSession? get() = session

    /**
     * Read and replaced only inside the synchronized initialize.
     */
    private var sessionJob: Job? = null

    /** Boots the player, and follows the player.js releases the remote config offers. */
    fun start() {
        // Each call launches both coroutines again; nothing here stops a second start.
        scope.launch(block = ChannelSwitchCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
        // collect handles releases one at a time, so a download finishes before the next release
        // is looked at.
        scope.launch { scriptCache.releases.collect { onRelease(it) } }
    }

    /** Ends the running session, if any (its host is released first), and boots again. */
    @Synchronized
    fun initialize() {
        // Synchronized, so two resets cannot both read the same previous session and leave one new
        // session untracked.
        val previous = session
        val previousJob = sessionJob
        previous?.scope?.cancel()
        previousJob?.cancel()
        val next = BootSession(this)
        // Published before its boot coroutine starts, so activeSession already returns the new
        // session.
        session = next
        // The event that asked for this boot is taken.
        state.updateState(null, StateHolder(null, null))
        // Only phase changes; a ready or failed phase left by the old session is overwritten.
        playbackState.update { it.copy(phase = PhaseBooting(next)) }
        // The previous job is handed to the new boot; with no previous session, a Job that is
        // already complete is passed instead, so the argument is never null.
        sessionJob = scope.launch { bootReloadSession(this@MsePlayer, next, previousJob ?: Job().apply { complete() }) }
    }

    fun resetWithReason(reason: String) {
        logger?.log(LogLevel.INFO, "reset: $reason", null)
        initialize()
    }

    /**
     * A release of player.js: downloaded and verified (a release that fails its signature is logged by the
     * feed and left), then kept for the next boot. One of another channel than the cached (or built-in)
     * script's resets the player.
     */
    private suspend fun onRelease(release: BundleRelease?) {
        if (release == null) return
        val version = ScriptVersion(release.version, release.bundleId())
        // A version that failed to boot is never downloaded again.
        if (version in failedVersions.value) return
        // With nothing cached, the running channel is taken to be ScriptSource.APP_ID.
        val running = scriptCache.cachedBundleId() ?: ScriptSource.APP_ID
        // For example, if the cached script is channel X at version 40, a release X/40 or lower is
        // skipped, while X/41 is downloaded and waits for the next boot. A release on channel Y at
        // any version is downloaded and resets the player. With no cached version, the bound is 0.
        if (running == version.channel && (scriptCache.latest()?.second ?: 0L) >= version.number) return
        // A newer download replaces any script still waiting in pendingScript.
        pendingScript.value = PendingScript(scriptCache.download(release))
        if (running != version.channel) {
            state.updateState(null, StateHolder(null, ChannelSwitchEvent(version.channel)))
            // Launched with 0 where start used 1, as a separate coroutine, so onRelease returns
            // without waiting for the reset.
            scope.launch(block = ChannelSwitchCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Boots [script] on [dispatcher]; null, after logging [failure], when it does not boot. */
    suspend fun bootScript(dispatcher: CoroutineDispatcher, script: String, failure: String): MseHost? = try {
        boot(dispatcher, script)
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so a cancelled session stops instead of being logged as a
        // failed boot.
        throw e
    } catch (e: Exception) {
        logger?.log(LogLevel.WARN, failure, e)
        // Returning null lets the caller go on to the next script to try.
        null
    }

    /** Boots the player.js built in. */
    suspend fun bootEmbedded(dispatcher: CoroutineDispatcher): MseHost = boot(dispatcher, scriptCache.loadEmbedded().source)

    /** A new native host and a runtime running [script] beside it (MseEngineLambda); on failure both are released. */
    private suspend fun boot(dispatcher: CoroutineDispatcher, script: String): MseHost = withContext(dispatcher) {
        val ready = EngineCallback { logger?.log(LogLevel.INFO, "player.js v${it.version} booted", null) }
        // MseEngineLambda is made with kind 2 and this player as its EngineEvents, and it runs
        // inside withContext on dispatcher, so the runtime is created on the script thread.
        val host = MseEngineLambda(sessions, logger, null, client, null, this@MsePlayer, null, ready, 2).invoke(EngineScope(dispatcher), script) as MseHost
        // Set on every boot that succeeds, so bridge always points at the most recently booted
        // host.
        bridge = host.eventBridge
        host
    }

    /** Keeps a fresh player.js that booted as the cached one; a failure only costs the next cold boot. */
    suspend fun persistScript(pending: PendingScript) {
        try {
            scriptCache.store(pending.record)
        } catch (e: CancellationException) {
            // Cancellation still ends the caller; any other failure is only logged.
            throw e
        } catch (e: Exception) {
            logger?.log(LogLevel.WARN, "player.js v${pending.version.number} is running but could not be cached", e)
        }
    }

    /** Asks the script to start ("player/init"), restoring what played before when [restore] is set. */
    suspend fun awaitInit(host: MseHost, restore: Boolean) {
        // The script receives {"restore":true} or {"restore":false}.
        host.call("player/init", """{"restore":$restore}""")
    }

    /** Passes on what the script reports while the session lives; a script that reports nothing ends this at once. */
    suspend fun collectEvents(host: MseHost, session: BootSession) {
        // Compared by identity, so the loop ends once the session has moved to another host or to
        // none, after the call in progress returns.
        while (session.host === host) {
            val event = try {
                // Each pass asks the script for its next report, with the JSON argument null.
                host.call("player/events", "null")
            } catch (e: QuickJsException) {
                // A script error ends collection quietly; other exceptions propagate to the
                // caller.
                return
            }
            // With no subscribers the event is dropped; with slow subscribers, emit suspends once
            // 16 extra events are buffered.
            events.emit(Json.parseToJsonElement(event))
        }
    }

    /** Watches the native host for a failed video decoder, which fails the player. */
    suspend fun watchHost(host: MseHost) {
        // A host without a native host is not watched.
        val nativeHost = host.nativeHost ?: return
        // Polls once a second until the handle reads 0, which ends the watch without a failure.
        while (nativeHost.handle != 0L) {
            val failure = MseHostNative.videoFailure(nativeHost.handle)
            if (failure != null) {
                // The first failure reported fails the player and ends the watch.
                fail("video decoder failed", TechnicalException(12, "E60064", "video decoder failed: $failure", null))
                return
            }
            delay(1_000L)
        }
    }

    // What the script's messages (MultiLambda kind 9) update: the video that loads and the one that
    // plays, the load's timeout and timings, the playback progress, the audio session and watch-next.
    @Volatile @JvmField var pendingVideoId: String? = null
    @Volatile @JvmField var currentVideoId: String? = null
    @JvmField var timeoutJob: CancellableTask? = null
    @JvmField var stats: PlaybackStats? = null
    /**
     * Starts as null, while audioSession starts at 0.
     */
    @JvmField val progress = AtomicStateRef(MutableStateFlow<Any?>(null))
    @JvmField val audioSession = AtomicStateRef(MutableStateFlow<Any?>(0))
    @JvmField val watchNext = WatchNextFeed()

    /** Whether a session runs a host now. */
    fun isActive(): Boolean = session?.host != null

    /** The running session's native media host; a released one (handle 0) when none runs. */
    fun nativeHost(): NativeHost = session?.host?.nativeHost ?: NativeHost(0L)

    /** Notes why the load under way failed, for its timings. */
    fun markFailure(reason: String) {
        // Does nothing when no timings are being kept.
        stats?.failure = reason
    }

    /**
     * Logs at ERROR and moves the phase to PhaseFailed with the message and error; it does not end
     * the session itself.
     */
    fun fail(message: String, error: Throwable) {
        logger?.log(LogLevel.ERROR, message, error)
        playbackState.update { it.copy(phase = PhaseFailed(message, error)) }
    }

    /** Closes the host's script runtime and releases its native host. */
    suspend fun releaseHost(host: MseHost?, dispatcher: CoroutineDispatcher) {
        // A null host is a no-op.
        if (host == null) return
        try {
            // The runtime is shut down on the script thread, like every other call into it.
            withContext(dispatcher) { host.session.shutdown() }
        } finally {
            // In finally, so the native host is closed even when shutdown throws or is cancelled.
            host.nativeHost?.close()
        }
    }
}

/**
 * A booted player script: its runtime (session), the native host it drives, and the bridge the host's events
 * for the script go through.
 */
class MseHost(@JvmField val session: EngineSession, @JvmField val nativeHost: NativeHost?, @JvmField val eventBridge: Step?) {
    /** The version the script declares. */
    val version: Int? get() = session.version

    /** Sends [message] (JSON) to the script's handler for [name] and gives its reply (JSON). */
    suspend fun call(name: String, message: String): String = session.runtime.call(name, message)
}

/** An offered player.js as its channel ([channel], the bundle line) numbers it. */
data class ScriptVersion(@JvmField val number: Long, @JvmField val channel: String)

/** A downloaded, verified player.js that waits for a boot. */
class PendingScript(@JvmField val record: BootRecord) {
    val script: String get() = record.source
    /**
     * Built fresh on each read; since ScriptVersion is a data class, versions with equal number
     * and channel compare equal.
     */
    val version: ScriptVersion get() = ScriptVersion(record.ref.version, record.ref.bundleId())
}

/** Where the player's boot is: [phase] is idle, booting, ready or failed. */
data class MseState(@JvmField val phase: Any)

/**
 * The phase before any boot, and the initial value of playbackState.
 */
object PhaseIdle

/**
 * Carries the session being booted; set by initialize.
 */
class PhaseBooting(@JvmField val session: BootSession)

object PhaseReady

class PhaseFailed(@JvmField val message: String, @JvmField val error: Throwable)

/** The player is to reset because a player.js of another channel is offered. */
class ChannelSwitchEvent(@JvmField val channel: String)
