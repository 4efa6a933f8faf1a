// Stand-in for the backend at https://api.example (a server that can't be had here): a small local server on
// 127.0.0.1 that serves the remote config it holds at GET /v1/config and stores the events that
// POST /v1/pulse delivers. While it is down it answers 503. It also stands in for the stream host at
// https://streams.example (the music service's stand-in bundle points its streams there): GET /media/<id> is 4096 bytes.
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray

class BackendServer(@Volatile var config: String = "{}") : AutoCloseable {
    /** The events received, as their JSON objects, in the order they came. */
    val pulses = CopyOnWriteArrayList<JsonObject>()
    /** The headers of the requests received. */
    val requestHeaders = CopyOnWriteArrayList<Map<String, String>>()
    @Volatile var down = false

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1/config") { exchange -> answer(exchange) { config } }
        createContext("/media/") { it.sendResponseHeaders(200, 4096); it.responseBody.use { body -> body.write(ByteArray(4096)) } }
        createContext("/v1/pulse") { exchange ->
            answer(exchange) {
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                Json.parseToJsonElement(body).let { it as JsonObject }["events"]!!.jsonArray.forEach { pulses += it as JsonObject }
                "{}"
            }
        }
        start()
    }

    /** The base URL, for example "http://127.0.0.1:41234". */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private fun answer(exchange: HttpExchange, body: () -> String) {
        requestHeaders += exchange.requestHeaders.mapValues { it.value.joinToString(",") }.mapKeys { it.key.lowercase() }
        val (status, text) = if (down) 503 to "down".also { exchange.requestBody.readBytes() } else 200 to body()
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}
