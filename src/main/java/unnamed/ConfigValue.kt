/*
 * Reads one part of the remote config, both its current value and a flow of it, through a selector
 * chosen by number.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Picks one part out of the remote config: 14 the player.js release, 15 the engine.js release. */
class ConfigSelector(private val kind: Int) : (RemoteConfig) -> Any? {
    /**
     * Any other kind throws IllegalStateException on each call, not when the selector is built.
     */
    override fun invoke(config: RemoteConfig): Any? = when (kind) {
        14 -> config.playerJs
        15 -> config.engineJs
        else -> error("no config part $kind")
    }
}

/** One part of the remote config as it stands and as it changes. */
class ConfigValue(private val store: RemoteConfigStore, private val selector: ConfigSelector) {
    /**
     * Each read of values builds a new mapped flow, and the selector runs on every emission.
     */
    val values: Flow<Any?> get() = store.values.map(selector)

    val value: Any? get() = selector(store.values.value)
}
