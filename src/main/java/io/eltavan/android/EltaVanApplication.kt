/*
 * Builds and owns the app's object graph: on first use it starts a background job that opens
 * settings, HTTP clients, remote config, stats, the script engine, the media library, the image
 * loader and the updater. A second job waits for those dependencies to build the player, download,
 * cache and scan parts. It then binds the graph, media session, audio effects, playback restore
 * and library sync on the main scope. Screens reach the graph through `appComponents`, and they
 * supply the folder pickers and launchers as volatile fields. The graph's lambdas read those
 * fields only when they are called, so a screen that has not set one makes that action return
 * null.
 */
package io.eltavan.android

import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.TextureView
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import io.eltavan.dynamicengine.EngineManager
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.protocol.Feedback
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import unnamed.ApiClient
import unnamed.ApiHolder
import unnamed.AppComponents
import unnamed.AppComponentsHolder
import unnamed.AppDependencies
import unnamed.AppLogger
import unnamed.AppSettings
import unnamed.AppUpdater
import unnamed.ArtworkDecoder
import unnamed.AudioEffects
import unnamed.CacheClock
import unnamed.Cache
import unnamed.ClockSource
import unnamed.ConfigFlag
import unnamed.ConfigFlagReader
import unnamed.ConfigSelector
import unnamed.ConfigValue
import unnamed.ContentOpener
import unnamed.CoverImageSource
import unnamed.DocumentAccess
import unnamed.DocumentFolder
import unnamed.DocumentLauncher
import unnamed.DownloadCoroutine2
import unnamed.DownloadDatabase
import unnamed.DownloadManager
import unnamed.DownloadSegmentLog
import unnamed.DownloadStore
import unnamed.DownloadWorkDir
import unnamed.EmptyScan
import unnamed.EngineCache
import unnamed.EngineCacheDatabase
import unnamed.EngineEnvironment
import unnamed.FfmpegBinary
import unnamed.FfmpegRunner
import unnamed.FolderPicker
import unnamed.FolderPickerBridge
import unnamed.HttpClients
import unnamed.HttpDefaults
import unnamed.Installer
import unnamed.ImageDiskCache
import unnamed.ImageRepository
import unnamed.ImageVariants
import unnamed.LibraryScanner
import unnamed.LogLevel
import unnamed.LogStore
import unnamed.Logger
import unnamed.MediaLibrary
import unnamed.MediaPlayerController
import unnamed.MediaSessionBridge
import unnamed.MediaStoreDatabase
import unnamed.MsePlayer
import unnamed.MusicService
import unnamed.NetClient
import unnamed.NetClientConfig
import unnamed.PermissionPrompt
import unnamed.PlayHistory
import unnamed.PlayHistoryDatabase
import unnamed.PlaybackRestorer
import unnamed.PlaybackSession
import unnamed.PlayerCache
import unnamed.PlayerDefaults
import unnamed.PlayerFactory
import unnamed.PlayerResponseSource
import unnamed.PlayerSetup
import unnamed.RedirectPolicy
import unnamed.RemoteConfigStore
import unnamed.RemoteImageSource
import unnamed.ReportApi
import unnamed.RequestTimeout
import unnamed.ResolvedFolder
import unnamed.ResourceImageSource
import unnamed.ScaledImageCache
import unnamed.ScanListener
import unnamed.ScanSummary
import unnamed.ScopeErrorHandler
import unnamed.ScriptHosts
import unnamed.ScriptSource
import unnamed.SegmentCache
import unnamed.SegmentDatabase
import unnamed.SegmentIndex
import unnamed.SegmentLog
import unnamed.SegmentStore
import unnamed.SessionStore
import unnamed.SettingsKeys
import unnamed.SettingsMigrations
import unnamed.SettingsReader
import unnamed.SponsorBlock
import unnamed.SponsorBlockDatabase
import unnamed.StatsTracker
import unnamed.StreamBackend
import unnamed.StreamFetcher
import unnamed.SurfaceBinder
import unnamed.TagReader
import unnamed.TimeProvider
import unnamed.UpdatePolicy
import unnamed.VideoHost
import unnamed.VideoOutput
import unnamed.VideoSurface
import unnamed.booleanState
import unnamed.clientId
import unnamed.intState
import unnamed.maxMemorySize
import unnamed.migrate
import unnamed.schema
import unnamed.startPolling
import unnamed.stringState
import unnamed.toDocumentFolder
import unnamed.values

