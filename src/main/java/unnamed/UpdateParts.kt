/*
 * Collects the updater's small parts: the hooks it reports to, views over the remote config's
 * release, the key that tells builds apart, and the installer. Installer reads the config through
 * the fetch function it was given. For an APK already on disk, it opens a package installer
 * session, streams the file in and commits it; the result arrives later as a broadcast, not as
 * install's return.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias AppScope = CoroutineScope

/** Told that the user's update check has run. */
fun interface Repository {
    fun markChecked()
}

/** What an update host is attached to: the updater. */
interface UpdateCallback

/** Hands the remote config's releases to the updater. */
interface UpdateHost {
    suspend fun attach(callback: UpdateCallback)
}

/** The release offered in the remote config; a release that installs in the app is one the app forces. */
val RemoteConfig.release: ReleaseInfo? get() = appUpdate

val ReleaseInfo.forced: Boolean get() = installInApp

/** A release's identity: its version code and build hash, so two builds of one version stay apart. */
fun releaseKey(release: ReleaseInfo): String = "${release.versionCode}-${release.sha256}"

/** The status of the download or install of the release with key [version]. */
data class PendingState(val version: String, val status: UpdateStatus)

object StringHelpers {
    /**
     * take returns the whole text when it is shorter than length, and throws for a negative
     * length.
     */
    @JvmStatic
    fun shorten(length: Int, text: String): String = text.take(length)

    /** The part of [text] before the first [separator]; all of it when there is none. */
    @JvmStatic
    fun firstSegment(text: String, separator: String): String = text.substringBefore(separator)
}

/**
 * Fetches the update manifest (the remote config) with [fetch], and installs a downloaded APK through the
 * system's package installer, which asks the user to confirm.
 */
class Installer(private val context: Context, private val fetch: suspend () -> Any?) {
    /**
     * A null result passes through as null. Any other value that is not a RemoteConfig makes the
     * cast throw.
     */
    suspend fun fetchManifest(): RemoteConfig? = fetch() as RemoteConfig?

    suspend fun install(apk: File) {
        val installer = context.packageManager.packageInstaller
        withContext(Dispatchers.IO) {
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            val sessionId = installer.createSession(params)
            // use closes the session after commit has been called, or as soon as any step throws.
            installer.openSession(sessionId).use { session ->
                session.openWrite(apk.name, 0, apk.length()).use { out ->
                    apk.inputStream().use { it.copyTo(out) }
                    // fsync makes the written bytes durable before commit hands the session to the
                    // system.
                    session.fsync(out)
                }
                // Request code sessionId gives each session its own PendingIntent. The mutable
                // flag lets the installer add its status extras, and setPackage keeps the
                // broadcast inside this app.
                val status = PendingIntent.getBroadcast(
                    context, sessionId, Intent("io.eltavan.android.action.INSTALL_STATUS").setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                )
                session.commit(status.intentSender)
            }
        }
    }
}
