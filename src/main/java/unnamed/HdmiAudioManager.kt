/*
 * Serves one of two roles picked by the constructor: a remote config cache kept in a JSON file, or
 * a tracker of HDMI audio output capabilities. In the config role, the constructor launches
 * ensureLoaded, which reads the file once under the lock into a state flow. refreshIfStale and
 * refreshAndAwait then go through fetchRemote, which keeps at most one active fetch job; that job
 * saves the result with saveConfig before it publishes it. In the capabilities role, refresh
 * builds a snapshot from the sticky HDMI plug broadcast and passes it to applyState, which pushes
 * changes to the listener's output.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds either the HDMI audio capability state or the remote config cache,
 * depending on the constructor used; the fields are shared between both roles.
 */
class HdmiAudioManager {

    /**
     * Holds a ConfigApi in the config role and the application Context in the capabilities role. A
     * null ConfigApi makes refreshIfStale do nothing and makes fetchRemote throw.
     */
    @JvmField val appContext: Any?
    @JvmField val handler: Any
    /**
     * Holds a CoroutineScope in the config role or an HdmiScopeObserver in the capabilities role;
     * clock and settingsObserver likewise hold a Clock or RetryClock, and an ErrorReporter or
     * HdmiClockObserver.
     */
    @JvmField val scope: Any
    @JvmField val clock: Any
    @JvmField val settingsObserver: Any?
    @JvmField val cacheFile: Any

    /**
     * In the config role this is the MutableStateFlow of RemoteConfig that ensureLoaded and
     * fetchRemote write; supportedFormats reads it as an optional FormatsProvider.
     */
    @JvmField var configState: Any? = null
    /**
     * Holds the read-only view of configState in the config role, and the last OutputCapabilities
     * that applyState accepted in the capabilities role.
     */
    @JvmField var lastState: Any? = null
    /**
     * Set by ensureLoaded after the first load attempt, even when it fell back to DEFAULT.
     * fetchRemote refuses to run before then, and applyState ignores input while it is false.
     */
    @JvmField var initialized = false

    constructor(
        api: ConfigApi?,
        path: FilePath,
        fileStore: FileStore,
        scope: CoroutineScope,
        clock: Clock,
        logger: ErrorReporter?
    ) {
        appContext = api
        cacheFile = path
        handler = fileStore
        this.scope = scope
        this.clock = clock
        settingsObserver = logger

        // Starting at DEFAULT gives readers a value before the disk read has finished.
        val state = MutableStateFlow(RemoteConfig.DEFAULT)
        configState = state
        lastState = state.asStateFlow()
        mutex = AsyncLock()
        // The load runs in the background. Callers that need the disk value call ensureLoaded
        // themselves, which waits on the lock.
        scope.launch { ensureLoaded() }
    }

    /**
     * Holds the AsyncLock in the config role and the routed AudioDeviceInfo in the capabilities
     * role. In the same way, cachedValue holds the current fetch Job or the PlaybackAttributes.
     */
    @JvmField var mutex: Any? = null
    @JvmField var cachedValue: Any? = null

    constructor(
        context: Context,
        listener: CapabilitiesListener,
        attributes: PlaybackAttributes,
        routedDevice: AudioDeviceInfo?
    ) {
        appContext = context.applicationContext
        cacheFile = listener
        cachedValue = attributes
        mutex = routedDevice

        // Uses the calling thread's looper, or the main looper when that thread has none.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        handler = Handler(looper, null)

        scope = HdmiScopeObserver(this)
        clock = RetryClock(2, this)

        // String equals is case-sensitive, so the manufacturer name must match exactly.
        val adb = Build.MANUFACTURER.equals("Amazon") ||
                Build.MANUFACTURER.equals("Xiaomi")

        // The settings observer is created only for these manufacturers, and only when the
        // setting's URI resolves; otherwise the field is null.
        settingsObserver = if (adb) {
            Settings.Global.getUriFor("external_surround_sound_enabled")?.let {
                HdmiClockObserver(this, handler as Handler, (appContext as Context).contentResolver, it)
            }
        } else null
    }

    /**
     * Passing a null receiver to registerReceiver returns the current sticky HDMI plug intent, or
     * null, without registering anything.
     */
    fun refresh() {
        val formats = supportedFormats()
        val context = appContext as Context
        applyState(
            OutputCapabilities.from(
                context,
                context.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                cachedValue as PlaybackAttributes?,
                mutex as AudioDeviceInfo?,
                formats
            )
        )
    }

