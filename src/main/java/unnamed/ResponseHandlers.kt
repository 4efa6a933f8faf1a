/*
 * Turns HTTP responses into the results of backend calls. requireSuccess throws
 * HttpStatusException with the status code for a response that is not a success; the two handlers
 * call it first and then return Unit or the body. Their arity and completion arguments are taken
 * and dropped.
 */
package unnamed

import kmphttp.HttpStatusException
import kotlin.coroutines.Continuation

/** Throws HttpStatusException for a response whose status is not a success. */
fun HttpResponse.requireSuccess(): HttpResponse {
    if (!isSuccessful) throw HttpStatusException(code)
    return this
}

/** The backend's answer to a call whose response has no content to read. */
class DefaultHandler<R>(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (HttpResponse) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(response: HttpResponse): R {
        response.requireSuccess()
        // The cast to R is unchecked, so R must be Unit or a supertype of it; otherwise the
        // ClassCastException shows up where the caller uses the value.
        return Unit as R
    }
}

/** The backend's answer as its body text. */
class ResponseHandler<R>(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (HttpResponse) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(response: HttpResponse): R = response.requireSuccess().body as R
}
