package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspending bodies chosen by [kind], with what each works on captured; the result is the body's. */
class LoaderStartAction<R>(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (CoroutineScope) -> R {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): R = when (kind) {
        // A backend call: the client sends the request and the handler turns the response into the result.
        13 -> {
            val response = ((target as ApiClient2).source as HostRef).call(first as HttpRequest)
            (second as suspend (HttpResponse) -> Any?)(response) as R
        }
        else -> error("no body $kind")
    }
}
