/*
 * Boots a script host for one player session, runs that session's commands against it, and
 * separately swaps in a freshly loaded script state. bootReloadSession waits for the previous job,
 * then tries the pending, cached and embedded scripts in turn until one yields a host. It waits up
 * to 30 s for init, starts event collection and host watching in the session scope, marks the
 * player ready and runs each command in session.commands. reloadCommand loads with a 15 s limit,
 * falling back to the current state with reloading cleared.
 */
package unnamed

import io.eltavan.mse.MseHostNative
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import projectcommon.error.TechnicalException
import unnamed.StreamState as ScriptState
import kotlin.time.TimeSource

internal suspend fun CoroutineScope.bootReloadSession(
    player: MsePlayer,
    session: BootSession,
    job: Job,
) {
    // Wait for the previous session to wind down before booting again.
    withContext(NonCancellable) {
        job.join()
    }
    // The join ignores cancellation, so a cancel that arrived while waiting is checked here,
    // before any boot work starts.
    ensureActive()
    val dispatcher = player.mseDispatcher.value
    var host: MseHost? = null
    try {
        // A freshly downloaded player.js is tried first, then the cached one, then the embedded one.
        val pending = player.pendingScript.getAndUpdate { null }
        if (pending != null) {
            host =
                player.bootScript(
                    dispatcher,
                    pending.script,
                    "player.js v${pending.version.number} failed to boot, discarded",
                )
            // A pending script that fails is added to failedVersions; one that boots is persisted.
            if (host == null) {
                player.failedVersions.update { it + pending.version }
            } else {
                player.persistScript(pending)
            }
        }
        if (host == null) {
            val cached = player.scriptCache.latest()
            host =
                if (cached == null) {
                    null
                } else {
                    player.bootScript(
                        dispatcher,
                        cached.first,
                        "player.js v${cached.second} failed to boot, using the embedded one",
                    )
                }
        }
        if (host == null) {
            host =
                withContext(dispatcher + NonCancellable) {
                    player.bootEmbedded(dispatcher)
                }
        }

        session.host = host
        if (player.surfaceEnabled) {
            val surface = player.videoSurface
            val nativeHost = (host as MseHost).nativeHost
            if (nativeHost != null) {
                MseHostNative.setVideoSurface(nativeHost.handle, surface?.surface)
            }
        }
        val restore = player.pendingRestore
        // Cleared right after reading, so a requested restore applies to only one init.
        player.pendingRestore = false
        // A null result, including one from the 30 s timeout, becomes error E60066.
        if (withTimeoutOrNull(30000L) { player.awaitInit(host, restore) } == null) {
            throw TechnicalException(12, "E60066", "mse player/init not done within 30000 ms", null)
        }

        // A val copy of host, since the launched lambdas cannot capture the var.
        val started = host as MseHost
        session.scope.launch { player.collectEvents(started, session) }
        session.scope.launch { player.watchHost(started) }
        player.playbackState.update {
            // Only a Booting phase moves to Ready; any other phase is left unchanged.
            if (it.phase is PhaseBooting) it.copy(phase = PhaseReady) else it
        }

        for (command in session.commands) {
            session.queuedCommands--
            session.commandStartedAt = TimeSource.Monotonic.markNow()
            try {
                command(host)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                player.logger?.log(LogLevel.WARN, "mse command failed", e)
            } finally {
                session.commandStartedAt = null
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Errors from a session that is no longer active are dropped instead of failing the
        // player.
        if (player.activeSession == session) {
            player.fail("mse init failed", e)
        }
    } finally {
        session.host = null
        // host may still be null here if no boot succeeded.
        withContext(Dispatchers.Default + NonCancellable) {
            player.releaseHost(host, dispatcher)
        }
    }
}

private suspend fun CoroutineScope.reloadCommand(
    holder: ScriptStateHolder,
    source: String,
    formats: List<*>,
    selection: List<*>,
    keepPosition: Boolean,
    tracks: List<*>,
    current: ScriptState,
    load: suspend (String) -> ReloadResult,
) {
    // The holder's state is taken before loading, and the result is written to that same state.
    val state = holder.state
    val next =
        try {
            val result = withTimeout(15000L) { load(source) }
            holder.buildState(result, source, formats, selection, keepPosition, tracks)
        } catch (e: CancellationException) {
            // A timeout is itself a CancellationException, so only true cancellation is rethrown.
            if (e !is TimeoutCancellationException) {
                throw e
            }
            holder.logger?.log(LogLevel.WARN, "reload timed out after 15000ms", e)
            holder.errorEvents.post("E20031")
            current.copy(reloading = false)
        } catch (e: Exception) {
            holder.logger?.error(e)
            // Falls back to E20033 when errorCodeOf yields no code.
            holder.errorEvents.post(errorCodeOf(e) ?: "E20033")
            current.copy(reloading = false)
        }
    state.value = next
}
