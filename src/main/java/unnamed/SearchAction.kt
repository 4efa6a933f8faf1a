/*
 * Each instance is one coroutine body; invoke switches on kind and never uses the scope it is
 * given.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bodies of coroutines the screens launch on their scope, told apart by kind: 12 shows [second],
 * a text, as a short message in [first], the screen's MessageHost.
 */
class SearchAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // first must be a MessageHost and second a String, or the casts throw
            // ClassCastException; any other kind throws IllegalStateException.
            12 -> (first as MessageHost).real.showSnackbar(second as String)
            else -> throw IllegalStateException("SearchAction has no case $kind")
        }
    }
}
