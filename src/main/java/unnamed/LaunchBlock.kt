/*
 * A coroutine body chosen by kind when it runs, not when it is built. Kind 23 makes the captured
 * PlayAgainHandler follow; any other kind throws IllegalStateException at launch time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bodies of coroutines the components launch, told apart by kind; [captured] is what the body works on.
 * [completion] is the continuation of a body made for one call; launch makes its own, so it is not kept.
 */
class LaunchBlock(
    @JvmField val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used. The captured object must match the kind, or the cast throws
        // ClassCastException.
        when (kind) {
            // AppComponents: the play-again handler follows the player and the history.
            23 -> (captured as PlayAgainHandler).follow()
            else -> throw IllegalStateException("LaunchBlock has no case $kind")
        }
    }
}
