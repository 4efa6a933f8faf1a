package unnamed

/** The settings the screens keep for themselves (see SettingsKeys for the app's own). */
object StoreKeys {
    /** Whether the notice (ComposeHelpers.showSortOption) was seen and closed; then it is not shown again. */
    @JvmField val n = SettingKey("notice_seen", false)

    /** The saved resume points of videos, a JSON object kept by PositionStore. */
    @JvmField val positions = SettingKey("resume_positions", "")

    /** The tracks found unplayable, a JSON object of id -> seconds since the epoch, kept by PlayTimestamps. */
    @JvmField val unplayableTracks = SettingKey("unplayable_tracks", "")

    /** Whether the account's liked songs are kept downloaded (the liked-songs download switch). */
    @JvmField val refreshEnabled = SettingKey("liked_downloads", false)
}
