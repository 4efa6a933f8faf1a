/*
 * A suspend block run in a coroutine scope. Kind 0 suspends on holder.await() and returns its
 * result; any other kind throws IllegalStateException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Waits for the app graph of [holder], by kind: 0 gives the graph once it is built. */
class ComponentsTimeoutBlock(
    @JvmField val holder: AppComponentsHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> holder.await()
        else -> throw IllegalStateException("ComponentsTimeoutBlock has no case $kind")
    }
}
