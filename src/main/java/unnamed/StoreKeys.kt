/*
 * One object holding SettingKey constants, each pairing a stored name with a default whose type
 * (Boolean or String) is the setting's type. It also holds toBundle and the signed-out composable.
 * The JVM annotations let the Java code read these as static fields and call toBundle without
 * going through the instance.
 */
package unnamed

/** The settings the screens keep for themselves (see SettingsKeys for the app's own). */
object StoreKeys {
    /** androidx.core's bundleOf(pairs) (BundleUtil), under the name the saved-state provider calls it by. */
    @JvmStatic
    fun toBundle(pairs: Array<Dimensions>): android.os.Bundle = BundleUtil.bundleOf(pairs)

    /** Whether the notice (ComposeHelpers.showSortOption) was seen and closed; then it is not shown again. */
    @JvmField val n = SettingKey("notice_seen", false)

    /** The saved resume points of videos, a JSON object kept by PositionStore. */
    @JvmField val positions = SettingKey("resume_positions", "")

    /** The tracks found unplayable, a JSON object of id -> seconds since the epoch, kept by PlayTimestamps. */
    @JvmField val unplayableTracks = SettingKey("unplayable_tracks", "")

    /** The app's language as a BCP 47 tag; empty for the system's. */
    @JvmField val LANGUAGE = SettingKey("language", "")

    /** "light", "dark", or "system" to follow the system. */
    @JvmField val THEME = SettingKey("theme", "system")

    /** The accent colour as "#RRGGBB"; empty for the theme's own. */
    @JvmField val ACCENT = SettingKey("accent", "")

    /** Whether videos play as audio only. */
    @JvmField val AUDIO_ONLY = SettingKey("audio_only", false)

    /** Whether the track menus offer their actions (queue, download). */
    @JvmField val ITEM_ACTIONS = SettingKey("item_actions", true)

    /** The Discover section shown last (its name), where the next start opens. */
    @JvmField val SECTION = SettingKey("home_section", "")

    /** What the account section shows while no account is connected. */
    @JvmField val SIGNED_OUT_CONTENT: Any = ComposableLambda({ composer: Any?, _: Any? -> HomeViews.signedOut(composer as Composer); kotlin.Unit }, true, 1421411178)

    /** The keys the engine hands MixFetchCoroutine to keep: the home's sections and the mixes of playlists, of likes and by default. */
    @JvmField val homeSections = SettingKey("home_sections", "")
    /**
     * Like homeSections, this defaults to an empty string. The stored name must not change, or
     * values saved under the old name stop being read.
     */
    @JvmField val playlistMixes = SettingKey("playlist_mixes", "")
    /**
     * Kept separate from playlistMixes, so liked mixes and playlist mixes are stored under
     * different names.
     */
    @JvmField val likedMixes = SettingKey("liked_mixes", "")
    /**
     * Also defaults to an empty string; renaming the key string would leave values stored under
     * the old name behind.
     */
    @JvmField val defaultMix = SettingKey("default_mix", "")

    /** Whether the account's liked songs are kept downloaded (the liked-songs download switch). */
    @JvmField val refreshEnabled = SettingKey("liked_downloads", false)
}
