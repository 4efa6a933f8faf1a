package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** withContext for task objects that take their scope as an argument. */
object ContextSwitch {
    /** Runs [task] in [context] (for example IoDispatcher), suspending until it returns. */
    suspend fun <T> runIn(context: CoroutineContext, task: suspend (CoroutineScope) -> T): T =
        withContext(context) { task(this) }
}
