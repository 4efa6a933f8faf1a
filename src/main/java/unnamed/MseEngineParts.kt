/*
 * Declares the small types a player engine load passes around: the dispatcher its script runs on,
 * a callback for when the engine is ready, a closable native handle, and the listeners that
 * connect the native media host to the script. EngineEventLambda records the host that the load
 * creates, and Step forwards the host's JSON events into the script runtime on a given dispatcher.
 */
package unnamed

import io.eltavan.dynamicengine.EngineConfig
import io.eltavan.dynamicengine.EngineInstance
import io.eltavan.dynamicengine.EngineSession
import io.eltavan.quickjs.QuickJsException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The parts MseEngineLambda's engine load (its default case) is handed and hands on: where the script runs,
// what it is told when it is ready, and the bridges between the native media host and the script.

/** Where a player engine's script runs: its own thread. */
class EngineScope(@JvmField val dispatcher: CoroutineDispatcher)

/** Where a player engine's script keeps its files; the stand-in runtime keeps none. */
class EngineStorage

/** What a player engine's script may load beside it; the stand-in runtime loads none. */
class EngineResources

/** Who hears the native media host's events; the stand-in host raises none. */
interface EngineEvents

/** What is told once a player engine is loaded; an exception from it unloads the engine again. */
fun interface EngineCallback {
    fun onEngineReady(engine: EngineInstance)
}

/** A native handle the app holds and must close. */
fun interface NativeHandle {
    /**
     * close is the only member, so a lambda can be passed wherever a NativeHandle is needed.
     */
    fun close()
}

/**
 * The native media host's listener, by kind: 15 keeps the host the load made in [hostRef] (so the load's
 * failure can release it), for the engine whose events go to [events].
 */
class EngineEventLambda(
    @JvmField val events: EngineEvents?,
    @JvmField val hostRef: ObjectHolder,
    @JvmField val config: EngineConfig?,
    @JvmField val kind: Int,
) {
    fun invoke(host: NativeHost) {
        // Any kind other than 15 throws IllegalStateException before anything is stored.
        check(kind == 15) { "EngineEventLambda kind $kind" }
        hostRef.value = host
    }
}

/** Where the native media host's log lines go (io.eltavan.mse.MseLogBridge), by kind: 1 to [logger] at their level. */
class LogBridgeAdapter(@JvmField val logger: TaggedLogger, @JvmField val kind: Int)

/** Where the native media host's events for the script go (io.eltavan.mse.MseJsEventBridge), by kind: 3 the engine [session]. */
class Step(@JvmField val kind: Int, @JvmField val session: EngineSession) {
    /**
     * Hands the host's event [message] (JSON) to the script's "mse/event" handler on [dispatcher]; a script that
     * takes no events, or has closed, drops it.
     */
    fun handle(dispatcher: CoroutineDispatcher, message: String): Job = CoroutineScope(dispatcher).launch {
        // A new scope is made for each event, so the job is not a child of any caller's job; only
        // the returned Job cancels it.
        try {
            // The message string goes to the script unchanged, and any reply is discarded.
            session.runtime.call("mse/event", message)
        } catch (e: QuickJsException) {
            // Dropped, as said above.
        }
    }
}

/** The engines' defaults: how long a call may take. */
class EngineSessionDefaults(@JvmField val timeoutMillis: Long)
