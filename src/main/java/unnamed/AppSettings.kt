/*
 * Backs each setting with a MutableStateFlow tied to one SharedPreferences file. state() creates
 * the SettingState for a key name on first use and reuses it afterwards, and setting its value
 * stores it through an editor. The registered change listener reloads the held state when the file
 * is changed by another path. The typed helpers, clientId and migrate are built on state(), and
 * SettingsReader exposes single values by number to components that only get a reader.
 */
package unnamed

import android.app.UiModeManager
import android.content.SharedPreferences
import java.util.UUID
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A stored setting: its name in the preferences file and the value it has until one is written. */
class SettingKey<T>(@JvmField val name: String, @JvmField val default: T) {
    /** The preference name, as the screens' helpers call it. */
    val key: String get() = name
}

/**
 * Each default's type picks the SharedPreferences getter and putter that SettingState uses, so
 * lastUpdateCheck's 0L is stored as a long and engineVersion's 0 as an int. If a default's type
 * changed, reading a value already stored under the old type would fail.
 */
object SettingsKeys {
    @JvmField val systemAudioFx = SettingKey("system_audio_fx", false)
    @JvmField val deviceLabel = SettingKey("device_label", "")
    @JvmField val engineVersion = SettingKey("engine_version", 0)
    @JvmField val playerVersion = SettingKey("player_version", 0)
    @JvmField val clientId = SettingKey("client_id", "")
    /** AppCompatDelegate-style night mode: 0 follows the system, 1 is light, 2 is dark. */
    @JvmField val nightMode = SettingKey("night_mode", 0)
    @JvmField val updateChecks = SettingKey("update_checks", true)
    @JvmField val lastUpdateCheck = SettingKey("last_update_check", 0L)
    @JvmField val shareDeviceInfo = SettingKey("share_device_info", true)
    @JvmField val sendStats = SettingKey("send_stats", true)
    @JvmField val settingsVersion = SettingKey("settings_version", 0)
}

/** One step that rewrites stored settings from the layout of [version] - 1 to that of [version]. */
class SettingsMigration(@JvmField val version: Int, @JvmField val apply: (SharedPreferences.Editor, SharedPreferences) -> Unit)

object SettingsMigrations {
    /** The migrations of this build, oldest first. The settings layout has not changed yet. */
    @JvmField val current: List<SettingsMigration> = emptyList()
}

/**
 * The app's settings on one SharedPreferences file. Each key has one live state: reading it gives the stored
 * value, setting it writes the preferences, and a change written elsewhere reaches the state too.
 */
class AppSettings(@JvmField val preferences: SharedPreferences) : Store {
    /**
     * States are keyed by name only. A second key with the same name but another default gets the
     * first SettingState, and its own default is never used.
     */
    private val states = HashMap<String, SettingState<*>>()

