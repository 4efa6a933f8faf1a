/*
 * Wraps a running engine instance with its dispatcher and the state its manager uses to retire it.
 * That state starts as not retired, with zero active calls and an uncompleted drained deferred,
 * and the manager updates it. boot evaluates a bundle in a new QuickJS runtime and builds the
 * handle from it.
 */
package unnamed

import io.eltavan.dynamicengine.EngineError
import io.eltavan.dynamicengine.EngineInstance
import io.eltavan.dynamicengine.DynamicEngine
import io.eltavan.dynamicengine.EngineSession
import io.eltavan.quickjs.QuickJsException
import io.eltavan.quickjs.QuickJsNative
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * A booted engine as its manager runs it: the calls counted on it, and whether it was retired. A retired
 * engine is drained (no call left) before it is shut down.
 */
class EngineHandle(
    @JvmField val manager: DynamicEngine,
    @JvmField val engine: EngineInstance,
    @JvmField val dispatcher: ExecutorCoroutineDispatcher,
) {
    @JvmField val retired = AtomicBoolean(false)
    @JvmField val activeCalls = AtomicInteger(0)
    @JvmField val drained = CompletableDeferred<Unit>()

    companion object {
        /**
         * Runs the bundle [source] in a new runtime on the session's thread and reads the version it
         * declares (its global `version`). A bundle that fails to run is an [EngineError].
         */
        fun boot(manager: DynamicEngine, session: BootSession, source: String): EngineHandle {
            val runtime = QuickJsRuntime.create(session.dispatcher)
            try {
                runtime.eval(source, "engine.js")
                // The probe returns the version as a string, or null when the bundle set no
                // numeric global. For example, version = 7 gives "7", which is parsed through
                // Double to 7, and 7.9 is truncated to 7.
                val version = runtime.eval("typeof version == 'number' ? String(version) : null", "version.js")
                // A missing version becomes a null session version.
                return EngineHandle(manager, EngineSession(runtime, version?.toDouble()?.toInt()), session.dispatcher)
            } catch (e: QuickJsException) {
                // On failure the runtime is marked closed, unregistered and its native context
                // closed before the error is raised, so the half-booted runtime is not left open.
                runtime.closed.set(true)
                QuickJsNative.unregister(runtime.context.pointer)
                QuickJsNative.close(runtime.context.pointer)
                // The QuickJS exception is kept as the cause, so its message and stack remain
                // available.
                throw EngineError.Technical("E20021", "bundle failed to boot: ${e.message}", null, e)
            }
        }
    }
}
