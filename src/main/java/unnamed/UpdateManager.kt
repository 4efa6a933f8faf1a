/*
 * Finds, downloads and installs app updates and publishes their progress as flows. checkForUpdate
 * stores the offered release in updateState. Progress goes into pendingState through
 * publishPending, which drops any status whose version key differs from the offered release.
 * updateFlow joins both through currentUpdate, and n turns that into prompt state. A download
 * starts only from onUpdateChanged, for a forced release whose key matches pendingUpdate; it
 * writes a .part file and renames it when finished, after which installUpdate checks the install
 * permission and hands the APK to the installer.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import io.eltavan.android.EltaVanApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class UpdateManager(
    val app: EltaVanApplication,
    val downloader: HttpEngine,
    scope: AppScope,
    val preferences: Logger2,
    val ioDispatcher: DispatcherSource,
    val mainDispatcher: DispatcherSource,
    val repository: Repository,
    val installer: Installer,
    val channelProvider: TaskDispatcher,
    host: UpdateHost,
) : UpdateCallback, CachingMediaFactory {

    val scope: CoroutineScope = scope

    /** Version key and scope of the session in which a forced update may be installed. */
    @Volatile
    var pendingUpdate: Triple<*, String?, CoroutineScope?>? = null

    @Volatile
    var forcedUpdate = false

    /** The release found by the last check, or null when there is none to offer. */
    val updateState = MutableStateFlow<ReleaseInfo?>(null)
    /**
     * Holds the latest progress tagged with its version key; only publishPending writes it.
     */
    val pendingState = MutableStateFlow<PendingState?>(null)
    /**
     * Serialises publishPending, so its check of updateState and its write to pendingState happen
     * as one step relative to other publishers.
     */
    val updateFlowLock = Any()
    /**
     * Recomputed on every change to either source; until combine first emits, the value is
     * InitialUpdateState rather than a Pair or null.
     */
    val updateFlow: StateFlow<Any?> = combine(updateState, pendingState) { _, _ -> currentUpdate() }
        .stateIn(scope, SharingStarted.Eagerly, InitialUpdateState)
    /**
     * What the update prompt shows (ComposeHelpers.showSelectionOption collects it as n): an
     * UpdateOffer while a release is offered, else InitialUpdateState (nothing to offer).
     */
    @JvmField
    val n: StateFlow<TrackState> = updateFlow
        .map { update -> (update as? Pair<*, *>)?.let { UpdateOffer(it.first as ReleaseInfo, it.second as UpdateStatus) } ?: InitialUpdateState }
        .stateIn(scope, SharingStarted.Eagerly, InitialUpdateState)
    val apkCacheDir = File(app.cacheDir, "update")

    init {
        // The host receives this manager as its callback, and a first check starts at construction
        // with its outcome ignored.
        scope.launch { host.attach(this@UpdateManager) }

        scope.launch { checkForUpdate() }
    }

    private suspend fun downloadApk(update: ReleaseInfo) {
        apkCacheDir.mkdirs()

        // Remove every other partial download; only the current one is kept.
        val part = partialApkFile(update)
        // listFiles() returns null when the directory cannot be listed, so orEmpty() turns that
        // into no deletions.
        apkCacheDir.listFiles().orEmpty().forEach { cachedFile ->
            if (cachedFile.name.endsWith(".part") && cachedFile != part) cachedFile.delete()
        }

        // The expected size and sha256 are passed along, and each progress callback publishes
        // Downloading(received, total) for this release's key.
        downloader.download(
            update.url,
            part.toOkioPath(),
            FileSystem.SYSTEM,
            update.size,
            update.sha256,
        ) { received, total -> publishPending(releaseKey(update), UpdateStatus.Downloading(received, total)) }

        // If the rename fails, error() throws IllegalStateException, so onUpdateChanged never
        // publishes Downloaded.
        if (!part.renameTo(apkFile(update)))
            error("could not move the APK into place")
    }

    fun openUpdateSettings() {
        // API 26 and later open this package's unknown-sources page; older versions open the
        // general security settings.
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + app.packageName))
        } else {
            Intent("android.settings.SECURITY_SETTINGS")
        }
        // The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed.
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The final name depends only on versionCode, so a finished APK of the same version is found
     * again by both installUpdate and scheduleDownload.
     */
    fun apkFile(release: ReleaseInfo): File = File(apkCacheDir, "MusicX8-${release.versionCode}.apk")

    fun canInstallPackages(): Boolean =
        if (Build.VERSION.SDK_INT >= 26) {
            app.packageManager.canRequestPackageInstalls()
        } else {
            // A missing setting reads as 0, which means not allowed.
            Settings.Secure.getInt(app.contentResolver, "install_non_market_apps", 0) == 1
        }

    suspend fun checkForUpdate(): CheckOutcome {
        // When no manifest is returned, updateState keeps its previous value.
        val manifest = installer.fetchManifest() ?: return CheckOutcome.Failed

        // Only releases with a version code above 20 are offered.
        val release = manifest.release
        // For example, versionCode 21 is offered, while 20 or a missing release sets null.
        updateState.value = if (release != null && release.versionCode > 20) release else null

        return if (updateState.value == null) CheckOutcome.UpToDate else CheckOutcome.Found
    }

    fun currentUpdate(): Pair<ReleaseInfo, UpdateStatus>? {
        val release = updateState.value ?: return null
        val pending = pendingState.value
        // A pending status only counts while it belongs to the release currently offered.
        val status = if (pending != null && pending.version == releaseKey(release)) pending.status else UpdateStatus.Idle
        return Pair(release, status)
    }

    fun installUpdate() {
        val update = currentUpdate() ?: return
        val release = update.first
        // Nothing happens unless the current status is Downloaded.
        if (update.second is UpdateStatus.Downloaded) {
            if (!canInstallPackages()) {
                // Without permission, the status is republished as forced PermissionRequired
                // instead of installing.
                scheduleDownload(release, true)
                return
            }
            publishPending(releaseKey(release), UpdateStatus.Installing)
            // Marks the next 15 minutes as the window for a relaunch.
            app.getSharedPreferences("musicx8.update", 0).edit()
                .putLong("relaunchUntil", System.currentTimeMillis() + 900000L).apply()
            // Installing is published before the asynchronous install starts.
            scope.launch { installer.install(apkFile(release)) }
        }
    }

    fun scheduleDownload(update: ReleaseInfo, forced: Boolean) {
        forcedUpdate = forced
        val file = apkFile(update)
        // For a forced request this holds only when the APK exists and is at least an hour old.
        val staged = !forced || file.isFile && System.currentTimeMillis() - file.lastModified() >= 3600000L
        publishPending(releaseKey(update), UpdateStatus.PermissionRequired(staged))
    }

    fun partialApkFile(release: ReleaseInfo): File =
        File(apkCacheDir, "MusicX8-${release.versionCode}-${StringHelpers.shorten(16, release.sha256)}.apk.part")

    fun publishPending(version: String, status: UpdateStatus) {
        synchronized(updateFlowLock) {
            // If no release is offered or the keys differ, the status is dropped.
            if (updateState.value?.let(::releaseKey) == version) {
                pendingState.value = PendingState(version, status)
            }
        }
    }

    fun onUpdateChanged(update: ReleaseInfo, checking: Boolean) {
        val version = releaseKey(update)
        if (update.forced) {
            // The download runs only if pendingUpdate is set, its key matches, and its scope is
            // non-null; with checking true, installation follows right away.
            val forcedManager = pendingUpdate ?: return
            if (forcedManager.second == version) {
                forcedManager.third?.launch {
                    downloadApk(update)
                    publishPending(version, UpdateStatus.Downloaded)
                    if (checking) installUpdate()
                }
            }
        }
    }
}
