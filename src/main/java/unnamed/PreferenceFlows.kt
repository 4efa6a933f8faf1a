/*
 * Hands a setting key to AppSettings.state and returns its flow unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** A setting's value as it changes. */
object PreferenceFlows {
    @JvmStatic
    fun <T> observe(settings: AppSettings, key: SettingKey<T>): Flow<Any?> = settings.state(key)
}
