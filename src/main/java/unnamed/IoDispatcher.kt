/*
 * Forwards every dispatch decision and every block to Dispatchers.IO, so the work runs on its
 * shared pool. toString gives the same name that Dispatchers.IO shows in debug output.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Dispatchers.IO as an object that Java reaches as IoDispatcher.INSTANCE; it hands every call on. */
object IoDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun toString(): String = "Dispatchers.IO"
}
