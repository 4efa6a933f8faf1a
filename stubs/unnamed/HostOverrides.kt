// Test and launcher plumbing for the servers that can't be had here: the system property
// "io.eltavan.hostOverrides" (for example "api.example=http://127.0.0.1:8123,cdn.example=http://127.0.0.1:8124")
// sends each named host's requests to a local server instead. The code's own URLs stay as they are.
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

object HostOverrides : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty("io.eltavan.hostOverrides").orEmpty().split(',')
            .map { it.split('=', limit = 2) }
            .firstOrNull { it.size == 2 && it[0].trim() == request.url.host }
            ?.get(1)?.trim()?.toHttpUrl()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
