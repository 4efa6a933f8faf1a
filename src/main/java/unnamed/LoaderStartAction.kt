package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.scrollBy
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
    private var third: Any? = null

    /** A body of three captures and the one it works on ([target]): kind 18, a drag on a list. */
    constructor(target: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(target, first, second, completion, kind, false) {
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): R = when (kind) {
        // A backend call: the client sends the request and the handler turns the response into the result.
        13 -> {
            val response = ((target as ApiClient2).source as HostRef).call(first as HttpRequest)
            (second as suspend (HttpResponse) -> Any?)(response) as R
        }
        // A drag on a list: the list scrolls by how far the pointer moved since it was last seen, and [third]
        // takes the scroll the list made.
        18 -> {
            val event = first as DragEvent
            val pointer = second as PointerState
            val delta = event.position - pointer.position
            pointer.position = event.position
            val scrolled = (target as ScrollController).real.scrollBy(-delta)
            (third as Consumer).accept(scrolled)
            Unit as R
        }
        else -> error("no body $kind")
    }
}
