/*
 * Raises loading on the calling thread and then launches refreshGuard on the scope with that same
 * state, so the switch shows busy before the coroutine starts; the returned Job lets the caller
 * wait for it or cancel it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The settings switch that keeps the account's liked songs downloaded: [toggle] stores it through the
 * guarded refresh, which hands [Callback] what the user is told; [loading] is raised until it ends.
 */
class LikedDownloadSwitch(private val components: AppComponents, private val scope: CoroutineScope) {
    @JvmField val loading: LookupResult = States.mutableOf(false)

    fun toggle(on: Boolean, onMessage: Callback): Job {
        loading.value = true
        return scope.launch { refreshGuard(on, components, onMessage, loading) }
    }
}
