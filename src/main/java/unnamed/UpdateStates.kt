/*
 * Models the updater's state in three parts: the UpdateStatus steps for one release, a check's
 * outcome, and the TrackState the UI shows, which is either nothing yet or an offer carrying a
 * release and its status. Idle and PermissionRequired also carry the HiddenTrackMode and
 * PendingTrackMode markers, so code that tests those markers treats them apart from the other
 * steps. A Downloading status with 512 of 2048 bytes reports a fraction of 0.25, and more bytes
 * than the total report 1.
 */
package unnamed

/** Where the download and install of an offered release stands (see UpdateManager). */
sealed class UpdateStatus : TrackMode {
    /** Nothing under way for this release. */
    object Idle : UpdateStatus(), HiddenTrackMode

    /** The APK is downloading: [received] of [total] bytes (total 0 when unknown). */
    class Downloading(@JvmField val received: Long, @JvmField val total: Long) : UpdateStatus() {
        /** The share received, 0 to 1, or null when the total is unknown. */
        val fraction: Float? get() = if (total > 0L) (received.toFloat() / total).coerceIn(0f, 1f) else null
    }

    /** The APK is in place and can be installed. */
    object Downloaded : UpdateStatus()

    /**
     * The install waits for the user to allow package installs; [staged] tells whether the APK is
     * already in place.
     */
    class PermissionRequired(@JvmField val staged: Boolean) : UpdateStatus(), PendingTrackMode

    /** The installer has been handed the APK. */
    object Installing : UpdateStatus()
}

/** What a check for a new release found. */
enum class CheckOutcome {
    Found,
    UpToDate,
    Failed,
}

/** The update state before the first check has finished: nothing to offer yet. */
object InitialUpdateState : TrackState

/**
 * A release offered to the user with its status: [a] its version code, [e] whether it installs
 * in the app (else it is fetched from [f], its download page or changelog), [g] the status.
 */
class UpdateOffer(@JvmField val release: ReleaseInfo, @JvmField val g: TrackMode) : TrackState {
    @JvmField val a: Int = release.versionCode
    @JvmField val e: Boolean = release.installInApp
    /**
     * The download page comes first. The changelog link is used only when there is no page, and
     * the value is null when the release has neither.
     */
    @JvmField val f: String? = release.downloadPage ?: release.changelogUrl
}