/**
 * The process-wide Application. The `dependencies` job must finish before `createComponents` can
 * go past its first await, and `imageLoader` stays null until `createDependencies` has built the
 * image repository.
 */
class EltaVanApplication : Application() {
    /**
     * Becomes true only through the engine script's callback passed in `createDependencies`, and
     * it never goes back to false here. The components receive `readyFlow` so they can wait for
     * it.
     */
    private val readyState = MutableStateFlow(false)
    val readyFlow: StateFlow<Boolean> = readyState
    /**
     * Read lazily by a lambda handed to `AppComponents`, so the graph never holds the activity
     * strongly. It yields null once the referent is collected or before a screen sets it.
     */
    @JvmField var weakActivityRef: WeakReference<*>? = null

    /**
     * Set by screens at runtime. `addFolder` and `pickAndScan` return null when `primarySource` is
     * null, and the other lambdas fall through to null through `?.`.
     */
    @JvmField @Volatile var primarySource: FolderPicker? = null
    @JvmField @Volatile var secondarySource: FolderPicker? = null
    @JvmField @Volatile var tertiarySource: FolderPicker? = null
    @JvmField @Volatile var primaryStore: DocumentLauncher? = null
    @JvmField @Volatile var secondaryStore: DocumentLauncher? = null
    @JvmField @Volatile var primaryCache: PermissionPrompt? = null
    @JvmField @Volatile var secondaryCache: PermissionPrompt? = null
    /**
     * Assigned inside `createDependencies` once the repository exists. `onTrimMemory` skips
     * trimming while this is still null.
     */
    @Volatile var imageLoader: ImageRepository? = null

    /** The script-based player (player.js beside the native media host), once the components are built. */
    @Volatile var msePlayer: MsePlayer? = null

    /**
     * Memo for `dependenciesAsync`, so repeated callers share one creation job.
     */
    private var dependenciesJob: Deferred<AppDependencies>? = null

    /**
     * The first read starts `createComponents` on the main scope, and every later read returns the
     * same Deferred, so the graph is built once per process.
     */
    val appComponents: Deferred<AppComponents> by lazy { mainScope.async { createComponents() } }

    /** The app graph as the parts that wait for it take it. */
    fun componentsProvider(): AppComponentsHolder = AppComponentsHolder(appComponents)

    /** The app's log files (the logger's rotating writer), for the feedback report. */
    val logStoreLazy: Lazy<LogStore> = lazy { logger.writer }

    /** Turns a list the user shares into a file to offer; null until a screen sets it. */
    @JvmField var listHandler: ((List<*>) -> Any?)? = null

    /** Hands on a text the user shares; null until a screen sets it. */
    @JvmField var stringHandler: ((String) -> Any?)? = null

    /** The feedback report (SyncCoroutine kind 3): the user's text as Sentry's user feedback, with the log files attached. */
    val reports = ApiHolder {
        ReportApi { name, files, _ -> Sentry.captureFeedback(Feedback(name), Hint.withAttachments(files.map { (it as io.sentry.kotlin.multiplatform.Attachment).jvmAttachment })) }
    }

    /** The app's logger, as the background tasks call it. */
    fun logger(): Logger = logger

    /**
     * Created on first use. `logStoreLazy` and every `child(...)` logger below come from this one
     * instance.
     */
    val logger: AppLogger by lazy { AppLogger(this) }

    // ---- Coroutine scopes ----

