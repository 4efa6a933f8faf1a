/*
 * Runs one of two effects of a loaded session inside a coroutine scope, picked by kind. Both read
 * and write MutableValue state shared with the activity.
 */
package unnamed

import io.eltavan.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effects of a loaded session, chosen by kind. Kind 0 (state: the session state) gives the
 * activity its components and shows each update the updater offers; kind 1 (state: the root's
 * saved destination) moves a destination the activity was asked for (screenState) into the root.
 */
class SessionEffect(
    @JvmField val activity: MainActivity,
    @JvmField val state: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Until the state holds a SessionData nothing happens, but a value of another type
                // throws ClassCastException.
                val session = state.value as SessionData? ?: return
                activity.controller = session.components
                val updater = session.components.cachingMediaFactory as? UpdateManager ?: return
                // collect suspends for as long as the updater's flow runs, so this effect does not
                // return while it runs; an offer of another type sets pendingFile to null.
                updater.n.collect { offer -> activity.pendingFile.value = offer as? UpdateOffer }
            }
            1 -> {
                // With no requested destination, the root's saved destination is left untouched.
                val destination = activity.screenState.value ?: return
                state.value = destination
                // Cleared once taken, so the same request is not applied again after a recreation.
                activity.screenState.value = null
            }
            else -> throw IllegalStateException("no session effect of kind $kind")
        }
    }
}
