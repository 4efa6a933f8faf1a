/*
 * Boots the script-based player in a fixed order. A native media host is made and handed out, then
 * a runtime is created on the scope's dispatcher, and the host is wired into that runtime's
 * context. The player script and a small version probe are then evaluated. The result is an
 * EngineSession over the runtime, and any failure after the runtime exists closes it before the
 * error is rethrown.
 */
package io.eltavan.dynamicengine

import io.eltavan.mse.MseHostNative
import io.eltavan.quickjs.QuickJsNative
import unnamed.EngineEventLambda
import unnamed.EngineResources
import unnamed.EngineScope
import unnamed.EngineStorage
import unnamed.HttpEngine
import unnamed.NativeHost
import unnamed.QuickJsRuntime
import unnamed.SessionStore
import unnamed.TaggedLogger

/** Settings a player engine is loaded with (MseEngineLambda); the stand-in media host takes none. */
class EngineConfig

/** Loads a script engine beside a native media host, for the script-based player (MseEngineLambda). */
object EngineLoader {
    /**
     * Makes a native media host and hands it to [onHost] (which keeps it, so it can be released should the
     * load fail), then runs [script] in a new runtime on [scope]'s thread, with the host given to it, and reads
     * the version the script declares. The script's fetches would go through [context] with [settings]'
     * cookies and keep their files in [storage]; the stand-in runtime makes none. A script that fails to run
     * throws, its runtime closed.
     */
    @JvmStatic
    fun load(
        kind: Int, context: HttpEngine, scope: EngineScope, storage: EngineStorage?, onHost: EngineEventLambda,
        settings: SessionStore?, logger: TaggedLogger?, resources: EngineResources?, script: String,
    ): EngineSession {
        val host = NativeHost(MseHostNative.createHost())
        // Handing the host out before the runtime is made means its owner holds it even if runtime
        // creation throws.
        onHost.invoke(host)
        val runtime = QuickJsRuntime.create(scope.dispatcher)
        try {
            QuickJsNative.setMseHost(runtime.context.pointer, host.handle, MseHostNative.vtable())
            runtime.eval(script, "player.js")
            val version = runtime.eval("typeof version == 'number' ? String(version) : null", "version.js")
            return EngineSession(runtime, version?.toDouble()?.toInt())
        } catch (e: Throwable) {
            // A throwaway session lends its handle, which closes the native context only if the
            // runtime's closed flag is still unset.
            EngineSession(runtime, null).handle.close()
            throw e
        }
    }
}
