/*
 * Holds the engine's starting versions, context and settings. As a VersionListener, it writes each
 * new engine version into the settings' engineVersion int state.
 */
package unnamed

import android.content.Context

/**
 * What the engine runs with in this app: the versions it started with ([versions]: engine, player), the app's
 * context and settings. Each engine version that goes live is kept in the settings, so the next start (and
 * the backend calls, which report it) know it. [kind] only tells its instances apart.
 */
class EngineEnvironment(
    @JvmField val versions: Pair<Int, Int>,
    @JvmField val context: Context,
    @JvmField val settings: AppSettings,
    @JvmField val kind: Int,
) : VersionListener {
    override fun onVersionChanged(version: Int) {
        // Each call overwrites the state, so only the latest version is kept.
        settings.intState(SettingsKeys.engineVersion).value = version
    }
}
