package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Stores the refresh flag. When [toggle] is on and the owner's checks pass, the flag
 * is set and a count message is passed to [callback]; other failures are mapped to
 * a message for [callback]. [loadingState] is cleared in every case.
 */
suspend fun refreshGuard(
    toggle: Boolean,
    owner: AppComponents,
    callback: Callback,
    loadingState: ImportSource
) {
    try {
        if (!toggle) {
            owner.api.putBoolean(StoreKeys.refreshEnabled.key, false)
        } else {
            if (owner.settings != null && owner.analytics != null &&
                !AppChecks.checkReady(owner) && !AppChecks.ensureReady(owner, callback)
            ) {
                // This early return skips the callback, but the finally block still clears
                // loadingState.
                return
            }
            // The flag is only set after the readiness checks pass or are skipped.
            owner.api.putBoolean(StoreKeys.refreshEnabled.key, true)
            val maxPlays = MathFloat.fetchCount(owner)
            val msg = if (maxPlays > 0) {
                // maxPlays is passed twice, once to pick the plural form and once as the format
                // argument.
                ApiClient.getPluralString(Plurals.countMessage.value as PluralResource, maxPlays, maxPlays)
            } else {
                ApiClient.getString(Strings.emptyMessage.value as RemoteCall)
            }
            callback.invoke(msg)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not shown to the user as an error message.
        throw e
    } catch (e: Exception) {
        callback.invoke(ScreenComposables.mapErrorMessage(e))
    } finally {
        loadingState.setValue(false)
    }
}
