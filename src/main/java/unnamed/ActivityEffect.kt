/*
 * Runs activity startup work as a suspend lambda over a CoroutineScope, and the kind fixed at
 * construction picks the body. Kind 22 awaits the application's component graph and writes exactly
 * one of the two states it was given: the session on success, or a message on failure.
 */
package unnamed

import com.musicx8.app.R
import io.eltavan.android.EltaVanApplication
import io.eltavan.android.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The activity's startup effects, chosen by kind. Kind 22 loads the session: it waits for the
 * application's graph and puts it in sessionState, or the reason it failed in errorState.
 */
class ActivityEffect(
    @JvmField val activity: MainActivity,
    @JvmField val sessionState: MutableValue,
    @JvmField val errorState: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
    @JvmField val retry: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> loadSession()
            else -> throw IllegalStateException("no activity effect of kind $kind")
        }
    }

    private suspend fun loadSession() {
        val app = activity.application as EltaVanApplication
        try {
            val components = app.appComponents.await()
            sessionState.value = SessionData(components, activity.getString(R.string.app_name))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            app.logger.log(LogLevel.ERROR, "app start failed", e)
            // Uses the message when there is one and the throwable's toString otherwise, so a
            // failure never writes null into errorState.
            errorState.value = e.message ?: e.toString()
        }
    }
}
