/*
 * Turns an uncaught coroutine failure into a logger entry tagged with the scope's name, rather
 * than letting it crash the app.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs what a coroutine of the scope named [name] throws and nobody catches, instead of crashing the app. */
class ScopeErrorHandler(private val app: EltaVanApplication, private val name: String) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context is not used; only the name given at construction tells scopes apart in the
        // log.
        app.logger.capture(exception, "uncaught in $name", null)
    }
}
