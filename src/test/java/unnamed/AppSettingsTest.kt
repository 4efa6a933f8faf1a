/*
 * Checks that AppSettings over the app_settings shared preferences keeps typed values across
 * separate instances, and applies migrations once each, in version order. Each call to settings()
 * builds a new instance over the same preferences, the way the next start of the app would read
 * them.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private fun settings() = AppSettings(app.getSharedPreferences("app_settings", 0))

    @Test
    fun valuesWrittenAreReadBackByTheNextStart() {
        val first = settings()
        assertEquals(0, first.intState(SettingsKeys.engineVersion).value)
        first.intState(SettingsKeys.engineVersion).value = 91
        first.stringState(SettingsKeys.deviceLabel).value = "kitchen"
        first.booleanState(SettingsKeys.systemAudioFx).value = true
        // The second instance must return this same id, so the id is stored, not made anew on each
        // call.
        val id = first.clientId()

        val second = settings()
        assertEquals(91, second.intState(SettingsKeys.engineVersion).value)
        assertEquals("kitchen", second.stringState(SettingsKeys.deviceLabel).value)
        assertEquals(true, second.booleanState(SettingsKeys.systemAudioFx).value)
        assertEquals(id, second.clientId())
        assertNotEquals("", id)
    }

    @Test
    fun migrationsRunOnceInVersionOrder() {
        val settings = settings()
        val applied = mutableListOf<Int>()
        // Listed with version 2 first, yet applied must read 1 then 2. The second migrate call
        // finds the stored version already at 2 and runs neither.
        val migrations = listOf(
            SettingsMigration(2) { editor, _ -> applied += 2; editor.putString("device_label", "two") },
            SettingsMigration(1) { _, _ -> applied += 1 },
        )
        settings.migrate(migrations)
        settings.migrate(migrations)
        assertEquals(listOf(1, 2), applied)
        assertEquals(2, settings.intState(SettingsKeys.settingsVersion).value)
        // Read through a fresh instance, so the value put by migration 2's editor must have been
        // committed.
        assertEquals("two", settings().stringState(SettingsKeys.deviceLabel).value)
    }
}
