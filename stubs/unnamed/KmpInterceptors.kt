// Stand-in for the kmphttp client's interceptors (the library is not served): an interceptor sees each request
// and the response the rest of the chain gives, and may hand back another one. OkHttpInterceptor installs one
// on an okhttp client; the body stays unread in the okhttp response, so binary bodies (images) pass intact.
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

interface SuspendInterceptor {
    suspend fun intercept(chain: InterceptorChain): Any?
}

/** The request on its way out and the rest of the chain, which [proceed] runs. */
class InterceptorChain(@JvmField val request: Any?, private val next: suspend (HttpRequest) -> HttpResponse) {
    suspend fun proceed(request: Any?): Any? = next(request as HttpRequest)
}

/** A copy of [response] with its status changed. */
class ResponseBuilder(private val response: HttpResponse) {
    var code: Int = response.code
    var message: String = response.message

    fun build(): HttpResponse {
        val built = HttpResponse(code, response.headers, response.body)
        built.message = message
        built.raw = response.raw?.newBuilder()?.code(code)?.message(message)?.build()
        return built
    }
}

/** Runs [interceptor] on every call of an okhttp client. */
class OkHttpInterceptor(private val interceptor: SuspendInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val outcome = interceptor.intercept(InterceptorChain(HttpRequest(chain.request())) { request ->
            val response = chain.proceed(request.request)
            HttpResponse(response.code, response.headers, "").also {
                it.message = response.message
                it.raw = response
            }
        }) as HttpResponse
        outcome.raw ?: error("interceptor answered a response without an okhttp response")
    }
}
