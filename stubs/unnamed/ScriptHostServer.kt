// Stand-in for the script host at https://scripts.example/ (a server that can't be had here): a small local
// server on 127.0.0.1 that serves the script bundles it holds at GET /<name> and each one's release metadata
// (version, url, signature, channel: the form of the remote config's engineJs/playerJs entry) at
// GET /<name>.json. The app finds it through the setting ScriptHosts.URL_SETTING.
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ScriptHostServer : AutoCloseable {
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val hits = ConcurrentHashMap<String, AtomicInteger>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val name = exchange.requestURI.path.trimStart('/')
            hits.getOrPut(name) { AtomicInteger() }.incrementAndGet()
            val body = files[name]
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1L)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }

    /** The base URL, for example "http://127.0.0.1:41234/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** Serves [script] as [name] and its release metadata as [name].json; gives that metadata's JSON text. */
    fun publish(name: String, script: ByteArray, version: Long, signature: String, channel: String? = null): String {
        val meta = buildJsonObject {
            put("version", version)
            put("url", name)
            put("signature", signature)
            if (channel != null) put("channel", channel)
        }.toString()
        files[name] = script
        files["$name.json"] = meta.toByteArray()
        return meta
    }

    /** How many requests asked for [name]. */
    fun hits(name: String): Int = hits[name]?.get() ?: 0

    override fun close() = server.stop(0)
}
