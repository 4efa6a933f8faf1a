/*
 * Wraps an event so it can run as a coroutine body. Invoking it with kind 28 passes the
 * application to the event, and any other kind fails with IllegalStateException; the completion
 * argument is not kept.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The application's background steps, by kind: 28 handles [event]. */
class ApplicationEventTask(
    @JvmField val event: ApplicationEvent,
    @JvmField val application: EltaVanApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            28 -> event.handle(application)
            else -> throw IllegalStateException("ApplicationEventTask has no case $kind")
        }
    }
}