    val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + ScopeErrorHandler(this, "app-default"))
    /**
     * Uses `Main.immediate`, so coroutines launched here from the main thread start without an
     * extra dispatch. The views in `createComponents` are built there before the work moves to
     * Default.
     */
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ScopeErrorHandler(this, "app-main"))

    /**
     * Lazy, so the restorer and its scope exist only once `createComponents` reaches the restore
     * step.
     */
    private val playbackRestorer by lazy { PlaybackRestorer(this) }

    /**
     * Delegates to `dependenciesAsync`, so this property and any direct caller share the same
     * Deferred.
     */
    private val dependencies by lazy { dependenciesAsync() }

    /**
     * Runs on the main scope, because the FrameLayouts and TextureView must be created on the UI
     * thread. The heavy construction moves to `Dispatchers.Default`, then control returns to main
     * to start the script player, the session bridge, the audio effects and the syncs that depend
     * on the finished graph.
     */
    private suspend fun createComponents(): AppComponents {
        // The root layout is handed to `VideoHost` and `VideoOutput`. The overlay is a hidden 1×1
        // child, and the texture view fills the root (-1 is MATCH_PARENT) but stays GONE until
        // something shows it.
        val root = FrameLayout(this)
        val overlay = FrameLayout(this)
        overlay.visibility = View.GONE
        root.addView(overlay, FrameLayout.LayoutParams(1, 1))
        val textureView = TextureView(this)
        textureView.isOpaque = true
        root.addView(textureView, FrameLayout.LayoutParams(-1, -1))
        textureView.visibility = View.GONE
        // The VideoSurface becomes the texture's listener, so surface create and destroy events
        // reach it. Its `binder` is set later in `buildComponents`, once the player exists.
        val surface = VideoSurface(textureView, logger.child("mse-surface", null))
        textureView.surfaceTextureListener = surface.listener
        val components = withContext(Dispatchers.Default) { buildComponents(root, textureView, surface) }
        // The script-based player draws on the same video surface; it boots and follows player.js releases.
        val deps = dependencies.await()
        // Shares `surface` with the native player built in `buildComponents`, so both draw into
        // the one texture view.
        val scriptPlayer = MsePlayer(deps.playerScript, surface, logger.child("mse", null), deps.httpClients.client, deps.sessionStore)
        msePlayer = scriptPlayer
        scriptPlayer.start()
        // Binding is launched, not awaited, so `createComponents` returns without waiting for
        // `bind` to finish.
        mainScope.launch { components.bind(this@EltaVanApplication) }
        // The bridge follows player state and the queue in two separate coroutines. Each one runs
        // until `mainScope` is cancelled.
        val sessionBridge = MediaSessionBridge(this, components.engine, components.cache, mainScope)
        mainScope.launch { sessionBridge.observePlayer() }
        mainScope.launch { sessionBridge.observeQueue() }
        val settings = components.cache
        val audioEffects = AudioEffects(this, components.engine, settings, mainScope, logger.child("system-audio-fx", null))
        // One settings flow feeds both observers, so toggling the setting affects the enabled
        // state and the session handling together.
        val audioFxEnabled = settings.booleanState(SettingsKeys.systemAudioFx)
        mainScope.launch { audioEffects.observeEnabled(audioFxEnabled) }
        mainScope.launch { audioEffects.observeSession(audioFxEnabled) }
        val restorer = playbackRestorer
        // Runs in the restorer's own scope, so a failure there stays out of `mainScope`'s jobs.
        restorer.scope.launch { restorer.restore(components.engine) }
        // Resuming happens only when the graph carries a download manager in this slot. A null
        // means nothing is resumed.
        val downloads = components.videoUrl
        if (downloads != null) {
            mainScope.launch { downloads.resume(this@EltaVanApplication) }
        }
        // While the liked-songs switch is on, each change of the account's likes queues what has no download (DownloadCoroutine2 kind 27).
        mainScope.launch {
            @Suppress("UNCHECKED_CAST")
            components.accountManager().profile.map { it?.likedIds }.distinctUntilChanged()
                .collectLatest(DownloadCoroutine2(components, null, 27) as suspend (Set<String>?) -> Unit)
        }
        // The device's playlists, which the library sync merges the user's library on the music service into.
        components.playlists = Cache(AndroidSqliteDriver(Cache.Schema, this, "playlists.db"), ClockSource(0))
        // Launched only after `playlists` is assigned on the line above, so the sync always finds
        // the device's playlist database.
        defaultScope.launch { components.libraryRepository().sync() }
        return components
    }

    /**
     * Builds the player, caching, scanning and download parts from the awaited dependencies, plus
     * the closures that read this Application's pickers at call time. The caller runs it on
     * Default.
     */
    private suspend fun buildComponents(
        layout: FrameLayout,
        textureView: TextureView,
        surface: VideoSurface
    ): AppComponents {
        val deps = dependencies.await()
        // `mkdirs` makes sure the directory exists before PlayerCache gets its path. It returns
        // false, without throwing, when the directory is already there.
        val playerCacheDir = File(applicationContext.cacheDir, "player-cache")
        playerCacheDir.mkdirs()
        // One driver on yt_segments.db backs SegmentStore, SegmentLog and SegmentIndex, so all
        // three share the same database.
        val segmentsDriver = AndroidSqliteDriver(SegmentDatabase::class.schema, applicationContext, "yt_segments.db")
        val playerCache = PlayerCache(
            playerCacheDir.toOkioPath(),
            FileSystem.SYSTEM,
            SegmentStore(segmentsDriver, ClockSource(3)),
            logger.child("player-cache", null),
        )
        val segmentCache = SegmentCache(playerCache, SegmentLog(segmentsDriver, ClockSource(4)), SegmentIndex(segmentsDriver), 26)
        val timeoutMillis = HttpDefaults.timeoutMillis
        val library = deps.library
        val streamClient = NetClient(NetClientConfig().apply {
            timeout = RequestTimeout(timeoutMillis)
            log = logger.child("kmphttp", null)
            sessions = deps.sessionStore
            redirects = RedirectPolicy(true, true)
        })
        val userAgent = WebSettings.getDefaultUserAgent(applicationContext)
        val streamFetcher = StreamFetcher(segmentCache, streamClient, userAgent, logger)
        // Mutable captures shared by the closures below. Each new backend receives the previous
        // backend's session, then becomes `activeBackend`, so `playerResponses` always asks the
        // most recent one.
        var activeBackend: StreamBackend? = null
        var activeSession: PlaybackSession? = null
        val videoHost = { VideoHost(this, layout) }
        val createBackend = {
            val backend = StreamBackend(deps, this, streamFetcher, surface, activeSession)
            activeBackend = backend
            activeSession = backend.session
            backend
        }
        // The factory produces video hosts and backends on demand through the two lambdas. Nothing
        // is constructed until the player asks for it.
        val player = MediaPlayerController(PlayerFactory(videoHost, 11, createBackend), Dispatchers.Main, PlayerDefaults.config)
        // A video's player response comes from the music service, as its other calls do (the engine's "yt/player").
        player.responseSource = PlayerResponseSource { videoId ->
            (MusicService.call(deps.engine, "yt/player", mapOf("videoId" to JsonPrimitive(videoId))) as? JsonObject)?.toString()
        }
        // Completes the surface-to-player link that `createComponents` started by making the
        // surface the texture listener.
        surface.binder = SurfaceBinder(player, 9)
        // Null when the bundled ffmpeg library is absent. In that case no scanner is built,
        // `importDownload` receives a null scanner, and no FfmpegBinary is handed to the
        // downloads.
        val ffmpegPath = File(applicationInfo.nativeLibraryDir, "libffmpeg.so").takeIf { it.exists() }?.absolutePath
        val scanner = if (ffmpegPath != null) {
            LibraryScanner(
                library,
                DocumentAccess(applicationContext),
                TagReader(25, FfmpegRunner(ffmpegPath, ContentOpener(5, contentResolver))),
                4,
            )
        } else {
            null
        }
        val downloadClient = NetClient(NetClientConfig().apply {
            timeout = RequestTimeout(timeoutMillis)
            log = logger.child("kmphttp", null)
            sessions = deps.sessionStore
            redirects = RedirectPolicy(false, false)
        })
        // Prefers the active stream backend's cached response. When there is no backend, or it
        // returns null, the player's own lookup is used.
        val playerResponses = PlayerResponseSource { videoId: String ->
            activeBackend?.playerResponse(videoId) ?: player.playerResponse(videoId)
        }
        // Clears the leftover `download-work` tree under the cache directory each time the graph
        // is built. The live work directory for downloads is a different path under
        // `noBackupFilesDir`.
        File(cacheDir, "download-work").deleteRecursively()
        val downloadStore = DownloadStore(
            AndroidSqliteDriver(DownloadDatabase::class.schema, applicationContext, "downloads.db"),
            logger,
        )
        // A separate supervisor scope with its own error handler, so a failing download does not
        // cancel the app scopes.
        val downloadScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + ScopeErrorHandler(this, "downloads"))
        val downloadUserAgent = WebSettings.getDefaultUserAgent(applicationContext)
        val ffmpegBinary = if (ffmpegPath != null) FfmpegBinary(ffmpegPath) else null
        val workDir = DownloadWorkDir(
            applicationContext,
            FileSystem.SYSTEM,
            File(noBackupFilesDir, "download-work").absolutePath.toPath(),
        )
        val downloadSegments = DownloadSegmentLog(
            AndroidSqliteDriver(SegmentDatabase::class.schema, applicationContext, "download_segments.db"),
            TimeProvider(26),
        )
        val downloadLogger = logger
        // After downloads, the manager calls back to refresh the library and to import each
        // finished download, passing the optional scanner.
        val downloads = DownloadManager(
            downloadStore, downloadScope, TimeProvider(27), playerResponses, downloadClient, downloadUserAgent,
            ffmpegBinary, workDir, segmentCache, downloadSegments, downloadLogger,
            { deps.library.refresh() },
            { download -> deps.library.importDownload(download, scanner) },
            playerResponses::playerResponse,
        )
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val engine = deps.engine
        val componentLogger = logger
        val stats = deps.stats
        val updater = deps.updater
        val ready = readyFlow
        val api = deps.api
        val configValues = deps.remoteConfig.values
        val history = PlayHistory(AndroidSqliteDriver(PlayHistoryDatabase.Schema, this, "play-history.db"))
        val sponsorBlock = SponsorBlock(AndroidSqliteDriver(SponsorBlockDatabase.Schema, this, "sponsor-block.db"))
        player.sponsorBlock = sponsorBlock
        // Joins the version name and the first supported ABI with a middle dot. If either one is
        // null, only the other appears, and with both null the label is empty.
        val buildLabel = listOfNotNull(versionName, Build.SUPPORTED_ABIS.firstOrNull()).joinToString(" \u00b7 ")
        // An empty stored label becomes null, so "unset" and "empty" look the same to the
        // components.
        val deviceLabel = deps.settings.stringState(SettingsKeys.deviceLabel).value.takeIf { it.isNotEmpty() }
        val versions = deps.versions
        val images = deps.imageLoader
        val settings = deps.settings
        // Wraps `primarySource` and reads it at each pick. A null picker or a cancelled pick
        // yields null.
        val pickFolder = FolderPickerBridge(this) { primarySource?.pick() as DocumentFolder? }
        // Every `{ ... }` argument reads a volatile field or calls a helper only when it is
        // invoked. A picker or launcher set by a screen after the graph is built is therefore
        // still used. The trailing lambda builds a VideoOutput over the shared layout, surface and
        // texture view.
        return AppComponents(
            engine, player, library, history,
            { addFolder(deps.library) },
            { folderId: String?, listener: ScanListener -> scanLibrary(deps.library, folderId, listener) },
            { uri -> isDocumentPresent(uri as Uri) },
            { listener: ScanListener -> pickAndScan(deps.library, listener) },
            { secondarySource?.pick() },
            buildLabel, versionName, 20, deviceLabel, versions, images, componentLogger, settings, downloads,
            { primaryStore?.launch() },
            { primaryCache?.request() },
            { tertiarySource?.pick() },
            pickFolder, updater, configValues, ready, stats, api,
            { weakActivityRef?.get() },
            segmentCache, sponsorBlock,
        ) { _, _ -> VideoOutput(player, layout, surface, textureView) }
    }

    /**
     * Builds the shared services in a fixed order: the HTTP clients and settings come first,
     * because the API client, remote config, stats, scripts, engine and updater all take them. The
     * image repository must exist before `imageLoader` is published.
     */
    private suspend fun createDependencies(): AppDependencies {
        val sessionStore = SessionStore(3)
        val httpClients = HttpClients(cacheDir.resolve("http-cache").toOkioPath(), logger)
        val settings = AppSettings(getSharedPreferences("app_settings", 0))
        // Night-mode syncing uses the UiModeManager API from SDK 31 onward. Older devices skip it.
        if (Build.VERSION.SDK_INT >= 31) {
            val uiModeManager = getSystemService(UiModeManager::class.java)
            defaultScope.launch { settings.syncNightMode(uiModeManager) }
        }
        val clientId = settings.clientId()
        // Floors the stored versions. For example, a stored engine version of 80 becomes 84, and a
        // stored 90 stays 90.
        val versions = Pair(
            maxOf(84, settings.intState(SettingsKeys.engineVersion).value),
            maxOf(89, settings.intState(SettingsKeys.playerVersion).value),
        )
        // A blank base URL gives a null `api`. Remote config, stats and the updater are then built
        // with no API client.
        val apiBaseUrl = "https://api.example".takeIf { it.isNotBlank() }
        val api = if (apiBaseUrl != null) {
            val client = NetClient(NetClientConfig(httpClients.client).apply { sessions = sessionStore })
            val osVersion = Build.VERSION.RELEASE ?: ""
            val clock = TimeProvider(29)
            val abi = Build.SUPPORTED_ABIS.firstOrNull()
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            ApiClient(client, osVersion, clientId, apiBaseUrl, clock, abi, versions, SettingsReader(settings, 2))
        } else {
            null
        }
        val remoteConfig = RemoteConfigStore(
            api,
            File(filesDir, "remote-config.json").toOkioPath(),
            FileSystem.SYSTEM,
            mainScope,
            ClockSource(0),
            logger.child("remote-config", null),
        )
        // Polls remote config every 300000 ms (5 minutes) in `mainScope`.
        remoteConfig.startPolling(300000L)
        val stats = StatsTracker(
            api,
            SettingsReader(settings, 3),
            File(filesDir, "stat-queue.json").toOkioPath(),
            FileSystem.SYSTEM,
            defaultScope,
            ClockSource(1),
            logger.child("stats", null),
        )
        // Queues the start event before the settings migration on the next line runs.
        stats.track("app_start")
        settings.migrate(SettingsMigrations.current)

        // The readiness callback is the only writer of `readyState`. The same ScriptSource is
        // passed to EngineManager in two argument positions.
        val engineScript = ScriptSource(
            httpClients.client,
            ConfigValue(remoteConfig, ConfigSelector(15)),
            "engine",
            ScriptHosts.primary,
            84L,
            { readyState.value = true },
            FileSystem.SYSTEM,
            File(filesDir, "engine-js").toOkioPath(),
            ClockSource(2),
            logger,
            UpdatePolicy.DEFAULT,
        )
        val engineLogger = logger
        val engineCache = EngineCache(
            AndroidSqliteDriver(EngineCacheDatabase::class.schema, this, "engine-cache.db"),
            cacheDir.resolve("engine-cache").toOkioPath(),
            FileSystem.SYSTEM,
            CacheClock(28),
            engineLogger,
        )
        val engine = EngineManager(
            httpClients.client,
            logger,
            engineScript,
            engineCache,
            sessionStore,
            engineScript,
            EngineEnvironment(versions, this, settings, 29),
        )
        // Started before the library and images are built. Components later reach the engine
        // through `deps.engine`.
        engine.startEngine()

        val library = MediaLibrary(
            AndroidSqliteDriver(
                MediaStoreDatabase::class.schema,
                this,
                "media_store.db",
                callback = AndroidSqliteDriver.Callback(MediaStoreDatabase::class.schema),
            )
        )
        val ffmpegPath = File(applicationInfo.nativeLibraryDir, "libffmpeg.so").takeIf { it.exists() }?.absolutePath

        // The remote image disk cache is capped at 134217728 bytes (128 MiB).
        val remoteImages = RemoteImageSource(
            ImageDiskCache(FileSystem.SYSTEM, cacheDir.resolve("image-source-cache").toOkioPath(), 134217728L),
            httpClients.imageClient,
            FileSystem.SYSTEM,
        )
        lateinit var loader: ImageRepository
        val resourceImages = ResourceImageSource(FileSystem.RESOURCES)
        val coverImages = if (ffmpegPath != null) {
            val ffmpeg = FfmpegRunner(ffmpegPath, ContentOpener(5, contentResolver))
            val artwork = ArtworkDecoder { loader }
            // The cover cache is capped at 33554432 bytes (32 MiB). Covers are only available when
            // ffmpeg is present.
            val coverCache = ImageDiskCache(FileSystem.SYSTEM, cacheDir.resolve("image-cover-cache").toOkioPath(), 33554432L)
            CoverImageSource(artwork, library, coverCache, ffmpeg)
        } else {
            null
        }
        // Source order is remote, then bundled resources, then covers. Without ffmpeg, the covers
        // entry is dropped.
        val sources = listOfNotNull(remoteImages, resourceImages, coverImages)
        val scaledCache = ScaledImageCache(FileSystem.SYSTEM, cacheDir.resolve("image-scaled-cache").toOkioPath())
        val imageLogger = logger
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A fifth of the app's memory class (an eighth on low-RAM devices), kept between 16 MiB and 256 MiB
        val memoryBytes = (activityManager.memoryClass * 1048576L / (if (activityManager.isLowRamDevice) 8 else 5))
            .coerceIn(16777216L, 268435456L)
        val variants = ImageVariants(FileSystem.SYSTEM, cacheDir.resolve("image-variants").toOkioPath())
        // Worked example for the memory budget: a memory class of 256 on a normal device gives 256
        // MiB / 5, about 51.2 MiB. A low-RAM memory class of 64 gives 8 MiB, which is raised to
        // the 16 MiB floor.
        val images = ImageRepository(sources, scaledCache, imageLogger, memoryBytes, variants)
        // Completes the self-reference for the artwork decoder, then publishes the repository for
        // `onTrimMemory`.
        loader = images
        imageLoader = images

        // The player script's readiness callback does nothing, so only the engine script sets
        // `readyFlow`.
        val playerScript = ScriptSource(
            httpClients.client,
            ConfigValue(remoteConfig, ConfigSelector(14)),
            "player",
            ScriptHosts.primary,
            89L,
            { },
            FileSystem.SYSTEM,
            File(filesDir, "player-js").toOkioPath(),
            TimeProvider(28),
            logger,
            UpdatePolicy.DEFAULT,
        )
        // The installer refreshes remote config and waits up to 10000 ms for it before installing.
        val updater = AppUpdater(
            this,
            httpClients.client,
            defaultScope,
            logger,
            SettingsReader(settings, 0),
            SettingsReader(settings, 1),
            { settings.markUpdateChecked() },
            Installer(this) { remoteConfig.refreshAndAwait(10000L) },
            ConfigFlag(26, remoteConfig),
            ConfigFlagReader(remoteConfig.values, 12),
        )
        // Remove downloaded update packages that are missing a version or are not newer than 20
        for (file in updater.apkCacheDir.listFiles() ?: emptyArray()) {
            // For example, a name of prefix + "25-release.apk" becomes "25-release.apk", then
            // "25-release", then "25", and the file is kept. A name without the prefix passes
            // through `substringAfter` unchanged and usually fails to parse, so it is deleted.
            val version = file.name.substringAfter("MusicX8-").substringBefore('.').substringBefore('-').toIntOrNull()
            if (version == null || version <= 20) {
                file.delete()
            }
        }
        return AppDependencies(
            httpClients, sessionStore, settings, engine, engineCache, library, playerScript, images, stats,
            updater, api, remoteConfig, versions,
        )
    }

    /**
     * A missing file, a bad argument or a lost permission all count as "not present" instead of
     * propagating.
     */
    @Throws(IOException::class)
    private fun isDocumentPresent(uri: Uri): Boolean {
        try {
            val cursor = contentResolver.query(uri, arrayOf("document_id"), null, null, null)
            if (cursor == null) {
                val client = contentResolver.acquireUnstableContentProviderClient(uri)
                client?.close()
                return client == null
            }
            // `use` closes the cursor. At least one row means the document exists.
            return cursor.use { it.count > 0 }
        } catch (e: FileNotFoundException) {
            return false
        } catch (e: IllegalArgumentException) {
            return false
        } catch (e: SecurityException) {
            return false
        }
    }

    /**
     * Returns the new folder's document id, or null when no picker is set, the user cancels, or
     * the folder cannot be resolved. Only a resolved folder is inserted.
     */
    private suspend fun addFolder(library: MediaLibrary): Any? {
        val picker = primarySource ?: return null
        val folder = picker.pick() as DocumentFolder? ?: return null
        val access = DocumentAccess(applicationContext)
        // Resolution runs on the dispatcher DocumentAccess supplies. A result that is not a
        // ResolvedFolder aborts the add.
        val resolved = withContext(access.dispatcher) { access.resolve(folder) } as? ResolvedFolder ?: return null
        library.transaction { insertFolder(resolved.document, resolved.name) }
        return resolved.document.id
    }

    /**
     * With an id, only that folder is scanned. Without one, every stored folder is scanned, and an
     * empty library returns EmptyScan without building a scanner.
     */
    private suspend fun scanLibrary(library: MediaLibrary, folderId: String?, listener: ScanListener): Any {
        val folders = if (folderId != null) {
            listOf(folderId.toDocumentFolder())
        } else {
            val stored = library.folders(null)
            if (stored.isEmpty()) return EmptyScan
            stored.map { it.document }
        }
        return scanFolders(library, folders, listener)
    }

    /**
     * Scans just the folder the user picks, without storing it the way `addFolder` does. It
     * returns null when there is no picker or no pick.
     */
    private suspend fun pickAndScan(library: MediaLibrary, listener: ScanListener): ScanSummary? {
        val picker = primarySource ?: return null
        val folder = picker.pick() as DocumentFolder? ?: return null
        return scanFolders(library, listOf(folder), listener)
    }

    /**
     * The first call starts `createDependencies` on the main scope and stores the job. Later calls
     * return that same Deferred.
     */
    fun dependenciesAsync(): Deferred<AppDependencies> {
        var job = dependenciesJob
        if (job == null) {
            job = mainScope.async { createDependencies() }
            dependenciesJob = job
        }
        return job
    }

    /**
     * Scans folders one after another with one scanner and sums their results into a single
     * summary.
     */
    suspend fun scanFolders(library: MediaLibrary, folders: List<DocumentFolder>, listener: ScanListener): ScanSummary {
        val ffmpegPath = File(applicationInfo.nativeLibraryDir, "libffmpeg.so").absolutePath
        val scanner = LibraryScanner(
            library,
            DocumentAccess(applicationContext),
            TagReader(25, FfmpegRunner(ffmpegPath, ContentOpener(5, contentResolver))),
            4,
        )
        var added = 0
        var updated = 0
        var removed = 0
        var skipped = 0
        var failed = 0

        for (folder in folders) {
            // `last()` waits for the folder's final progress value and throws if the scan flow
            // emits nothing. Each intermediate value is reported together with the `added` total
            // from earlier folders, because that total is only updated after the folder ends.
            val progress = scanner.scan(folder).onEach { listener.onProgress(added, it) }.last()
            for (error in progress.errors) {
                // Errors are logged at WARN level and counted, but they do not stop the loop.
                logger.child("library-scan", null).log(LogLevel.WARN, "scan error at ${error.location}", error.cause)
            }
            added += progress.added
            updated += progress.updated
            removed += progress.removed
            skipped += progress.skipped
            // `failed` counts error entries, not folders. A single folder can add several.
            failed += progress.errors.size
        }

        return ScanSummary(added, updated, removed, skipped, failed)
    }

    /**
     * Trims only the in-memory image cache, and only once the loader exists. Levels at
     * TRIM_MEMORY_BACKGROUND and above empty it (target 0). Levels from TRIM_MEMORY_RUNNING_LOW up
     * to that point halve it; for example, a 50 MiB maximum becomes 25 MiB. Levels below
     * RUNNING_LOW leave it unchanged. The higher threshold is checked first so it wins.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val loader = imageLoader
        if (loader != null) {
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                val cache = loader.memoryCache
                val size = (0.0f.coerceIn(0.0f, 1.0f) * loader.maxMemorySize).toLong()
                // Trimming holds the cache's own lock, so it does not interleave with other code
                // that locks `cache.lock`.
                synchronized(cache.lock) {
                    cache.trimToSize(size)
                }
                return
            }
            if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                val cache = loader.memoryCache
                val size = (0.5f.coerceIn(0.0f, 1.0f) * loader.maxMemorySize).toLong()
                synchronized(cache.lock) {
                    cache.trimToSize(size)
                }
                return
            }
        }
    }

    /**
     * Static helpers and constants reached from outside through JvmField and JvmStatic.
     */
    companion object {
        /** Read by ValueConverter's kinds 13 to 15 before they run; it holds no state. */
        @JvmField val initMarker = 0

        /**
         * Puts [surface] in [container] as the video view of [setup]'s player: the player draws on the
         * view's surface while it is there (ActionLambda case 6); the view it set up.
         */
        @JvmStatic
        fun buildMediaComponents(@Suppress("UNUSED_PARAMETER") app: EltaVanApplication, container: FrameLayout, surface: TextureView, setup: PlayerSetup): TextureView {
            // Replaces any listener already on the view. The player draws into the texture while
            // it exists and drops the surface when the texture is destroyed.
            surface.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: android.graphics.SurfaceTexture, width: Int, height: Int) {
                    setup.player.setVideoSurface(android.view.Surface(texture))
                }

                override fun onSurfaceTextureSizeChanged(texture: android.graphics.SurfaceTexture, width: Int, height: Int) = Unit

                override fun onSurfaceTextureDestroyed(texture: android.graphics.SurfaceTexture): Boolean {
                    setup.player.setVideoSurface(null)
                    // Returning true lets the TextureView release the SurfaceTexture itself after
                    // the player has let go of it.
                    return true
                }

                override fun onSurfaceTextureUpdated(texture: android.graphics.SurfaceTexture) = Unit
            }
            // The view is added with the container's default layout params, and the same view is
            // returned to the caller.
            container.addView(surface)
            return surface
        }
    }
}