    // Held here because SharedPreferences keeps its listeners only weakly.
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, name ->
        val state = synchronized(states) { states[name] } ?: return@OnSharedPreferenceChangeListener
        state.reload()
    }

    init {
        // From here on, a write to the file through any editor reaches the held states through
        // changeListener.
        preferences.registerOnSharedPreferenceChangeListener(changeListener)
    }

    companion object {
        /** Labels of the home's share and download buttons (ComposableLambda3Impl), read through this class. */
        @JvmField val sharedLabel: Lazy<Any> = lazy { ScreenStrings.home("home_share", 780L, 26L) }
        @JvmField val iconLabel: Lazy<Any> = lazy { ScreenStrings.home("home_download", 807L, 33L) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> state(key: SettingKey<T>): MutableStateFlow<T> =
        synchronized(states) { states.getOrPut(key.name) { SettingState(preferences, key) } } as MutableStateFlow<T>

    /** Applies the stored night mode to the system, and again on every change of it, while the caller runs. */
    suspend fun syncNightMode(uiModeManager: UiModeManager?) {
        // Values other than 1 and 2, including 0, map to MODE_NIGHT_AUTO. A stored 2 sets
        // MODE_NIGHT_YES. collect keeps this call suspended until the caller is cancelled.
        state(SettingsKeys.nightMode).collect { mode ->
            uiModeManager?.setApplicationNightMode(if (mode == 1 || mode == 2) mode else UiModeManager.MODE_NIGHT_AUTO)
        }
    }

    fun markUpdateChecked() {
        // Writes through the Long state, so the time is stored with putLong and is seen by any
        // reader of lastUpdateCheck, such as SettingsReader kind 1.
        state(SettingsKeys.lastUpdateCheck).value = System.currentTimeMillis()
    }

    /** Keeps [body] (a JSON document) under the key [path]; FlowUtils.observe of the same path follows it. */
    suspend fun request(path: String, body: String) = write(path, body)

    /** Stores [value] under the preference [name]; its live state, if one is held, follows at once. */
    /** Keeps the string [value] under [name], as [write] does. */
    fun putString(name: String, value: String) = write(name, value)

    fun write(name: String, value: String) {
        // Goes through the shared state for name, so an observer of the same name sees the value
        // at once and the file gets a putString. The empty default matters only when no state is
        // held yet.
        state(SettingKey(name, "")).value = value
    }

    /** [write] under the name the merged bodies call. */
    fun put(name: String, value: String) = write(name, value)

    /** Stores the switch [value] under the preference [name]; its live state follows at once. */
    fun putBoolean(name: String, value: Boolean) {
        state(SettingKey(name, false)).value = value
    }
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class SettingState<T>(
    private val preferences: SharedPreferences,
    private val key: SettingKey<T>,
    private val flow: MutableStateFlow<T> = MutableStateFlow(read(preferences, key)),
) : MutableStateFlow<T> by flow {

    /**
     * Updates the flow before storing, so collectors see the new value at once even though apply()
     * writes to disk later.
     */
    override var value: T
        get() = flow.value
        set(newValue) {
            flow.value = newValue
            write(newValue)
        }

    /**
     * Stores only when the swap succeeded, so a lost race writes nothing.
     */
    override fun compareAndSet(expect: T, update: T): Boolean {
        if (!flow.compareAndSet(expect, update)) return false
        write(update)
        return true
    }

    fun reload() {
        // Assigns to the inner flow, not to this.value, so a reload does not write back to the
        // file and trigger the listener again.
        flow.value = read(preferences, key)
    }

    private fun write(newValue: T) {
        val editor = preferences.edit()
        // Only the five SharedPreferences types can be stored. Any other type fails with
        // IllegalStateException before the editor is applied.
        when (newValue) {
            is Boolean -> editor.putBoolean(key.name, newValue)
            is Int -> editor.putInt(key.name, newValue)
            is Long -> editor.putLong(key.name, newValue)
            is Float -> editor.putFloat(key.name, newValue)
            is String -> editor.putString(key.name, newValue)
            else -> error("setting ${key.name} holds an unsupported type")
        }
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so no result is checked here.
        editor.apply()
    }

    private companion object {
        /**
         * A missing name returns the key's default, so a fresh install reads each default as
         * declared, for example false for system_audio_fx and true for send_stats.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> read(preferences: SharedPreferences, key: SettingKey<T>): T = when (val default = key.default) {
            is Boolean -> preferences.getBoolean(key.name, default)
            is Int -> preferences.getInt(key.name, default)
            is Long -> preferences.getLong(key.name, default)
            is Float -> preferences.getFloat(key.name, default)
            is String -> preferences.getString(key.name, default)
            else -> error("setting ${key.name} holds an unsupported type")
        } as T
    }
}

fun AppSettings.booleanState(key: SettingKey<Boolean>): MutableStateFlow<Boolean> = state(key)

fun AppSettings.intState(key: SettingKey<Int>): MutableStateFlow<Int> = state(key)

fun AppSettings.stringState(key: SettingKey<String>): MutableStateFlow<String> = state(key)

/** This install's id: made once, then kept in the settings. */
fun AppSettings.clientId(): String {
    val id = stringState(SettingsKeys.clientId)
    // The id is generated on the first call that finds the stored id empty and is written back, so
    // later calls and restarts return the same UUID.
    if (id.value.isEmpty()) id.value = UUID.randomUUID().toString()
    return id.value
}

/** Runs, in order, each migration newer than the stored settings version, and stores the newest version. */
fun AppSettings.migrate(migrations: List<SettingsMigration>) {
    val version = intState(SettingsKeys.settingsVersion)
    // Sorting makes the run order independent of the list's order, and the version check skips
    // steps already applied. With 2 stored and steps 1 to 4, only 3 and then 4 run, and 4 is
    // stored.
    for (migration in migrations.sortedBy { it.version }) {
        if (migration.version <= version.value) continue
        val editor = preferences.edit()
        migration.apply(editor, preferences)
        editor.apply()
        // The version moves on only after that step's edits were applied, so a step is recorded
        // only once its changes reached the editor.
        version.value = migration.version
    }
}

/**
 * Reads one setting for a component that is given the reader instead of the whole settings: 0 whether update
 * checks run, 1 when updates were last checked, 2 whether the device may be named to the backend, 3 whether
 * usage stats are sent.
 */
class SettingsReader(private val settings: AppSettings, private val kind: Int) : ListenerRegistry, DispatcherSource {
    /**
     * Values come from the live states, so each call returns the current setting. Kind 2 gives the
     * Boolean that ApiRequests.buildHeaders expects from shareDevice, and any kind other than 0 to
     * 2 reads sendStats.
     */
    override fun invoke(): Any = when (kind) {
        0 -> settings.state(SettingsKeys.updateChecks).value
        1 -> settings.state(SettingsKeys.lastUpdateCheck).value
        2 -> settings.state(SettingsKeys.shareDeviceInfo).value
        else -> settings.state(SettingsKeys.sendStats).value
    }
}
