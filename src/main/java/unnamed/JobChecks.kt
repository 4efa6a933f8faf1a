/*
 * Static wrapper so Java bodies can ask whether a context's Job is still active. It answers true
 * when the context holds no Job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/** kotlinx's CoroutineContext.isActive under the name the bodies call. */
object JobChecks {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
