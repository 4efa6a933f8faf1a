// Stand-in for the native QuickJS bridge (libquickjs through JNI), which is not served. Each context the app
// creates is a scope of the served Rhino engine (org.mozilla:rhino); the bridge calls hand the scripts and
// the channel messages on to it.
package io.eltavan.quickjs

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.mozilla.javascript.Context
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.json.JsonParser

/** What the JavaScript side sends back on a channel: its reply, then the channel's end (an error text or null). */
interface QuickJsListener {
    fun onMessage(id: Int, message: String)

    fun onClose(id: Int, error: String?)
}

/**
 * The bridge a script sees: it answers a channel name with `handle(name, fn)`. A name ending in "/" also
 * takes every longer name under it. `fn` gets the posted message parsed from JSON and the channel name, and
 * its result (or what a returned promise settles to) goes back as JSON.
 */
object QuickJsNative {
    private class JsContextState(val scope: ScriptableObject) {
        var listener: QuickJsListener? = null
        // The media host the context was given (see setMseHost), and its function table.
        var mseHost: Long = 0
        var mseVtable: Long = 0
        // Open channels: id -> channel name.
        val channels = HashMap<Int, String>()
    }

    private val contexts = ConcurrentHashMap<Long, JsContextState>()
    private val nextHandle = AtomicLong(1)

    private const val PRELUDE = """
        var __handlers = {};
        function handle(name, fn) { __handlers[name] = fn; }
        function __find(name) {
            if (Object.prototype.hasOwnProperty.call(__handlers, name)) return __handlers[name];
            var best = null;
            for (var key in __handlers) {
                if (key.charAt(key.length - 1) == "/" && name.indexOf(key) == 0 && (best == null || key.length > best.length)) best = key;
            }
            return best == null ? null : __handlers[best];
        }
    """

    private inline fun <T> entered(block: (Context) -> T): T {
        val cx = Context.enter()
        try {
            cx.languageVersion = Context.VERSION_ES6
            // Interpreted, as on Android: no class generation, and no size limit on a script's methods.
            cx.optimizationLevel = -1
            return block(cx)
        } finally {
            Context.exit()
        }
    }

    private fun state(handle: Long): JsContextState =
        contexts[handle] ?: throw QuickJsException("context $handle is closed")

    /** A new context with the bridge's prelude; the number names it in the other calls. */
    fun create(): Long = entered { cx ->
        val scope = cx.initStandardObjects()
        cx.evaluateString(scope, PRELUDE, "prelude.js", 1, null)
        val handle = nextHandle.getAndIncrement()
        contexts[handle] = JsContextState(scope)
        handle
    }

    /** Runs a script in the context; gives its completion value as text, or null when it is undefined or null. */
    fun eval(handle: Long, source: String, fileName: String): String? {
        val state = state(handle)
        synchronized(state) {
            return entered { cx ->
                val result = try {
                    cx.evaluateString(state.scope, source, fileName, 1, null)
                } catch (e: RhinoException) {
                    throw QuickJsException("$fileName: ${e.details()} (line ${e.lineNumber()})")
                }
                cx.processMicrotasks()
                if (result == null || result is Undefined) null else Context.toString(result)
            }
        }
    }

    fun register(handle: Long, listener: QuickJsListener) {
        val state = state(handle)
        synchronized(state) { state.listener = listener }
    }

    fun unregister(handle: Long) {
        val state = contexts[handle] ?: return
        synchronized(state) { state.listener = null }
    }

    /** Opens channel [id] to the script's handler for [name]: 0 when one takes it, -1 when none does. */
    fun open(handle: Long, id: Int, name: String): Int {
        val state = state(handle)
        synchronized(state) {
            val found = entered { cx ->
                val find = ScriptableObject.getProperty(state.scope, "__find") as Function
                find.call(cx, state.scope, state.scope, arrayOf(name)) is Function
            }
            if (!found) return -1
            state.channels[id] = name
            return 0
        }
    }

    /** Posts [message] (JSON) on channel [id]; the reply and the channel's end reach the registered listener. */
    fun post(handle: Long, id: Int, message: String) {
        val state = state(handle)
        synchronized(state) {
            val name = state.channels[id] ?: throw QuickJsException("channel $id is not open")
            entered { cx ->
                val scope = state.scope
                try {
                    val find = ScriptableObject.getProperty(scope, "__find") as Function
                    val fn = find.call(cx, scope, scope, arrayOf(name)) as Function
                    val request = JsonParser(cx, scope).parseValue(message)
                    val result = fn.call(cx, scope, scope, arrayOf(request, name))
                    val then = (result as? Scriptable)?.let { ScriptableObject.getProperty(it, "then") }
                    if (then is Function) {
                        // A promise: the reply goes back once it settles, when the queued jobs run below.
                        val onValue = callback(scope) { value -> reply(cx, state, id, value, null) }
                        val onError = callback(scope) { error -> reply(cx, state, id, null, Context.toString(error)) }
                        then.call(cx, scope, result, arrayOf(onValue, onError))
                        cx.processMicrotasks()
                    } else {
                        reply(cx, state, id, result, null)
                    }
                } catch (e: RhinoException) {
                    reply(cx, state, id, null, e.details())
                } catch (e: JsonParser.ParseException) {
                    reply(cx, state, id, null, "message is no JSON: ${e.message}")
                } catch (e: RuntimeException) {
                    // The engine's own failure on this message ends the channel like a script error.
                    reply(cx, state, id, null, e.toString())
                }
            }
        }
    }

    private fun callback(scope: Scriptable, body: (Any?) -> Unit): Function =
        object : org.mozilla.javascript.BaseFunction() {
            override fun call(cx: Context, s: Scriptable, thisObj: Scriptable?, args: Array<out Any?>): Any? {
                body(args.getOrNull(0))
                return Undefined.instance
            }
        }.also { it.parentScope = scope }

    private fun reply(cx: Context, state: JsContextState, id: Int, value: Any?, error: String?) {
        if (state.channels.remove(id) == null) return
        val listener = state.listener ?: return
        if (error != null) {
            listener.onClose(id, error)
            return
        }
        val json = if (value == null || value is Undefined) "null"
        else NativeJSON.stringify(cx, state.scope, value, null, null)?.let { if (it is Undefined) "null" else it.toString() } ?: "null"
        listener.onMessage(id, json)
        listener.onClose(id, null)
    }

    /** Gives the context a native media host (see io.eltavan.mse.MseHostNative) and its function table. */
    fun setMseHost(handle: Long, host: Long, vtable: Long) {
        val state = state(handle)
        synchronized(state) {
            state.mseHost = host
            state.mseVtable = vtable
        }
    }

    /** Frees the context; its open channels end without a reply. */
    fun close(handle: Long) {
        contexts.remove(handle)
    }
}
