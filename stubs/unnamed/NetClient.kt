// Stand-in for the kmphttp client (not served): the client and its configuration, handing each call on to
// okhttp. Calls that carry a logger are traced through LoggingEventListener.
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback as OkCallback
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class RequestTimeout(@JvmField val millis: Long)

/** Whether redirects are followed, and whether ones between http and https are. */
class RedirectPolicy(@JvmField val follow: Boolean, @JvmField val followSslRedirects: Boolean)

class NetClientConfig(@JvmField val base: HttpEngine? = null) {
    @JvmField var timeout: RequestTimeout? = null
    @JvmField var log: Logger? = null
    @JvmField var sessions: SessionStore? = null
    @JvmField var redirects: RedirectPolicy? = null
}

/** Sends requests as its configuration says. */
class NetClient(config: NetClientConfig) : HostRef {
    private val log = config.log

    @JvmField val okHttp: OkHttpClient = (config.base?.okHttp?.newBuilder() ?: OkHttpClient.Builder()).apply {
        config.timeout?.let { callTimeout(it.millis, TimeUnit.MILLISECONDS) }
        config.sessions?.let { cookieJar(it) }
        config.redirects?.let {
            followRedirects(it.follow)
            followSslRedirects(it.followSslRedirects)
        }
        if (config.log != null) eventListener(EventsToListener(LoggingEventListener.INSTANCE))
        if (HostOverrides !in interceptors()) addInterceptor(HostOverrides)
    }.build()

    override suspend fun call(request: HttpRequest): HttpResponse {
        val traced = if (log == null) request.request else request.request.newBuilder().tag(CallTracer::class.java, CallTracer(log)).build()
        return HttpResponse.read(okHttp.newCall(traced).await())
    }
}

/** Sends the call and waits for its response without blocking; cancelling the waiter cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : OkCallback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)
        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}

/** Hands okhttp's call events on to a CallListener. */
private class EventsToListener(private val listener: CallListener) : EventListener() {
    private fun wrap(call: Call): HttpCall {
        val tracer = call.request().tag(CallTracer::class.java)
        return HttpCall(if (tracer == null) emptyMap() else mapOf(CallTracer::class to tracer))
    }

    override fun callStart(call: Call) = listener.callStart(wrap(call))
    override fun callFailed(call: Call, ioe: IOException) = listener.callFailed(wrap(call), ioe)
    override fun canceled(call: Call) = listener.canceled(wrap(call))
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        listener.connectStart(wrap(call), inetSocketAddress, proxy)
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) =
        listener.connectFailed(wrap(call), inetSocketAddress, proxy, ioe)
    override fun secureConnectEnd(call: Call, handshake: Handshake?) = listener.secureConnectEnd(wrap(call))
    override fun connectionAcquired(call: Call, connection: Connection) =
        listener.connectionAcquired(wrap(call), HttpConnection("${connection.route().address.url.host} ${connection.protocol()}"))
    override fun requestHeadersEnd(call: Call, request: Request) = listener.requestSent(wrap(call), HttpRequest(request))
    override fun responseHeadersEnd(call: Call, response: Response) =
        listener.responseHeadersEnd(wrap(call), HttpResponse(response.code, response.headers, ""))
}
