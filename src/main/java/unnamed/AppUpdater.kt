/*
 * Gives the updater its application-facing names, and a ConfigFlagReader that feeds releases from
 * the remote config flow into it.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The updater under the name the application builds it by. */
typealias AppUpdater = UpdateManager

/** Hands each release the remote config offers on to the updater; [kind] tells readers apart. */
class ConfigFlagReader(private val values: StateFlow<RemoteConfig>, private val kind: Int) : UpdateHost {
    override suspend fun attach(callback: UpdateCallback) {
        // collect keeps the caller suspended. Configs without a release are skipped, and callback
        // must be an UpdateManager or the cast fails.
        values.collect { config -> config.release?.let { (callback as UpdateManager).onUpdateChanged(it, true) } }
    }
}

/** The remote config's update flag, under the name the application builds it by. */
typealias ConfigFlag = TaskDispatcher