    /** Starts a remote fetch unless one is running or the cached config is younger than [maxAge]. */
    fun refreshIfStale(maxAge: Long) {
        if (appContext as ConfigApi? != null) {
            val job = cachedValue as Job?
            if (job == null || !job.isActive) {
                val value = (configState as StateFlow<*>).value as RemoteConfig
                // Example: with now 10000, updatedAt 4000 and maxAge 5000, the age is 6000, which
                // is not below 5000, so a fetch starts. With maxAge 0, any non-negative age starts
                // a fetch.
                if (((clock as Clock).now() as Number).toLong() - value.updatedAt < maxAge) {
                    return
                }
                (scope as CoroutineScope).launch {
                    // ensureLoaded must come first, because fetchRemote throws until initialized
                    // is true.
                    ensureLoaded()
                    fetchRemote(this@HdmiAudioManager)
                }
            }
        }
    }

    /** Forces a refresh and waits up to [timeout] for the config to change. */
    suspend fun refreshAndAwait(timeout: Long): Any? {
        ensureLoaded()
        // The value is captured before the refresh so that first waits for a different instance.
        // The check uses identity, so a new object with equal content still counts. The call
        // returns null on timeout.
        val value = (configState as StateFlow<*>).value as RemoteConfig
        // A maxAge of 0 skips the age check. If a fetch is already running, nothing new starts and
        // the wait covers that fetch's result.
        refreshIfStale(0L)
        return withTimeoutOrNull(timeout) {
            (configState as StateFlow<*>).first { it !== value }
        }
    }

    /** Loads the cached config from disk once; a broken cache file is deleted. */
    @Suppress("UNCHECKED_CAST")
    suspend fun ensureLoaded() {
        val path = cacheFile as FilePath
        val fileStore = handler as FileStore
        // Fast path without the lock. The second check after locking handles a caller that
        // finished the load while this one waited.
        if (initialized) {
            return
        }
        val lock = mutex as AsyncLock
        lock.lock()
        try {
            if (initialized) {
                return
            }
            val config: RemoteConfig = try {
                if (!fileStore.exists(path)) {
                    RemoteConfig.DEFAULT
                } else {
                    val json = fileStore.openSource(path).use { source ->
                        JsonReader(BufferedInput(SourceReader(0, source))).read()
                    }
                    RemoteConfig.fromJson(json, clock as Clock)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not handled as a broken cache file.
                throw e
            } catch (e: Throwable) {
                // A failed delete is attached to the read error so that the report carries both.
                val deleteError = runCatching { fileStore.delete(path, false) }.exceptionOrNull()
                if (deleteError != null) {
                    e.addSuppressed(deleteError)
                }
                (settingsObserver as ErrorReporter?)?.report(e, "read config cache failure")
                RemoteConfig.DEFAULT
            }
            // Both writes happen while the lock is held, so a caller waiting at the lock sees the
            // loaded config once it gets past the second check.
            initialized = true
            (configState as MutableStateFlow<RemoteConfig>).value = config
        } finally {
            // Runs on every exit, including the early return inside the lock.
            lock.unlock(null)
        }
    }

    fun applyState(capabilities: OutputCapabilities) {
        // Does nothing before initialization or when the snapshot equals the previous one.
        if (initialized && capabilities != lastState as OutputCapabilities?) {
            lastState = capabilities
            val output = (cacheFile as CapabilitiesListener).output as AudioOutput
            output.checkState()
            val current = output.capabilities
            // The output is updated and listeners are notified only when the output already holds
            // capabilities that differ from the new ones. lastState is still updated when they are
            // null.
            if (current != null && capabilities != current) {
                output.capabilities = capabilities
                val listeners = output.listeners
                if (listeners != null) {
                    listeners.sendEvent(-1, ListenerEvent(10))
                }
            }
        }
    }

    fun supportedFormats(): List<*> {
        // Formats are read only on Android S_V2 or later; otherwise the result is an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            val provider = configState as FormatsProvider?
            if (provider != null) {
                return provider.formats()
            }
        }
        return ConstantList.EMPTY
    }

