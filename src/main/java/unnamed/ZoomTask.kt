/*
 * Runs one zoom step as a suspend block. Kind 2 resets scale to 1, and any other kind throws
 * IllegalStateException when invoked. The completion argument is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Zoom steps of a picture, by kind: 2 shows [item] whole again. */
class ZoomTask(
    @JvmField val item: ZoomItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> item.scale.floatValue = 1f
            else -> throw IllegalStateException("ZoomTask has no case $kind")
        }
    }
}
