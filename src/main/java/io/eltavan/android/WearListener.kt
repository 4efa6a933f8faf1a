/*
 * Routes each message from a paired watch by its path: an action's bytes, read as UTF-8 text, go
 * to MediaBrowserHelper.handleAction, a lists request makes it publish the browse tree, and any
 * other path is ignored. Each request runs in its own coroutine on one shared main-thread scope,
 * and onDestroy cancels that scope so that work still running stops with the service.
 */
package io.eltavan.android

import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.LogLevel
import unnamed.MediaBrowserHelper

/**
 * What a paired watch asks of the app: an action on what plays ([ACTION_PATH]: toggle, next, prev, up, down,
 * play:<id>, list:<id>) and the lists it shows ([LISTS_PATH]), which MediaBrowserHelper publishes from the
 * playback service's tree. The playing item reaches the watch through WatchSync.
 */
class WearListener : WearableListenerService() {
    /**
     * Made lazily, so the logger is looked up at the first message, or at onDestroy when no
     * message came.
     */
    private val scope by lazy {
        val logger = (application as EltaVanApplication).logger.child("wear", null)
        // A request that fails (the session out of reach) is logged, and the next one is served.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, e -> logger.log(LogLevel.WARN, "watch request failed", e) })
    }

    override fun onMessageReceived(event: MessageEvent) {
        when (event.path) {
            ACTION_PATH -> scope.launch { MediaBrowserHelper.handleAction(this@WearListener, String(event.data)) }
            LISTS_PATH -> scope.launch { MediaBrowserHelper.publishBrowseTree(this@WearListener) }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_PATH = "/musicx8/action"
        const val LISTS_PATH = "/musicx8/lists"
    }
}
