/*
 * Sends a request message to a named handler of the session's runtime, waits for the reply under a
 * timeout and parses the reply as JSON. The two call forms differ only in how the caller fills the
 * request and reads the reply.
 */
package io.eltavan.dynamicengine.internal

import io.eltavan.dynamicengine.EngineMessage
import io.eltavan.dynamicengine.EngineSession
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import unnamed.EngineConnection

/** Calls into the engine bundle: a JSON request to one of its handlers, and the handler's JSON reply. */
object EngineCalls {
    /**
     * Calls [path]. [exchange] sees the outgoing request first, which it may fill, then the reply, which it
     * may read; so one block serves a call that sends values and one that fetches them.
     */
    suspend fun call(session: EngineSession, client: EngineConnection, path: String, exchange: (EngineMessage) -> Unit) {
        val request = EngineMessage()
        // The block runs twice, first on the request and then on the reply; anything it puts into
        // the reply message goes nowhere.
        exchange(request)
        val reply = send(session, client, path, request)
        exchange(EngineMessage.of(reply))
    }

    /** Calls [path] with the request [writeRequest] fills, and gives what [readReply] makes of the reply. */
    suspend fun call(
        session: EngineSession,
        path: String,
        writeRequest: (EngineMessage) -> Unit,
        client: EngineConnection?,
        readReply: (JsonElement) -> Any?,
    ): Any? {
        val request = EngineMessage()
        writeRequest(request)
        // A null client falls back to the session itself, which gives the 30000 ms default.
        return readReply(send(session, client ?: session, path, request))
    }

    private suspend fun send(session: EngineSession, client: EngineConnection, path: String, request: EngineMessage): JsonElement {
        // Only the handler call is timed, and past the limit withTimeout throws
        // TimeoutCancellationException; a reply that is not valid JSON makes parseToJsonElement
        // throw.
        val reply = withTimeout(client.timeoutMillis) { session.runtime.call(path, request.toJson()) }
        return Json.parseToJsonElement(reply)
    }
}
