package unnamed

/** The settings the app graph's bodies keep: the last item picked and the shared screen state. */
object PreferenceKeys {
    @JvmField val lastItemKey = SettingKey("last_item", "")
    @JvmField val uiStateKey = SettingKey("ui_state", "")
}
