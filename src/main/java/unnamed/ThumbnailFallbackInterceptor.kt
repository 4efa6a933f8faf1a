package unnamed

object ThumbnailFallbackInterceptor : SuspendInterceptor {
    /**
     * Turns a 404 answer for the "no thumbnail" placeholder image into a 200 OK response.
     */
    override suspend fun intercept(chain: InterceptorChain): Any? {
        val request = chain.request as HttpRequest
        var response = chain.proceed(request) as HttpResponse
        // Only a 404 whose URL matches the placeholder path is rewritten; other responses,
        // including other 404s, pass through unchanged.
        if (response.code == 404 &&
            textMatches((chain.request as HttpRequest).url.urlString, "/img/no_thumbnail", false)
        ) {
            // Only the status code and message change; whatever else the builder copied from the
            // 404 stays.
            val builder = response.newBuilder()
            builder.code = 200
            builder.message = "OK"
            response = builder.build()
        }
        return response
    }
}
