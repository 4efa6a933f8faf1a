/*
 * Launches screen work in the shared scope and turns an ordinary exception into one error log
 * line, "code message", instead of letting it fail the scope.
 */
package io.eltavan.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Cache
import unnamed.LogLevel
import unnamed.Logger

/**
 * The app's own work that screens start ([scope]) over its playlists' store ([cache]); a failure is
 * logged with the app's code for it ([launchReporting]).
 */
class AppViewModel(@JvmField val scope: CoroutineScope, @JvmField val cache: Cache, @JvmField val logger: Logger?) {
    /** Runs [block] in [scope]; a failure of it is logged as [message] under [code]. */
    fun launchReporting(code: String, message: String, block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger?.log(LogLevel.ERROR, "$code $message", e)
            }
        }
    }
}
