package unnamed

import io.eltavan.dynamicengine.EngineManager

/** What the application builds first and the components are built from. */
class AppDependencies(
    @JvmField val httpClients: HttpClients,
    @JvmField val sessionStore: SessionStore,
    @JvmField val settings: AppSettings,
    @JvmField val engine: EngineManager,
    @JvmField val engineCache: EngineCache,
    @JvmField val library: MediaLibrary,
    @JvmField val playerScript: ScriptSource,
    @JvmField val imageLoader: ImageRepository,
    @JvmField val stats: StatsTracker,
    @JvmField val updater: AppUpdater,
    @JvmField val api: ApiClient?,
    @JvmField val remoteConfig: RemoteConfigStore,
    @JvmField val versions: Pair<Int, Int>,
)
