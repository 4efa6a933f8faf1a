/*
 * Wraps one runtime and offers three ways to end it, all sharing the runtime's closed flag. The
 * handle closes natively at once, shutdown closes on the runtime's dispatcher, and stop waits for
 * calls to go idle before shutting down. Whichever sets the flag first does the closing, and the
 * others return without effect. Calls go by handler name with a JSON body: "null" for resolve, and
 * the request's fields as an object for execute.
 */
package io.eltavan.dynamicengine

import kotlinx.coroutines.withContext
import io.eltavan.quickjs.QuickJsNative
import unnamed.EngineConnection
import unnamed.EngineSessionDefaults
import unnamed.NativeHandle
import unnamed.QuickJsRuntime
import unnamed.RuntimeCloseCoroutine

/** The engine as a call sees it: what [EngineManager.withEngine] hands its block. */
typealias EngineInstance = EngineSession

/** The engine as the feature code names it. */
typealias EngineClient = EngineSession

/**
 * One booted engine bundle: its script runtime and the version the bundle declared. Calls reach the
 * bundle's handlers through [runtime] (see internal.EngineCalls).
 */
class EngineSession(@JvmField val runtime: QuickJsRuntime, val version: Int?) : EngineConnection {
    /** Asks the bundle's handlers by name. */
    @JvmField val bridge = EngineBridge(runtime)

    /**
     * Fixed at 30000 ms for every session; EngineCalls bounds a call by this when no other
     * connection is given.
     */
    override val timeoutMillis: Long get() = DEFAULT_TIMEOUT_MILLIS

    /** Closes the runtime's native context at once, on the calling thread; closing twice does nothing. */
    @JvmField val handle = NativeHandle {
        if (runtime.closed.compareAndSet(false, true)) {
            QuickJsNative.unregister(runtime.context.pointer)
            QuickJsNative.close(runtime.context.pointer)
        }
    }

    /** The engine as its callers are handed it. */
    fun instance(): EngineInstance = this

    /** The reply (JSON text) of the bundle's handler [name], asked with no request body. */
    suspend fun resolve(name: String): String = bridge.request(name)

    /** The reply (JSON text) of the bundle's handler for [request]'s action, asked with its fields. */
    suspend fun execute(request: unnamed.EngineRequest): String =
        runtime.call(request.action, kotlinx.serialization.json.JsonObject(request.fields).toString())

    /** Lets the calls in flight finish, then closes the runtime. */
    suspend fun stop() {
        withContext(runtime.dispatcher) { RuntimeCloseCoroutine(runtime).awaitIdle() }
        shutdown()
    }

    /** Closes the runtime now; calls still in flight fail. Closing twice does nothing. */
    suspend fun shutdown() {
        // The flag is set before switching threads, so a second shutdown, or a handle close, that
        // arrives meanwhile skips the close.
        if (!runtime.closed.compareAndSet(false, true)) return
        withContext(runtime.dispatcher) { RuntimeCloseCoroutine(runtime).close() }
    }

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS: Long = 30_000

        @JvmField val defaults = EngineSessionDefaults(DEFAULT_TIMEOUT_MILLIS)
    }
}

/** The bundle's handlers, asked by name with no request body. */
class EngineBridge(private val runtime: QuickJsRuntime) {
    /** The handler's reply (JSON text) for [name]. */
    suspend fun request(name: String): String = runtime.call(name, "null")
}
