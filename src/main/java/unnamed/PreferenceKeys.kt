/*
 * Declares the setting keys; each string is the name its value is stored under, so the same key
 * object reads and writes one stored entry.
 */
package unnamed

/** The settings the app graph's bodies keep: the last item picked and the shared screen state. */
object PreferenceKeys {
    @JvmField val lastItemKey = SettingKey("last_item", "")
    @JvmField val uiStateKey = SettingKey("ui_state", "")

    /** The artists the user saved, a JSON array of {id, name, subtitle, thumbnailUrl} (the in-car tree plays them by id). */
    @JvmField val savedArtists = SettingKey("saved_artists", "")

    /** The in-car shortcuts the user keeps, as the car's screen shows them beside what plays. */
    @JvmField val carShortcuts = SettingKey("car_shortcuts", "")
}