    companion object {

        /** Writes the config to a temp file next to the cache file, then moves it over the cache file. */
        @JvmStatic
        fun saveConfig(manager: HdmiAudioManager, config: RemoteConfig) {
            val fileStore = manager.handler as FileStore
            val path = manager.cacheFile as FilePath
            // Writes nothing if the cache path has no parent.
            val parent = path.parent() ?: return
            // The temp file sits in the same directory as the cache, for example config.json.tmp
            // next to config.json, so the move replaces the cache in one step.
            val tmp = FilePath.resolve(parent, path.name() + ".tmp")
            val dir = path.parent()
            if (dir != null) {
                fileStore.createDirectories(dir)
            }
            val json = JsonBuilder()
            val regionStations = config.regionStations
            val stations = config.stations
            // Optional strings are left out when null, and stations and regionStations are left
            // out when empty.
            json.beginObject()
            json.name("features")
            json.beginObject()
            json.name("variableA")
            json.numberValue(config.variableA)
            json.name("featureX")
            json.booleanValue(config.featureX)
            json.name("telegramUrl")
            json.stringValue(config.telegramUrl)
            val changelogUrl = config.changelogUrl
            if (changelogUrl != null) {
                json.name("changelogUrl")
                json.stringValue(changelogUrl)
            }
            val downloadPageUrl = config.downloadPageUrl
            if (downloadPageUrl != null) {
                json.name("downloadPageUrl")
                json.stringValue(downloadPageUrl)
            }
            json.endObject()
            val appUpdate = config.appUpdate
            if (appUpdate != null) {
                json.name("appUpdate")
                json.beginObject()
                json.name("versionCode")
                json.numberValue(appUpdate.versionCode)
                json.name("versionName")
                json.stringValue(appUpdate.versionName)
                json.name("notes")
                json.stringValue(appUpdate.notes)
                json.name("url")
                json.stringValue(appUpdate.url)
                json.name("size")
                json.numberValue(appUpdate.size)
                json.name("sha256")
                json.stringValue(appUpdate.sha256)
                json.name("signature")
                json.stringValue(appUpdate.signature)
                val updateChangelogUrl = appUpdate.changelogUrl
                if (updateChangelogUrl != null) {
                    json.name("changelogUrl")
                    json.stringValue(updateChangelogUrl)
                }
                val downloadPage = appUpdate.downloadPage
                if (downloadPage != null) {
                    json.name("downloadPage")
                    json.stringValue(downloadPage)
                }
                json.name("installInApp")
                json.booleanValue(appUpdate.installInApp)
                json.endObject()
            }
            val engineJs = config.engineJs
            if (engineJs != null) {
                json.name("engineJs")
                json.beginObject()
                json.name("version")
                json.numberValue(engineJs.version)
                json.name("url")
                json.stringValue(engineJs.url)
                json.name("signature")
                json.stringValue(engineJs.signature)
                val channel = engineJs.channel
                if (channel != null) {
                    json.name("channel")
                    json.stringValue(channel)
                }
                json.endObject()
            }
            val playerJs = config.playerJs
            if (playerJs != null) {
                json.name("playerJs")
                json.beginObject()
                json.name("version")
                json.numberValue(playerJs.version)
                json.name("url")
                json.stringValue(playerJs.url)
                json.name("signature")
                json.stringValue(playerJs.signature)
                val channel = playerJs.channel
                if (channel != null) {
                    json.name("channel")
                    json.stringValue(channel)
                }
                json.endObject()
            }
            if (stations.isNotEmpty()) {
                json.name("stations")
                json.beginArray()
                for (station in stations) {
                    StationJson.write(json, station)
                }
                json.endArray()
            }
            if (regionStations.isNotEmpty()) {
                json.name("regionStations")
                json.beginObject()
                for ((key, value) in regionStations) {
                    json.name(key)
                    json.beginArray()
                    for (station in value) {
                        StationJson.write(json, station)
                    }
                    json.endArray()
                }
                json.endObject()
            }
            json.name("updatedAt")
            json.numberValue(config.updatedAt)
            json.endObject()
            // The temp file is written, flushed and closed before the move, so the cache file only
            // ever holds a complete write.
            fileStore.openSink(tmp, false).use { sink ->
                sink.startWrite()
                TextWriter(FileSink.outputOf(sink)).use { writer ->
                    writer.write(json.output)
                }
                sink.flush()
            }
            fileStore.atomicMove(tmp, path)
        }

        /** Returns the running fetch job, or starts a new one. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun fetchRemote(manager: HdmiAudioManager): Job {
            // Throws IllegalStateException if ensureLoaded has not finished.
            check(manager.initialized) { "Do init first" }
            val api = manager.appContext as ConfigApi? ?: error("api = null")
            // The check happens once without the lock and again under it, so concurrent callers
            // share one job.
            val running = manager.cachedValue as Job?
            if (running != null && running.isActive) {
                return running
            }
            val lock = manager.mutex as AsyncLock
            lock.lock()
            try {
                val current = manager.cachedValue as Job?
                if (current != null && current.isActive) {
                    return current
                }
                // The job runs in the manager's scope, not the caller's. The config is saved
                // before it is published, so subscribers only see a config that is already on
                // disk. If the fetch or the save throws, the state is not updated.
                val job = (manager.scope as CoroutineScope).launch {
                    val config = api.fetchConfig()
                    saveConfig(manager, config)
                    (manager.configState as MutableStateFlow<RemoteConfig>).value = config
                }
                // Stored so that later calls find the job active and return it.
                manager.cachedValue = job
                return job
            } finally {
                lock.unlock(null)
            }
        }
    }
}
